package app.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Turns a head-unit serial into a topic/user name that holds only URL-safe characters.
 */
public class TopicEncoder {
    public static String encode(String sn) {
        if (sn == null) {
            return "";
        }
        return Base64.encodeToString(sn.getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }
}

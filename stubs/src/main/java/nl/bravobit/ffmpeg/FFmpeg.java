// Stand-in for Bravobit FFmpeg (not served by any registry): the ffmpeg binary is an Android-only native program
// that is not present here, so every run starts and then fails with that message.
package nl.bravobit.ffmpeg;

import android.content.Context;

public class FFmpeg {
    private static FFmpeg instance;

    public static synchronized FFmpeg getInstance(Context context) {
        if (instance == null) instance = new FFmpeg();
        return instance;
    }

    public boolean isSupported() {
        return false;
    }

    public void execute(String[] cmd, ExecuteBinaryResponseHandler handler) {
        handler.onStart();
        handler.onFailure("ffmpeg binary is not available");
    }
}

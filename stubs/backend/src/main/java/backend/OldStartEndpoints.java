package backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The older version's start: the old home registers the device's push id for the logged-in
 * user (AccountApi POST account/auth/registerPush). The user is the one whose session token the app
 * sends (read from {@link AccountEndpoints}); a later registration replaces the earlier one.
 */
public class OldStartEndpoints {
    private final Backend backend;
    /** user id -> the push (JPush registration) id last registered for that user. */
    public final Map<String, String> pushIds = new ConcurrentHashMap<>();

    OldStartEndpoints(Backend b) {
        this.backend = b;
        b.route("POST", "/account/auth/registerPush", this::registerPush);
    }

    /** POST auth/registerPush {pushId} (token): 401 without a session. */
    Backend.Reply registerPush(Backend.Call c) {
        String userId = backend.accounts.userIdOf(c.exchange.getRequestHeaders().getFirst("token"));
        if (userId == null) {
            return Backend.Reply.status(401, Backend.error(401, "登录已失效"));
        }
        JsonObject req = JsonParser.parseString(c.body).getAsJsonObject();
        if (!req.has("pushId") || req.get("pushId").isJsonNull()) {
            return new Backend.Reply(477, "pushId 为空", "text/plain; charset=utf-8");
        }
        pushIds.put(userId, req.get("pushId").getAsString());
        return new Backend.Reply(200, "", "application/json; charset=utf-8");
    }
}

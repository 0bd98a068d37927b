package backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.HexFormat;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The account service (AccountApi under /account/), the WeChat HTTP API (WxApi under /wx/) and the
 * car-control PIN the login saves (PrirovioApi under /jtour/). Accounts are real and kept in memory:
 * an SMS-code login registers an unknown phone, a password is set by "forgot password" and changed
 * by "change password", a token is what the app sends in its "token" header. SMS codes are made
 * here at random, printed to the log and readable through {@link #smsCode}. The slider captcha,
 * WeChat sign-in and one-tap login are plain stand-ins. Business errors are HTTP 477 with the
 * message as the body (the app toasts it); a missing or stale token is 401.
 */
public class AccountEndpoints {

    /** The key and IV the app encrypts login bodies ("request_body") with (AppHelper.encrypt). */
    private static final String LOGIN_KEY = "<AES_SECRET_PLACEHOLDER>";
    private static final String LOGIN_IV = "j1w5s1g1dvcm57k1";
    /** The key of the "sign" header on SMS requests (JtInterceptor / SecurityUtil). */
    private static final String SIGN_KEY = "com.prirovio.traveller";
    /** The older version's key (its api/client/interceptor/JtInterceptor signs with R.string.security). */
    private static final String OLD_SIGN_KEY = "Security";

    static final class User {
        final String userId = UUID.randomUUID().toString().replace("-", "").substring(0, 16);
        final String phone;
        String password;
        String name;
        String avatar = "";
        int sex;
        String pcode = "";

        User(String phone) {
            this.phone = phone;
            this.name = "用户" + phone.substring(Math.max(0, phone.length() - 4));
        }
    }

    private final SecureRandom random = new SecureRandom();
    final Map<String, User> users = new ConcurrentHashMap<>();        // by phone
    private final Map<String, String> tokens = new ConcurrentHashMap<>();     // token -> phone
    private final Map<String, String> codes = new ConcurrentHashMap<>();      // phone -> SMS code
    private final Map<String, String> thirdUsers = new ConcurrentHashMap<>(); // "wx:openid" -> phone
    private final Map<String, String> wxTokens = new ConcurrentHashMap<>();   // WeChat access token -> openid

    private final Backend backend;

    public AccountEndpoints(Backend b) {
        this.backend = b;
        b.route("GET", "/account/mobile/existed", this::existed);
        b.route("POST", "/account/jumei/captcha/verify", this::captchaVerify);
        b.route("GET", "/account/new/code/sms", this::sendCode);
        b.route("GET", "/account/code/sms", this::sendCode);
        b.route("GET", "/account/code/thirdBind/sms", this::sendCode);
        b.route("GET", "/account/code/register/sms", this::sendCode);
        b.route("POST", "/account/register", this::register);
        b.route("POST", "/account/login/v3", this::loginPwd);
        b.route("POST", "/account/mobile/code/v3", this::loginSms);
        b.route("GET", "/account/mobile/loginByJverify", this::loginOneTap);
        b.route("POST", "/account/resetPwd", this::resetPwd);
        b.route("POST", "/account/updatePwd", this::updatePwd);
        b.route("POST", "/account/deleteUser", this::deleteUser);
        b.route("GET", "/account/logoutV2/{userId}", this::logout);
        b.route("POST", "/account/thirdLogin", this::thirdLogin);
        b.route("POST", "/account/thirdBind", this::thirdBind);
        b.route("POST", "/account/third/tsp", this::tspToken);
        b.route("POST", "/account/third/middle", this::middleToken);
        b.route("POST", "/jtour/carControllerPassword/setPassword", this::setControlPassword);
        b.route("GET", "/wx/sns/oauth2/access_token", this::wxAccessToken);
        b.route("GET", "/wx/sns/userinfo", this::wxUserInfo);
        b.route("GET", "/karry/h5/aliCaptcha.html", c -> new Backend.Reply(200, SLIDER_PAGE, "text/html; charset=utf-8"));
    }

    /** The slider captcha page (Constants.SLIDE_URL): passing it hands a ticket to the app's androidJs bridge. */
    private static final String SLIDER_PAGE = "<!doctype html><html><body><button id=\"slide\" onclick=\""
            + "androidJs.getSlideData(JSON.stringify({ret:0,ticket:'t'+Date.now(),randstr:Math.random().toString(36).slice(2)}))"
            + "\">向右滑动完成验证</button></body></html>";

    // ---- for tests and the log ----

    /** The last SMS code sent to this phone, or null. */
    public String smsCode(String phone) {
        return codes.get(phone);
    }

    /** Registers (or updates) an account with a password, as SMS login plus "forgot password" would. */
    public void register(String phone, String password) {
        users.computeIfAbsent(phone, User::new).password = password;
    }

    public boolean exists(String phone) {
        return users.containsKey(phone);
    }

    /** What others may see of a registered phone's user (UserInfoResp keys), or null. */
    public JsonObject publicInfo(String phone) {
        User u = users.get(phone);
        if (u == null) {
            return null;
        }
        JsonObject o = new JsonObject();
        o.addProperty("userId", u.userId);
        o.addProperty("username", u.name);
        o.addProperty("avatorUrl", u.avatar);
        o.addProperty("sex", u.sex);
        return o;
    }

    /** The user id of a registered phone, or null. */
    public String userIdOfPhone(String phone) {
        User u = users.get(phone);
        return u == null ? null : u.userId;
    }

    /** The user id of a session token the app sends in its "token" header, or null. */
    public String userIdOf(String token) {
        String phone = token == null ? null : tokens.get(token);
        User u = phone == null ? null : users.get(phone);
        return u == null ? null : u.userId;
    }

    // ---- SMS codes ----

    /** GET mobile/existed?mobile=: {code, msg, data: registered}. */
    Backend.Reply existed(Backend.Call c) {
        String phone = c.query.getOrDefault("mobile", "");
        if (!phone.matches("1\\d{10}")) {
            return Backend.Reply.json(envelope(1, "手机号格式有误", null));
        }
        JsonObject o = envelope(0, "", null);
        o.addProperty("data", users.containsKey(phone));
        return Backend.Reply.json(o);
    }

    /** POST jumei/captcha/verify {phone, ticket, randstr}: a passed slider check sends the SMS code. */
    Backend.Reply captchaVerify(Backend.Call c) {
        JsonObject req = JsonParser.parseString(c.body).getAsJsonObject();
        if (str(req, "ticket").isEmpty()) {
            return fail("人机验证失败");
        }
        issueCode(str(req, "phone"));
        return Backend.Reply.json(envelope(0, "", null));
    }

    /** GET new/code/sms, code/sms (forgot password), code/thirdBind/sms and code/register/sms ?phone&timestamp (signed): sends an SMS code. */
    Backend.Reply sendCode(Backend.Call c) throws Exception {
        if (!signed(c)) {
            return fail("签名错误");
        }
        issueCode(c.query.get("phone"));
        return empty();
    }

    private void issueCode(String phone) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(phone, code);
        System.out.println("[backend] SMS code for " + phone + ": " + code);
    }

    /** Takes the phone's code if it matches (a code works once). */
    private boolean takeCode(String phone, String code) {
        return code != null && !code.isEmpty() && codes.remove(phone, code);
    }

    /** sign = hex HMAC-SHA256(phone + timestamp) keyed by the app's security name (either version's). */
    private boolean signed(Backend.Call c) throws Exception {
        String text = c.query.getOrDefault("phone", "") + c.query.getOrDefault("timestamp", "");
        String sign = c.exchange.getRequestHeaders().getFirst("sign");
        for (String key : new String[]{SIGN_KEY, OLD_SIGN_KEY}) {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            if (HexFormat.of().formatHex(mac.doFinal(text.getBytes(StandardCharsets.UTF_8))).equals(sign)) {
                return true;
            }
        }
        return false;
    }

    // ---- log in ----

    /** POST login/v3 {request_body: enc({username, password})}: the Account, or 477. */
    Backend.Reply loginPwd(Backend.Call c) throws Exception {
        JsonObject req = decrypt(c.body);
        User u = users.get(str(req, "username"));
        if (u == null || u.password == null || !u.password.equals(str(req, "password"))) {
            return fail("账号或密码错误");
        }
        return Backend.Reply.json(account(u));
    }

    /** POST mobile/code/v3 {request_body: enc({mobile, code, …})}: {code, msg, data: Account}; registers new phones. */
    Backend.Reply loginSms(Backend.Call c) throws Exception {
        JsonObject req = decrypt(c.body);
        String phone = str(req, "mobile");
        if (!takeCode(phone, str(req, "code"))) {
            return fail("验证码错误或已失效");
        }
        return Backend.Reply.json(envelope(0, "", account(users.computeIfAbsent(phone, User::new))));
    }

    /** GET mobile/loginByJverify?loginToken=: one-tap stand-in, the token carries the phone number. */
    Backend.Reply loginOneTap(Backend.Call c) {
        String phone = c.query.getOrDefault("loginToken", "");
        if (!phone.matches("1\\d{10}")) {
            return Backend.Reply.json(envelope(1, "一键登录失败，请使用其他方式登录", null));
        }
        return Backend.Reply.json(envelope(0, "", account(users.computeIfAbsent(phone, User::new))));
    }

    /** POST thirdLogin?timestamp {openid, thirdType, did}: the bound account, or 477 when no phone is bound yet. */
    Backend.Reply thirdLogin(Backend.Call c) {
        JsonObject req = JsonParser.parseString(c.body).getAsJsonObject();
        String phone = thirdUsers.get(str(req, "thirdType") + ":" + str(req, "openid"));
        User u = phone == null ? null : users.get(phone);
        return u == null ? fail("请先绑定手机号") : Backend.Reply.json(account(u));
    }

    /** POST thirdBind {openid, thirdType, phone, smsCode, username, avatorUrl, sex}: binds (and registers) the phone. */
    Backend.Reply thirdBind(Backend.Call c) {
        JsonObject req = JsonParser.parseString(c.body).getAsJsonObject();
        String phone = str(req, "phone");
        if (!takeCode(phone, str(req, "smsCode"))) {
            return fail("验证码错误或已失效");
        }
        User u = users.computeIfAbsent(phone, p -> {
            User n = new User(p);
            if (!str(req, "username").isEmpty()) n.name = str(req, "username");
            n.avatar = str(req, "avatorUrl");
            n.sex = req.has("sex") ? req.get("sex").getAsInt() : 0;
            return n;
        });
        thirdUsers.put(str(req, "thirdType") + ":" + str(req, "openid"), phone);
        return Backend.Reply.json(account(u));
    }

    // ---- register, passwords, delete, log out ----

    /** POST register {phone, password, smsCode, username, avatorUrl, sex}: a new account, or 477. */
    Backend.Reply register(Backend.Call c) {
        JsonObject req = JsonParser.parseString(c.body).getAsJsonObject();
        String phone = str(req, "phone");
        if (users.containsKey(phone)) {
            return fail("该手机号已注册");
        }
        if (!takeCode(phone, str(req, "smsCode"))) {
            return fail("验证码错误或已失效");
        }
        User u = new User(phone);
        u.password = str(req, "password");
        if (!str(req, "username").isEmpty()) u.name = str(req, "username");
        u.avatar = str(req, "avatorUrl");
        u.sex = req.has("sex") ? req.get("sex").getAsInt() : 0;
        users.put(phone, u);
        return empty();
    }

    /** POST resetPwd {phone, smsCode, password}. */
    Backend.Reply resetPwd(Backend.Call c) {
        JsonObject req = JsonParser.parseString(c.body).getAsJsonObject();
        User u = users.get(str(req, "phone"));
        if (u == null) {
            return fail("该手机号未注册");
        }
        if (!takeCode(u.phone, str(req, "smsCode"))) {
            return fail("验证码错误或已失效");
        }
        u.password = str(req, "password");
        return empty();
    }

    /** POST updatePwd {oldPwd, newPwd} (token). */
    Backend.Reply updatePwd(Backend.Call c) {
        User u = user(c);
        if (u == null) {
            return unauthorized();
        }
        JsonObject req = JsonParser.parseString(c.body).getAsJsonObject();
        if (u.password == null || !u.password.equals(str(req, "oldPwd"))) {
            return fail("原密码错误");
        }
        u.password = str(req, "newPwd");
        return empty();
    }

    /** POST deleteUser (token): removes the account, its tokens and third-party bindings; 477 while it owns a bound car. */
    Backend.Reply deleteUser(Backend.Call c) {
        User u = user(c);
        if (u == null) {
            return unauthorized();
        }
        if (backend.vehicles.vehicles.values().stream().anyMatch(v -> v.owner.equals(u.userId))) {
            return fail("请先解绑车辆");
        }
        users.remove(u.phone);
        tokens.values().removeIf(u.phone::equals);
        thirdUsers.values().removeIf(u.phone::equals);
        return empty();
    }

    /** GET logoutV2/{userId}: ends every session of that user. */
    Backend.Reply logout(Backend.Call c) {
        String userId = c.path.get("userId");
        users.values().stream().filter(u -> u.userId.equals(userId))
                .forEach(u -> tokens.values().removeIf(u.phone::equals));
        return empty();
    }

    // ---- car and mall tokens, user info ----

    /** POST third/tsp (token): the vehicle cloud token {tspUserId, tspOwner, tspToken, expireIn, expiredTime, pcode}. */
    Backend.Reply tspToken(Backend.Call c) {
        User u = user(c);
        if (u == null) {
            return unauthorized();
        }
        JsonObject o = new JsonObject();
        o.addProperty("tspUserId", u.userId);
        o.addProperty("tspOwner", true);
        o.addProperty("tspToken", "tsp-" + UUID.randomUUID());
        o.addProperty("expireIn", 7 * 24 * 3600L);
        o.addProperty("expiredTime", System.currentTimeMillis() + 7 * 24 * 3600_000L);
        o.addProperty("pcode", u.pcode);
        return Backend.Reply.json(o);
    }

    /** POST third/middle (token): the mall token {access_token, refresh_token, clientId, sub}. */
    Backend.Reply middleToken(Backend.Call c) {
        User u = user(c);
        if (u == null) {
            return unauthorized();
        }
        JsonObject o = new JsonObject();
        o.addProperty("access_token", "mall-" + UUID.randomUUID());
        o.addProperty("refresh_token", "mall-refresh-" + UUID.randomUUID());
        o.addProperty("clientId", "karry");
        o.addProperty("sub", u.userId);
        return Backend.Reply.json(o);
    }

    /** PrirovioApi POST carControllerPassword/setPassword (form: password, token): the car-control PIN. */
    Backend.Reply setControlPassword(Backend.Call c) {
        User u = user(c);
        if (u == null) {
            return unauthorized();
        }
        for (String pair : c.body.split("&")) {
            if (pair.startsWith("password=")) {
                u.pcode = java.net.URLDecoder.decode(pair.substring(9), StandardCharsets.UTF_8);
            }
        }
        return empty();
    }

    // ---- WeChat HTTP API (sign-in stand-in) ----

    /** GET sns/oauth2/access_token?appid&secret&code: the same code always stands for the same WeChat user. */
    Backend.Reply wxAccessToken(Backend.Call c) {
        String code = c.query.getOrDefault("code", "");
        if (code.isEmpty()) {
            return Backend.Reply.json(Backend.error(40029, "invalid code"));
        }
        String openid = "o" + UUID.nameUUIDFromBytes(code.getBytes(StandardCharsets.UTF_8)).toString().replace("-", "");
        String token = "wx-" + UUID.randomUUID();
        wxTokens.put(token, openid);
        JsonObject o = new JsonObject();
        o.addProperty("access_token", token);
        o.addProperty("expires_in", 7200);
        o.addProperty("refresh_token", "wx-refresh-" + UUID.randomUUID());
        o.addProperty("openid", openid);
        o.addProperty("scope", "snsapi_userinfo");
        o.addProperty("unionid", openid);
        return Backend.Reply.json(o);
    }

    /** GET sns/userinfo?access_token&openid: {nickname, sex, headimgurl, unionid, openid}. */
    Backend.Reply wxUserInfo(Backend.Call c) {
        String openid = c.query.getOrDefault("openid", "");
        if (!openid.equals(wxTokens.get(c.query.getOrDefault("access_token", "")))) {
            return Backend.Reply.json(Backend.error(40001, "invalid access_token"));
        }
        JsonObject o = new JsonObject();
        o.addProperty("nickname", "微信用户" + openid.substring(openid.length() - 4));
        o.addProperty("sex", 1);
        o.addProperty("headimgurl", "http://" + c.exchange.getRequestHeaders().getFirst("Host") + "/static/avatar.png");
        o.addProperty("unionid", openid);
        o.addProperty("openid", openid);
        return Backend.Reply.json(o);
    }

    // ---- helpers ----

    /** A new session for the user, as the Account the app stores; _set_tag: whether the user has picked tags (MineEndpoints). */
    private JsonObject account(User u) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, u.phone);
        JsonObject o = new JsonObject();
        o.addProperty("token", token);
        o.addProperty("userId", u.userId);
        o.addProperty("phone", u.phone);
        o.addProperty("userName", u.name);
        o.addProperty("avatorUrl", u.avatar);
        o.addProperty("iconUrl", "");
        o.addProperty("sex", u.sex);
        o.addProperty("_set_tag", backend.mine.tags.containsKey(u.userId));
        o.addProperty("carCertified", false);
        o.addProperty("jetourer", false);
        o.addProperty("sdkUserId", u.userId);
        o.addProperty("sdkToken", "sdk-" + token);
        o.addProperty("autoLinkToken", "");
        o.addProperty("expireTime", String.valueOf(System.currentTimeMillis() + 30L * 24 * 3600_000L));
        return o;
    }

    /** The user of the request's "token" header, or null. */
    private User user(Backend.Call c) {
        String token = c.exchange.getRequestHeaders().getFirst("token");
        String phone = token == null ? null : tokens.get(token);
        return phone == null ? null : users.get(phone);
    }

    /** Reads {request_body} as the app writes it: Base64 of AES/CBC/PKCS5 over a JSON object. */
    private static JsonObject decrypt(String body) throws Exception {
        String enc = JsonParser.parseString(body).getAsJsonObject().get("request_body").getAsString();
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(LOGIN_KEY.getBytes(StandardCharsets.UTF_8), "AES"),
                new IvParameterSpec(LOGIN_IV.getBytes(StandardCharsets.UTF_8)));
        byte[] plain = cipher.doFinal(Base64.getMimeDecoder().decode(enc));
        return JsonParser.parseString(new String(plain, StandardCharsets.UTF_8)).getAsJsonObject();
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    private static JsonObject envelope(int code, String msg, JsonObject data) {
        JsonObject o = Backend.error(code, msg);
        if (data != null) {
            o.add("data", data);
        }
        return o;
    }

    private static Backend.Reply fail(String msg) {
        return new Backend.Reply(477, msg, "text/plain; charset=utf-8");
    }

    private static Backend.Reply unauthorized() {
        return Backend.Reply.status(401, Backend.error(401, "登录已失效"));
    }

    private static Backend.Reply empty() {
        return new Backend.Reply(200, "", "application/json; charset=utf-8");
    }
}

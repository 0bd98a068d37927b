package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Community, service and mine endpoints of the stand-in backend (DiscoveryApi, PrirovioApi and
 * StoreApi under /jtour/, the partner login code under /account/, the OBS log bucket): posts with
 * their likes, follows between users, circles, zones, activities, the service grid, the mine menu,
 * user info and counts, unread notifications, credits, pop-ups and the app release. Seeded from
 * discovery-seed.json; everything the app does (like, follow, post, read) changes the state that
 * later answers are computed from. The caller is the user whose token the request carries.
 */
public class DiscoveryEndpoints {

    private final Backend backend;
    private final JsonObject seed;
    private final long loadedAt = System.currentTimeMillis();

    /** User id → profile (username, avatorUrl, vip, iconUrl, carCertified, honor, credit, carSeries, vin). */
    final Map<String, JsonObject> profiles = new ConcurrentHashMap<>();
    /** User id → ids of the users they follow. */
    final Map<String, Set<String>> follows = new ConcurrentHashMap<>();
    /** Posts, oldest first; each keeps its liker ids in "likers". */
    final List<JsonObject> posts = new CopyOnWriteArrayList<>();
    /** User id → unread notifications (likes of their posts, new followers). */
    final Map<String, List<String>> unread = new ConcurrentHashMap<>();
    /** User id → maintenance order id → pop-ups left. */
    final Map<String, Map<String, Integer>> maintenance = new ConcurrentHashMap<>();
    /** User id → day the car-owner reminder was last shown. */
    final Map<String, Long> carRemindDay = new ConcurrentHashMap<>();
    /** User id → coupons handed to them and not yet shown; amount notices not yet shown. */
    final Map<String, Integer> transfers = new ConcurrentHashMap<>();
    final Map<String, JsonArray> amounts = new ConcurrentHashMap<>();
    /** Special-day windows by type ({specialDay, endDay} in ms), and the disaster day (0: none), as the operators set them. */
    public final Map<String, long[]> specialDays = new ConcurrentHashMap<>();
    public volatile long disasterDay;

    public DiscoveryEndpoints(Backend backend) {
        this.backend = backend;
        this.seed = loadSeed();
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject();
            profiles.put(u.get("id").getAsString(), u);
        }
        for (JsonElement e : seed.getAsJsonArray("follows")) {
            JsonArray pair = e.getAsJsonArray();
            followsOf(pair.get(0).getAsString()).add(pair.get(1).getAsString());
        }
        for (JsonElement e : seed.getAsJsonArray("posts")) {
            JsonObject p = e.getAsJsonObject().deepCopy();
            p.addProperty("createTime", loadedAt - p.remove("minutesAgo").getAsLong() * 60_000);
            p.add("likers", new JsonArray());
            posts.add(p);
        }
        posts.sort(Comparator.comparingLong(p -> p.get("createTime").getAsLong()));
        seed.getAsJsonObject("banners").entrySet()
                .forEach(b -> backend.banners.put(Integer.parseInt(b.getKey()), b.getValue().getAsJsonArray()));

        backend.route("GET", "/jtour/postsNew/{type}", this::newestPosts);
        backend.route("GET", "/jtour/posts/popular", this::popularPosts);
        backend.route("GET", "/jtour/user/follow/posts", this::followedPosts);
        backend.route("POST", "/jtour/posts/create", this::createPost);
        backend.route("POST", "/jtour/posts/{postId}/like", this::like);
        backend.route("POST", "/jtour/users/{userId}/follow", this::follow);
        backend.route("GET", "/jtour/theme/themeList", this::themes);
        backend.route("GET", "/jtour/disCircle/queryPage", c -> Backend.Reply.json(absolute(c, seed.getAsJsonArray("circles"))));
        backend.route("GET", "/jtour/disZone/queryEnabledList", this::zones);
        backend.route("GET", "/jtour/activity/activityList", this::activities);
        backend.route("GET", "/jtour/service/modular/config/list", c -> Backend.Reply.json(absolute(c, seed.getAsJsonArray("services"))));
        backend.route("GET", "/jtour/directComment/get", this::maintenanceOrders);
        backend.route("POST", "/jtour/directComment/deductPopupCount", this::deductPopupCount);
        backend.route("GET", "/jtour/user", this::user);
        backend.route("GET", "/jtour/todayRemind", this::todayRemind);
        backend.route("GET", "/jtour/carcer/remind", this::carRemind);
        backend.route("GET", "/jtour/carMonthlySummary/reportWindow/{adType}", this::carReport);
        backend.route("GET", "/jtour/dmsGrantSendDetail/showTransferDialog", this::showTransfer);
        backend.route("PUT", "/jtour/dmsGrantSendDetail/readTransferDialog", this::readTransfer);
        backend.route("GET", "/jtour/modular/config/getList", c -> Backend.Reply.json(absolute(c, seed.getAsJsonArray("mineMenu"))));
        backend.route("GET", "/jtour/notification/unreadNumberTotal", this::unreadNumber);
        backend.route("GET", "/jtour/user/creditV2", this::credit);
        backend.route("GET", "/jtour/forced/update", this::forcedUpdate);
        backend.route("GET", "/jtour/help/specialDay/{type}", this::specialDay);
        backend.route("GET", "/jtour/help/disasterDay", c -> {
            JsonObject r = new JsonObject();
            r.addProperty("disasterDay", disasterDay);
            return Backend.Reply.json(r);
        });
        backend.route("GET", "/jtour/download/{name}", this::download);
        backend.route("GET", "/account/haoYongLogin/getLoginCode", this::haoYongCode);
        backend.route("PUT", "/karry/{prefix}/{device}/{day}/{name}", this::putObject);
        backend.route("GET", "/karry/{prefix}/{device}/{day}/{name}", this::getObject);
    }

    private static JsonObject loadSeed() {
        try (InputStream in = DiscoveryEndpoints.class.getResourceAsStream("/discovery-seed.json")) {
            Reader reader = in != null ? new InputStreamReader(in, StandardCharsets.UTF_8)
                    : Files.newBufferedReader(Path.of("stubs/backend/src/main/resources/discovery-seed.json"));
            try (reader) {
                return JsonParser.parseReader(reader).getAsJsonObject();
            }
        } catch (Exception e) {
            throw new IllegalStateException("discovery seed not readable", e);
        }
    }

    // ---- who is calling ----

    /** The caller's user id: that of the session token the app sends, or null for a guest. */
    String caller(Backend.Call call) {
        return backend.accounts.userIdOf(call.exchange.getRequestHeaders().getFirst("token"));
    }

    /** The profile of a user, made on first sight for users the seed does not know. */
    public JsonObject profile(String userId) {
        return profiles.computeIfAbsent(userId, id -> {
            JsonObject u = new JsonObject();
            u.addProperty("id", id);
            u.addProperty("username", "车主" + id.substring(Math.max(0, id.length() - 4)));
            u.addProperty("avatorUrl", "/static/avatar_default.png");
            u.addProperty("vip", false);
            u.addProperty("iconUrl", "");
            u.addProperty("carCertified", false);
            u.addProperty("honor", 0);
            u.addProperty("credit", 0);
            u.addProperty("sex", 0);
            u.add("carSeries", new JsonArray());
            return u;
        });
    }

    Set<String> followsOf(String userId) {
        return follows.computeIfAbsent(userId, k -> ConcurrentHashMap.newKeySet());
    }

    private static Backend.Reply needLogin() {
        return Backend.Reply.status(401, Backend.error(401, "login required"));
    }

    // ---- posts ----

    /** A post as the caller sees it: author card, counts, and whether the caller likes it and follows its author. */
    JsonObject view(Backend.Call call, JsonObject post, String me) {
        JsonObject v = post.deepCopy();
        JsonArray likers = v.remove("likers").getAsJsonArray();
        String authorId = post.get("author").getAsString();
        JsonObject p = profile(authorId);
        boolean follow = me != null && followsOf(me).contains(authorId);
        JsonObject author = new JsonObject();
        author.addProperty("id", authorId);
        author.addProperty("name", p.get("username").getAsString());
        author.addProperty("avatarUrl", absolute(call, p.get("avatorUrl").getAsString()));
        author.addProperty("iconUrl", absolute(call, p.get("iconUrl").getAsString()));
        author.addProperty("vip", p.get("vip").getAsBoolean());
        author.addProperty("follow", follow);
        v.add("author", author);
        v.add("carSeries", p.get("carSeries"));
        v.addProperty("likeCount", post.get("likeCount").getAsLong() + likers.size());
        v.addProperty("like", me != null && likers.contains(new com.google.gson.JsonPrimitive(me)));
        v.addProperty("follow", follow);
        JsonArray imgs = new JsonArray();
        for (JsonElement url : post.getAsJsonArray("imgs")) {
            JsonObject img = new JsonObject();
            img.addProperty("url", absolute(call, url.getAsString()));
            imgs.add(img);
        }
        v.add("imgs", imgs);
        return v;
    }

    /** Newest first, after the post lastPostId when given, at most size. */
    JsonArray page(Backend.Call call, List<JsonObject> chosen) {
        List<JsonObject> newest = new ArrayList<>(chosen);
        newest.sort(Comparator.comparingLong((JsonObject p) -> p.get("createTime").getAsLong()).reversed());
        String last = call.query.getOrDefault("lastPostId", "");
        int from = 0;
        for (int i = 0; i < newest.size() && !last.isEmpty(); i++) {
            if (newest.get(i).get("id").getAsString().equals(last)) {
                from = i + 1;
            }
        }
        int size = Integer.parseInt(call.query.getOrDefault("size", "20"));
        String me = caller(call);
        JsonArray out = new JsonArray();
        newest.subList(Math.min(from, newest.size()), Math.min(from + size, newest.size()))
                .forEach(p -> out.add(view(call, p, me)));
        return out;
    }

    /** GET postsNew/{type}: every post (type -1) or those of one type (a post with none is of type 0, text and images). */
    Backend.Reply newestPosts(Backend.Call call) {
        String type = call.path.get("type");
        return Backend.Reply.json(page(call, posts.stream()
                .filter(p -> type.equals("-1") || (p.has("type") ? p.get("type").getAsString() : "0").equals(type)).toList()));
    }

    /** GET posts/popular: the featured posts. */
    Backend.Reply popularPosts(Backend.Call call) {
        return Backend.Reply.json(page(call, posts.stream().filter(p -> p.get("popular").getAsBoolean()).toList()));
    }

    /** GET user/follow/posts?page&size: posts by the users the caller follows, by page from 1. */
    Backend.Reply followedPosts(Backend.Call call) {
        String me = caller(call);
        if (me == null) {
            return needLogin();
        }
        Set<String> mine = followsOf(me);
        List<JsonObject> chosen = new ArrayList<>(posts.stream().filter(p -> mine.contains(p.get("author").getAsString())).toList());
        chosen.sort(Comparator.comparingLong((JsonObject p) -> p.get("createTime").getAsLong()).reversed());
        int page = Math.max(1, Integer.parseInt(call.query.getOrDefault("page", "1")));
        int size = Integer.parseInt(call.query.getOrDefault("size", "20"));
        int from = Math.min((page - 1) * size, chosen.size());
        int to = Math.min(from + size, chosen.size());
        JsonArray data = new JsonArray();
        chosen.subList(from, to).forEach(p -> data.add(view(call, p, me)));
        JsonObject out = new JsonObject();
        out.addProperty("bottom", to >= chosen.size());
        out.add("data", data);
        return Backend.Reply.json(out);
    }

    /** POST posts/create {title, content, imgs, themesName, themeId or topic (a topics/ id)}: a new post by the caller. */
    Backend.Reply createPost(Backend.Call call) {
        String me = caller(call);
        if (me == null) {
            return needLogin();
        }
        JsonObject body = call.body.isBlank() ? new JsonObject() : JsonParser.parseString(call.body).getAsJsonObject();
        JsonObject post = new JsonObject();
        post.addProperty("id", "p" + UUID.randomUUID().toString().substring(0, 8));
        post.addProperty("author", me);
        post.addProperty("title", body.has("title") ? body.get("title").getAsString() : "");
        String content = body.has("content") ? body.get("content").getAsString()
                : body.has("contentStr") ? body.get("contentStr").getAsString() : "";
        post.addProperty("contentStr", content);
        post.addProperty("popular", false);
        post.addProperty("official", false);
        post.addProperty("top", false);
        post.addProperty("likeCount", 0);
        post.addProperty("readCount", 0);
        post.addProperty("replyCount", 0);
        post.addProperty("createTime", System.currentTimeMillis());
        post.add("themesName", body.has("themesName") ? body.get("themesName") : new JsonArray());
        post.add("imgs", body.has("imgs") ? body.get("imgs") : new JsonArray());
        post.addProperty("themeId", body.has("themeId") && body.get("themeId").getAsInt() > 0 ? body.get("themeId").getAsInt()
                : body.has("topic") ? body.get("topic").getAsInt() : body.has("themeId") ? body.get("themeId").getAsInt() : -1);
        post.addProperty("ipAddress", "");
        post.add("likers", new JsonArray());
        posts.add(post);
        return Backend.Reply.json(view(call, post, me));
    }

    /** POST posts/{postId}/like: likes the post, or takes the like back; answers whether it is now liked. */
    Backend.Reply like(Backend.Call call) {
        String me = caller(call);
        if (me == null) {
            return needLogin();
        }
        JsonObject post = posts.stream().filter(p -> p.get("id").getAsString().equals(call.path.get("postId")))
                .findFirst().orElse(null);
        if (post == null) {
            return Backend.Reply.status(404, Backend.error(404, "no such post"));
        }
        synchronized (post) {
            JsonArray likers = post.getAsJsonArray("likers");
            com.google.gson.JsonPrimitive who = new com.google.gson.JsonPrimitive(me);
            if (likers.remove(who)) {
                return Backend.Reply.json(false);
            }
            likers.add(who);
        }
        notify(post.get("author").getAsString(), me, "like:" + post.get("id").getAsString());
        return Backend.Reply.json(true);
    }

    /** POST users/{userId}/follow: follows the user, or stops; answers whether the caller now follows. */
    Backend.Reply follow(Backend.Call call) {
        String me = caller(call);
        if (me == null) {
            return needLogin();
        }
        String other = call.path.get("userId");
        if (other.equals(me) || !profiles.containsKey(other)) {
            return Backend.Reply.status(400, Backend.error(400, "cannot follow this user"));
        }
        Set<String> mine = followsOf(me);
        if (mine.remove(other)) {
            return Backend.Reply.json(false);
        }
        mine.add(other);
        notify(other, me, "follow");
        return Backend.Reply.json(true);
    }

    private void notify(String to, String from, String what) {
        if (!to.equals(from)) {
            unread.computeIfAbsent(to, k -> new CopyOnWriteArrayList<>()).add(from + ":" + what);
        }
    }

    // ---- community lists ----

    /** GET theme/themeList: the themes, each with how many posts carry it. */
    Backend.Reply themes(Backend.Call call) {
        JsonArray out = absolute(call, seed.getAsJsonArray("themes"));
        out.forEach(e -> {
            JsonObject t = e.getAsJsonObject();
            String name = t.get("name").getAsString();
            t.addProperty("joinNum", posts.stream().filter(p -> p.getAsJsonArray("themesName").contains(new com.google.gson.JsonPrimitive(name))).count());
            t.addProperty("createTime", loadedAt);
            t.addProperty("updateTime", loadedAt);
        });
        return Backend.Reply.json(out);
    }

    /** GET disZone/queryEnabledList: the zones switched on. */
    Backend.Reply zones(Backend.Call call) {
        JsonArray out = new JsonArray();
        absolute(call, seed.getAsJsonArray("zones")).forEach(z -> {
            if (z.getAsJsonObject().get("enabledStatus").getAsInt() == 1) {
                out.add(z);
            }
        });
        return Backend.Reply.json(out);
    }

    /** GET activity/activityList?lastActivityId&size: newest first, each with its status by today's date. */
    Backend.Reply activities(Backend.Call call) {
        long now = System.currentTimeMillis();
        long day = 24L * 3600_000;
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("activities")) {
            JsonObject s = e.getAsJsonObject();
            JsonObject a = new JsonObject();
            for (String k : new String[]{"id", "title", "type", "activityForm", "activityArea", "activityTag", "applyCondition"}) {
                a.add(k, s.get(k));
            }
            long applyStart = loadedAt + s.get("applyStartDays").getAsLong() * day;
            long applyEnd = loadedAt + s.get("applyEndDays").getAsLong() * day;
            long start = loadedAt + s.get("startDays").getAsLong() * day;
            long end = loadedAt + s.get("endDays").getAsLong() * day;
            a.addProperty("applyStartTime", applyStart);
            a.addProperty("applyEndTime", applyEnd);
            a.addProperty("activityStartTime", start);
            a.addProperty("activityEndTime", end);
            a.addProperty("createTime", applyStart);
            a.addProperty("activityStatus", now < applyStart ? "未开始" : now < applyEnd ? "报名中"
                    : now < start ? "活动未开始" : now < end ? "进行中" : "已结束");
            a.addProperty("applyStatus", 0);
            a.addProperty("applyCount", 0);
            a.addProperty("readCount", 0);
            a.addProperty("replyCount", 0);
            JsonObject img = new JsonObject();
            img.addProperty("url", absolute(call, s.get("img").getAsString()));
            a.add("majorImg", img);
            JsonArray imgs = new JsonArray();
            imgs.add(img);
            a.add("imgs", imgs);
            JsonObject p = profile(s.get("user").getAsString());
            JsonObject user = new JsonObject();
            user.addProperty("id", p.get("id").getAsString());
            user.addProperty("avatorUrl", absolute(call, p.get("avatorUrl").getAsString()));
            user.addProperty("carCertificate", p.get("carCertified").getAsBoolean());
            user.addProperty("cityCode", 0);
            user.addProperty("name", p.get("username").getAsString());
            user.addProperty("phone", "");
            user.addProperty("provinceCode", 0);
            user.addProperty("setTag", false);
            user.addProperty("sex", p.get("sex").getAsInt());
            user.addProperty("vip", p.get("vip").getAsBoolean());
            user.addProperty("iconUrl", p.get("iconUrl").getAsString());
            a.add("user", user);
            all.add(a);
        }
        all.sort(Comparator.comparingLong((JsonObject a) -> a.get("createTime").getAsLong()).reversed());
        String last = call.query.getOrDefault("lastActivityId", "");
        int from = 0;
        for (int i = 0; i < all.size() && !last.isEmpty(); i++) {
            if (all.get(i).get("id").getAsString().equals(last)) {
                from = i + 1;
            }
        }
        int size = Integer.parseInt(call.query.getOrDefault("size", "20"));
        JsonArray out = new JsonArray();
        all.subList(Math.min(from, all.size()), Math.min(from + size, all.size())).forEach(out::add);
        return Backend.Reply.json(out);
    }

    // ---- service tab ----

    private Map<String, Integer> ordersOf(String userId) {
        return maintenance.computeIfAbsent(userId, k -> {
            Map<String, Integer> m = new ConcurrentHashMap<>();
            seed.getAsJsonArray("maintenanceOrders").forEach(o ->
                    m.put(o.getAsJsonObject().get("id").getAsString(), o.getAsJsonObject().get("popupCount").getAsInt()));
            return m;
        });
    }

    /** GET directComment/get: the caller's maintenance orders that still pop up. */
    Backend.Reply maintenanceOrders(Backend.Call call) {
        String me = caller(call);
        if (me == null) {
            return needLogin();
        }
        JsonArray out = new JsonArray();
        ordersOf(me).forEach((id, left) -> {
            if (left > 0) {
                out.add(id);
            }
        });
        return Backend.Reply.json(out);
    }

    /** POST directComment/deductPopupCount {dmsOrderIds}: one pop-up fewer for each order named. */
    Backend.Reply deductPopupCount(Backend.Call call) {
        String me = caller(call);
        if (me == null) {
            return needLogin();
        }
        Map<String, Integer> orders = ordersOf(me);
        JsonObject body = JsonParser.parseString(call.body).getAsJsonObject();
        if (body.has("dmsOrderIds") && body.get("dmsOrderIds").isJsonArray()) {
            body.getAsJsonArray("dmsOrderIds").forEach(id ->
                    orders.computeIfPresent(id.getAsString(), (k, left) -> Math.max(0, left - 1)));
        }
        return new Backend.Reply(200, "", "application/json; charset=utf-8");
    }

    /** AccountApi GET haoYongLogin/getLoginCode: a one-off login code for the partner mini-program. */
    Backend.Reply haoYongCode(Backend.Call call) {
        String me = caller(call);
        return me == null ? needLogin() : Backend.Reply.json("hy-" + UUID.randomUUID());
    }

    // ---- mine tab and log-in pop-ups ----

    /** GET user: the caller's profile with follow, fan and post counts as they stand. */
    Backend.Reply user(Backend.Call call) {
        String me = caller(call);
        if (me == null) {
            return needLogin();
        }
        JsonObject u = profile(me).deepCopy();
        u.addProperty("avatorUrl", absolute(call, u.get("avatorUrl").getAsString()));
        u.addProperty("followCount", followsOf(me).size());
        u.addProperty("fansCount", follows.values().stream().filter(s -> s.contains(me)).count());
        u.addProperty("postCount", posts.stream().filter(p -> p.get("author").getAsString().equals(me)).count());
        u.addProperty("favoriteCount", 0);
        return Backend.Reply.json(u);
    }

    /** StoreApi GET notification/unreadNumberTotal: likes and follows the caller has not read. */
    Backend.Reply unreadNumber(Backend.Call call) {
        String me = caller(call);
        if (me == null) {
            return needLogin();
        }
        JsonObject out = new JsonObject();
        out.addProperty("number", unread.getOrDefault(me, List.of()).size());
        return Backend.Reply.json(out);
    }

    /** StoreApi GET user/creditV2: the caller's credits. */
    Backend.Reply credit(Backend.Call call) {
        String me = caller(call);
        if (me == null) {
            return needLogin();
        }
        JsonObject out = new JsonObject();
        out.addProperty("credit", profile(me).get("credit").getAsDouble());
        return Backend.Reply.json(out);
    }

    /** GET todayRemind: amount notices not yet shown; each is shown once. */
    Backend.Reply todayRemind(Backend.Call call) {
        String me = caller(call);
        if (me == null) {
            return needLogin();
        }
        JsonArray pending = amounts.remove(me);
        return Backend.Reply.json(pending == null ? new JsonArray() : pending);
    }

    /** GET carcer/remind: the car-owner reminder, once a day, for users not yet certified; else no content. */
    Backend.Reply carRemind(Backend.Call call) {
        String me = caller(call);
        if (me == null) {
            return needLogin();
        }
        long today = System.currentTimeMillis() / (24L * 3600_000);
        if (profile(me).get("carCertified").getAsBoolean() || Long.valueOf(today).equals(carRemindDay.put(me, today))) {
            return new Backend.Reply(204, "", "application/json; charset=utf-8");
        }
        JsonObject r = absolute(call, seed.getAsJsonObject("carRemind"));
        r.addProperty("id", me + "-" + today);
        r.addProperty("type", 1);
        r.addProperty("isRemind", 1);
        r.addProperty("userId", me);
        return Backend.Reply.json(r);
    }

    /** GET carMonthlySummary/reportWindow/{adType}: last month's report for a user with a car; empty fields otherwise. */
    Backend.Reply carReport(Backend.Call call) {
        String me = caller(call);
        if (me == null) {
            return needLogin();
        }
        JsonObject u = profile(me);
        JsonObject r = new JsonObject();
        String vin = u.has("vin") ? u.get("vin").getAsString() : "";
        r.addProperty("vin", vin);
        r.addProperty("url", vin.isEmpty() ? "" : absolute(call, "/static/report_" + vin + ".png"));
        r.addProperty("skipUrl", vin.isEmpty() ? "" : absolute(call, "/karry/h5/#/carReport?vin=" + vin));
        return Backend.Reply.json(r);
    }

    /** GET dmsGrantSendDetail/showTransferDialog: whether coupons were handed to the caller since last read. */
    Backend.Reply showTransfer(Backend.Call call) {
        String me = caller(call);
        if (me == null) {
            return needLogin();
        }
        JsonObject r = new JsonObject();
        r.addProperty("showTransferDialog", transfers.getOrDefault(me, 0) > 0);
        r.addProperty("activityDialog", absolute(call, "/static/coupon_given.png"));
        return Backend.Reply.json(r);
    }

    /** PUT dmsGrantSendDetail/readTransferDialog: marks the handed coupons seen; answers how many. */
    Backend.Reply readTransfer(Backend.Call call) {
        String me = caller(call);
        if (me == null) {
            return needLogin();
        }
        Integer n = transfers.remove(me);
        return Backend.Reply.json(n == null ? 0 : n);
    }

    /** GET forced/update: the newest release; isUpdate 0 when the app (its agent header) already has it, 3 with a patch for its version. */
    Backend.Reply forcedUpdate(Backend.Call call) {
        JsonObject r = seed.getAsJsonObject("release").deepCopy();
        String newest = r.get("newestVersion").getAsString();
        String agent = String.valueOf(call.exchange.getRequestHeaders().getFirst("agent"));
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("Prirovio/([0-9.]+)").matcher(agent);
        String mine = m.find() ? m.group(1) : "0";
        if (backend.files.patches.containsKey(mine)) {
            // A hot patch held for the app's version is offered instead (PatchService downloads it).
            r.addProperty("isUpdate", 3);
            r.addProperty("version", "patch-" + mine);
            r.addProperty("downloadUrl", absolute(call, "/jtour/patch/" + mine));
            return Backend.Reply.json(r);
        }
        if (compareVersions(newest, mine) <= 0) {
            r.addProperty("isUpdate", 0);
        }
        r.addProperty("version", newest);
        r.addProperty("downloadUrl", absolute(call, "/jtour/download/karry-" + newest + ".apk"));
        return Backend.Reply.json(r);
    }

    /** GET help/specialDay/{type}: the window set for the type; endDay 0 when none is set. */
    Backend.Reply specialDay(Backend.Call call) {
        long[] window = specialDays.getOrDefault(call.path.get("type"), new long[2]);
        JsonObject r = new JsonObject();
        r.addProperty("specialDay", window[0]);
        r.addProperty("endDay", window[1]);
        return Backend.Reply.json(r);
    }

    /** GET download/{name}: the release's APK, as many MB as the release names of bytes made from the name. */
    Backend.Reply download(Backend.Call call) {
        byte[] apk = new byte[seed.getAsJsonObject("release").get("size").getAsInt() << 20];
        new java.util.Random(call.path.get("name").hashCode()).nextBytes(apk);
        return new Backend.Reply(200, apk, "application/vnd.android.package-archive");
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(i < x.length ? Integer.parseInt(x[i]) : 0, i < y.length ? Integer.parseInt(y[i]) : 0);
            if (d != 0) {
                return d;
            }
        }
        return 0;
    }

    // ---- OBS bucket, log keys prefix/device/day/name (path style: PUT /{bucket}/{key}); kept with the browser's uploads ----

    Backend.Reply putObject(Backend.Call call) {
        String key = objectKey(call);
        backend.webView.obsObjects.put(key, call.raw);
        call.exchange.getResponseHeaders().set("ETag", "\"" + Integer.toHexString(key.hashCode()) + "\"");
        return new Backend.Reply(200, "", "application/xml");
    }

    Backend.Reply getObject(Backend.Call call) {
        byte[] data = backend.webView.obsObjects.get(objectKey(call));
        return data == null ? Backend.Reply.status(404, Backend.error(404, "no such object"))
                : new Backend.Reply(200, data, "application/octet-stream");
    }

    private static String objectKey(Backend.Call call) {
        return String.join("/", call.path.get("prefix"), call.path.get("device"), call.path.get("day"), call.path.get("name"));
    }

    // ---- images and links ----

    /** Site-relative image and link paths made absolute against the host the app called. */
    static String absolute(Backend.Call call, String path) {
        return path.startsWith("/") ? "http://" + call.exchange.getRequestHeaders().getFirst("Host") + path : path;
    }

    @SuppressWarnings("unchecked")
    private static <T extends JsonElement> T absolute(Backend.Call call, T json) {
        JsonElement copy = json.deepCopy();
        fix(call, copy);
        return (T) copy;
    }

    private static void fix(Backend.Call call, JsonElement e) {
        if (e.isJsonArray()) {
            e.getAsJsonArray().forEach(x -> fix(call, x));
        } else if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> f : e.getAsJsonObject().entrySet()) {
                JsonElement v = f.getValue();
                if (v.isJsonPrimitive() && v.getAsJsonPrimitive().isString() && v.getAsString().startsWith("/")) {
                    f.setValue(new com.google.gson.JsonPrimitive(absolute(call, v.getAsString())));
                } else {
                    fix(call, v);
                }
            }
        }
    }
}

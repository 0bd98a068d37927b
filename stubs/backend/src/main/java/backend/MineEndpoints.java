package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The older version's "me" endpoints (PrirovioApi, DiscoveryApi and StoreApi under /jtour/): feedback, user
 * detail and update, follow and fan lists, my posts and their deletion, favourite posts, notices and
 * interactions, credit records, invites, travel value, user tags, appointments, car-owner certification, the
 * daily check-in and the area picker's provinces and cities. Users, profiles, posts, follows and likes are those
 * of {@link AccountEndpoints} and {@link DiscoveryEndpoints}, read and changed there; the rest is kept here. Business errors are HTTP 477 with
 * the message as the body (the app shows it); a guest gets 401.
 */
public class MineEndpoints {

    private final Backend backend;

    /** User id → feedback texts sent. */
    public final Map<String, List<String>> feedback = new ConcurrentHashMap<>();
    /** User id → notices sent to them (NotifyEntity keys), newest last. */
    final Map<String, List<JsonObject>> notices = new ConcurrentHashMap<>();
    /** User id → the tag ids they picked. */
    public final Map<String, List<Integer>> tags = new ConcurrentHashMap<>();
    /** User id → credit records (IntegraListData.DataBean keys), newest last. */
    final Map<String, List<JsonObject>> creditRecords = new ConcurrentHashMap<>();
    /** User id → days (epoch day) they checked in. */
    final Map<String, Set<Long>> checkins = new ConcurrentHashMap<>();
    /** User id → car-owner certifications (CertificateList.DataBean keys). */
    public final Map<String, List<JsonObject>> certificates = new ConcurrentHashMap<>();

    /** The tag categories the portrait screen pages through: category name, then its tags. */
    private static final String[][] TAGS = {
            {"用车场景", "通勤", "自驾游", "商务", "接送孩子"},
            {"兴趣爱好", "摄影", "露营", "运动", "美食"},
            {"关注内容", "用车技巧", "新车资讯", "充电攻略", "车友活动"}};

    /** The areas the user info's picker offers: province code and name, then its cities' codes and names. */
    private static final String[][] AREAS = {
            {"110000", "北京市", "110100", "北京市"},
            {"310000", "上海市", "310100", "上海市"},
            {"340000", "安徽省", "340100", "合肥市", "340200", "芜湖市"},
            {"440000", "广东省", "440100", "广州市", "440300", "深圳市"},
            {"330000", "浙江省", "330100", "杭州市", "330200", "宁波市"}};

    public MineEndpoints(Backend backend) {
        this.backend = backend;
        backend.route("POST", "/jtour/user/feedback", this::feedback);
        backend.route("GET", "/jtour/user/detail", this::detail);
        backend.route("POST", "/jtour/user/update", this::update);
        backend.route("GET", "/jtour/user/follow", c -> users(c, true));
        backend.route("GET", "/jtour/user/fans", c -> users(c, false));
        backend.route("GET", "/jtour/user/myposts", this::myPosts);
        backend.route("DELETE", "/jtour/posts/{postId}/delete", this::deletePost);
        backend.route("GET", "/jtour/user/myfavorite", this::myFavorites);
        backend.route("GET", "/jtour/message/notify", this::notices);
        backend.route("GET", "/jtour/notification/{id}/read", this::read);
        backend.route("GET", "/jtour/user/communicate", this::communicate);
        backend.route("GET", "/jtour/user/credit/records", this::creditRecords);
        backend.route("GET", "/jtour/invite/info", this::inviteInfo);
        backend.route("GET", "/jtour/invite/recordList", this::inviteRecords);
        backend.route("GET", "/jtour/honor/getUserHonor", this::honor);
        backend.route("GET", "/jtour/honor/selectHonorRecord", this::honorRecords);
        backend.route("GET", "/jtour/userTags", this::userTags);
        backend.route("POST", "/jtour/user/tag", this::setTags);
        // The caller's test-drive bookings, as StoreEndpoints keeps them (testdrive/save).
        backend.route("POST", "/jtour/testdrive/myorders", c -> c(c) == null ? needLogin() : Backend.Reply.json(listData(new com.google.gson.Gson()
                .toJsonTree(backend.store.testDrives.stream().filter(d -> c(c).equals(d.get("userId"))).toList()).getAsJsonArray())));
        backend.route("POST", "/jtour/dmsticket/myReserve", c -> c(c) == null ? needLogin() : Backend.Reply.json(new JsonArray()));
        backend.route("POST", "/jtour/user/carCertificate/check", this::checkVin);
        backend.route("POST", "/jtour/user/carCertificate", this::certify);
        backend.route("GET", "/jtour/user/carCertificate/list", this::certificates);
        backend.route("POST", "/jtour/user/checkin", this::checkin);
        backend.route("GET", "/jtour/user/checkin/records", this::checkinRecords);
        backend.route("GET", "/jtour/area/provinces", this::provinces);
        backend.route("GET", "/jtour/area/cities", this::cities);
    }

    // ---- for tests and operators ----

    /**
     * Sends a notice to a user, as the operators' console does (type as NotifyEntity: 5001 titled, 3004 post upgraded, …);
     * with no title and no content it carries no data object.
     */
    public void notice(String userId, int type, String title, String content) {
        JsonObject n = new JsonObject();
        n.addProperty("id", "n" + UUID.randomUUID().toString().substring(0, 8));
        n.addProperty("type", type);
        n.addProperty("status", 0);
        n.addProperty("time", System.currentTimeMillis());
        n.addProperty("userId", userId);
        JsonObject data = new JsonObject();
        data.addProperty("title", title);
        data.addProperty("content", content);
        if (title != null || content != null) {
            n.add("data", data);
        }
        notices.computeIfAbsent(userId, k -> new CopyOnWriteArrayList<>()).add(n);
    }

    // ---- feedback, user detail ----

    /** POST user/feedback {content} (or ?content=). */
    Backend.Reply feedback(Backend.Call c) {
        String me = c(c);
        if (me == null) {
            return needLogin();
        }
        String content = c.query.get("content");
        if (content == null && !c.body.isBlank()) {
            content = str(JsonParser.parseString(c.body).getAsJsonObject(), "content");
        }
        if (content == null || content.isBlank()) {
            return fail("请输入内容");
        }
        feedback.computeIfAbsent(me, k -> new CopyOnWriteArrayList<>()).add(content);
        return empty();
    }

    /** GET user/detail: the caller as the old User model reads it. */
    Backend.Reply detail(Backend.Call c) {
        String me = c(c);
        if (me == null) {
            return needLogin();
        }
        JsonObject p = backend.discovery.profile(me);
        JsonObject u = new JsonObject();
        u.addProperty("id", me);
        u.addProperty("userId", me);
        u.addProperty("name", p.get("username").getAsString());
        u.addProperty("avatorUrl", absolute(c, p.get("avatorUrl").getAsString()));
        u.addProperty("vip", p.get("vip").getAsBoolean());
        AccountEndpoints.User account = account(me);
        u.addProperty("phone", account == null ? "" : account.phone);
        for (String k : new String[]{"sex", "birthday", "industry", "consumption", "yearIncome", "education", "provinceCode", "cityCode"}) {
            u.addProperty(k, p.has(k) ? p.get(k).getAsLong() : 0);
        }
        for (String k : new String[]{"province", "city"}) {
            u.addProperty(k, p.has(k) ? p.get(k).getAsString() : "");
        }
        return Backend.Reply.json(u);
    }

    /** POST user/update {name, sex, birthday, avatorUrl, provinceCode, cityCode, …}: the caller's profile and account. */
    Backend.Reply update(Backend.Call c) {
        String me = c(c);
        if (me == null) {
            return needLogin();
        }
        JsonObject req = JsonParser.parseString(c.body).getAsJsonObject();
        String name = str(req, "name");
        if (name.isBlank()) {
            return fail("昵称不能为空");
        }
        JsonObject p = backend.discovery.profile(me);
        p.addProperty("username", name);
        if (!str(req, "avatorUrl").isEmpty()) {
            p.addProperty("avatorUrl", str(req, "avatorUrl"));
        }
        for (String k : new String[]{"sex", "birthday", "industry", "consumption", "yearIncome", "education", "provinceCode", "cityCode"}) {
            if (req.has(k) && !req.get(k).isJsonNull()) {
                p.addProperty(k, req.get(k).getAsLong());
            }
        }
        // The names are those of the stored codes (none for a code the area table lacks).
        String[] province = area(p.has("provinceCode") ? p.get("provinceCode").getAsString() : "");
        p.addProperty("province", province == null ? "" : province[1]);
        String cityCode = p.has("cityCode") ? p.get("cityCode").getAsString() : "";
        String city = "";
        for (int i = 2; province != null && i < province.length; i += 2) {
            if (province[i].equals(cityCode)) {
                city = province[i + 1];
            }
        }
        p.addProperty("city", city);
        AccountEndpoints.User account = account(me);
        if (account != null) {
            account.name = name;
            account.sex = p.has("sex") ? p.get("sex").getAsInt() : account.sex;
            account.avatar = p.get("avatorUrl").getAsString();
        }
        return empty();
    }

    // ---- follows, posts, favourites ----

    /** GET user/follow and user/fans ?page&size: whom the caller follows, or who follows the caller. */
    Backend.Reply users(Backend.Call c, boolean following) {
        String me = c(c);
        if (me == null) {
            return needLogin();
        }
        Set<String> mine = backend.discovery.follows.getOrDefault(me, Set.of());
        List<String> ids = new ArrayList<>();
        if (following) {
            ids.addAll(mine);
        } else {
            backend.discovery.follows.forEach((who, theirs) -> {
                if (theirs.contains(me)) {
                    ids.add(who);
                }
            });
        }
        ids.sort(null);
        JsonArray out = new JsonArray();
        for (String id : page(c, ids)) {
            JsonObject p = backend.discovery.profile(id);
            JsonObject u = new JsonObject();
            u.addProperty("id", id);
            u.addProperty("userId", id);
            u.addProperty("name", p.get("username").getAsString());
            u.addProperty("avatorUrl", absolute(c, p.get("avatorUrl").getAsString()));
            u.addProperty("vip", p.get("vip").getAsBoolean());
            u.addProperty("sex", p.get("sex").getAsInt());
            u.addProperty("province", p.has("province") ? p.get("province").getAsString() : "");
            u.addProperty("city", p.has("city") ? p.get("city").getAsString() : "");
            u.addProperty("follow", mine.contains(id));
            out.add(u);
        }
        return Backend.Reply.json(out);
    }

    /** GET user/myposts?page&size: the caller's posts, newest first, as ListData. */
    Backend.Reply myPosts(Backend.Call c) {
        String me = c(c);
        if (me == null) {
            return needLogin();
        }
        List<JsonObject> mine = new ArrayList<>(backend.discovery.posts.stream()
                .filter(p -> p.get("author").getAsString().equals(me)).toList());
        mine.sort((a, b) -> Long.compare(b.get("createTime").getAsLong(), a.get("createTime").getAsLong()));
        return Backend.Reply.json(postPage(c, mine, me));
    }

    /** DELETE posts/{postId}/delete: the caller's own post goes. */
    Backend.Reply deletePost(Backend.Call c) {
        String me = c(c);
        if (me == null) {
            return needLogin();
        }
        JsonObject post = post(c.path.get("postId"));
        if (post == null) {
            return fail("帖子不存在");
        }
        if (!post.get("author").getAsString().equals(me)) {
            return fail("只能删除自己的帖子");
        }
        backend.discovery.posts.remove(post);
        backend.oldDiscovery.favourites.values().forEach(l -> l.remove(post.get("id").getAsString()));
        return empty();
    }

    /** GET user/myfavorite?page&size: the posts the caller keeps (OldDiscoveryEndpoints' favourites), last kept first. */
    Backend.Reply myFavorites(Backend.Call c) {
        String me = c(c);
        if (me == null) {
            return needLogin();
        }
        List<JsonObject> kept = new ArrayList<>();
        List<String> ids = new ArrayList<>(backend.oldDiscovery.favourites.getOrDefault(me, java.util.Set.of()));
        java.util.Collections.reverse(ids);
        for (String id : ids) {
            JsonObject p = post(id);
            if (p != null) {
                kept.add(p);
            }
        }
        JsonObject out = postPage(c, kept, me);
        out.getAsJsonArray("data").forEach(e -> e.getAsJsonObject().addProperty("favorite", true));
        return Backend.Reply.json(out);
    }

    // ---- messages ----

    /** GET message/notify?page&size: the caller's notices, newest first. */
    Backend.Reply notices(Backend.Call c) {
        String me = c(c);
        if (me == null) {
            return needLogin();
        }
        List<JsonObject> mine = new ArrayList<>(notices.getOrDefault(me, List.of()));
        java.util.Collections.reverse(mine);
        JsonArray out = new JsonArray();
        page(c, mine).forEach(n -> out.add(n.deepCopy()));
        return Backend.Reply.json(out);
    }

    /** GET notification/{id}/read: the notice is read. */
    Backend.Reply read(Backend.Call c) {
        String me = c(c);
        if (me == null) {
            return needLogin();
        }
        notices.getOrDefault(me, List.of()).stream().filter(n -> n.get("id").getAsString().equals(c.path.get("id")))
                .forEach(n -> n.addProperty("status", 1));
        return empty();
    }

    /** GET user/communicate?page&size: likes of the caller's posts, newest first (CommunicateEntity). */
    Backend.Reply communicate(Backend.Call c) {
        String me = c(c);
        if (me == null) {
            return needLogin();
        }
        List<String> events = new ArrayList<>(backend.discovery.unread.getOrDefault(me, List.of()));
        java.util.Collections.reverse(events);
        List<JsonObject> rows = new ArrayList<>();
        for (String e : events) {
            String[] parts = e.split(":");
            JsonObject post = parts.length > 2 ? post(parts[2]) : null;
            JsonObject p = backend.discovery.profile(parts[0]);
            JsonObject row = new JsonObject();
            row.addProperty("replyContent", parts[1].equals("like") ? "赞了你的帖子" : "关注了你");
            row.addProperty("title", post == null ? "" : post.get("title").getAsString());
            row.addProperty("majorImg", "");
            row.addProperty("createTime", post == null ? 0 : post.get("createTime").getAsLong());
            row.addProperty("postId", post == null ? "" : post.get("id").getAsString());
            JsonObject user = new JsonObject();
            user.addProperty("id", parts[0]);
            user.addProperty("name", p.get("username").getAsString());
            user.addProperty("avatorUrl", absolute(c, p.get("avatorUrl").getAsString()));
            row.add("user", user);
            rows.add(row);
        }
        JsonArray out = new JsonArray();
        page(c, rows).forEach(out::add);
        return Backend.Reply.json(out);
    }

    // ---- credits, invites, travel value ----

    /** StoreApi GET user/credit/records?page&size: the caller's credit records, newest first, with the balance. */
    Backend.Reply creditRecords(Backend.Call c) {
        String me = c(c);
        if (me == null) {
            return needLogin();
        }
        List<JsonObject> records = new ArrayList<>(creditRecords.getOrDefault(me, List.of()));
        java.util.Collections.reverse(records);
        JsonArray data = new JsonArray();
        page(c, records).forEach(data::add);
        JsonObject out = new JsonObject();
        out.add("data", data);
        out.addProperty("credit", backend.discovery.profile(me).get("credit").getAsDouble());
        out.addProperty("block", 0);
        out.addProperty("level", "");
        return Backend.Reply.json(out);
    }

    /** GET invite/info: the caller's card with their invitation code, and the poster. */
    Backend.Reply inviteInfo(Backend.Call c) {
        String me = c(c);
        if (me == null) {
            return needLogin();
        }
        JsonObject p = backend.discovery.profile(me);
        AccountEndpoints.User account = account(me);
        JsonObject user = new JsonObject();
        user.addProperty("id", me);
        user.addProperty("name", p.get("username").getAsString());
        user.addProperty("avatorUrl", absolute(c, p.get("avatorUrl").getAsString()));
        user.addProperty("phone", account == null ? "" : account.phone);
        user.addProperty("invitationCode", me.substring(0, Math.min(8, me.length())).toUpperCase());
        user.addProperty("city", p.has("city") ? p.get("city").getAsString() : "");
        user.addProperty("cityCode", p.has("cityCode") ? p.get("cityCode").getAsString() : "");
        user.addProperty("province", p.has("province") ? p.get("province").getAsString() : "");
        user.addProperty("provinceCode", p.has("provinceCode") ? p.get("provinceCode").getAsString() : "");
        user.addProperty("follow", false);
        user.addProperty("sex", p.get("sex").getAsInt());
        user.addProperty("vip", p.get("vip").getAsBoolean());
        JsonObject out = new JsonObject();
        out.addProperty("poster", absolute(c, "/static/invite_poster.png"));
        out.add("user", user);
        return Backend.Reply.json(out);
    }

    /** GET invite/recordList?page&size: who registered with the caller's code (none are made here). */
    Backend.Reply inviteRecords(Backend.Call c) {
        if (c(c) == null) {
            return needLogin();
        }
        JsonObject out = new JsonObject();
        out.addProperty("total", 0);
        out.add("data", new JsonArray());
        return Backend.Reply.json(out);
    }

    /** GET honor/getUserHonor: the caller's travel value (the profile's honor). */
    Backend.Reply honor(Backend.Call c) {
        String me = c(c);
        if (me == null) {
            return needLogin();
        }
        int honor = backend.discovery.profile(me).get("honor").getAsInt();
        JsonObject out = new JsonObject();
        out.addProperty("honor", honor);
        out.addProperty("imageUrl", absolute(c, "/static/honor.png"));
        out.addProperty("levelName", "Lv" + (honor / 1000 + 1));
        out.addProperty("lastLevelName", "Lv" + (honor / 1000));
        out.addProperty("nextLevelName", "Lv" + (honor / 1000 + 2));
        out.addProperty("userId", me);
        out.addProperty("nextLevel", (honor / 1000 + 1) * 1000);
        out.addProperty("nextLevelPercent", (honor % 1000) / 1000f);
        out.addProperty("blocked", 0);
        return Backend.Reply.json(out);
    }

    /** GET honor/selectHonorRecord?page&pageSize: the travel value and its records (none are made here). */
    Backend.Reply honorRecords(Backend.Call c) {
        String me = c(c);
        if (me == null) {
            return needLogin();
        }
        JsonObject out = new JsonObject();
        out.addProperty("honor", backend.discovery.profile(me).get("honor").getAsInt());
        out.addProperty("blocked", 0);
        out.add("honorRecordsList", new JsonArray());
        return Backend.Reply.json(out);
    }

    // ---- user tags ----

    /** DiscoveryApi GET userTags: the categories with their tags, those the caller picked checked. */
    Backend.Reply userTags(Backend.Call c) {
        String me = c(c);
        if (me == null) {
            return needLogin();
        }
        List<Integer> picked = tags.getOrDefault(me, List.of());
        JsonArray out = new JsonArray();
        for (int i = 0; i < TAGS.length; i++) {
            JsonObject category = new JsonObject();
            category.addProperty("id", i + 1);
            category.addProperty("name", TAGS[i][0]);
            JsonArray list = new JsonArray();
            for (int j = 1; j < TAGS[i].length; j++) {
                JsonObject tag = new JsonObject();
                int id = (i + 1) * 100 + j;
                tag.addProperty("id", id);
                tag.addProperty("name", TAGS[i][j]);
                tag.addProperty("isCheck", picked.contains(id));
                list.add(tag);
            }
            JsonObject page = new JsonObject();
            page.add("category", category);
            page.add("userTag", list);
            out.add(page);
        }
        return Backend.Reply.json(out);
    }

    /** DiscoveryApi POST user/tag {tags: [ids]}: the caller's picked tags (at least one known tag). */
    Backend.Reply setTags(Backend.Call c) {
        String me = c(c);
        if (me == null) {
            return needLogin();
        }
        List<Integer> picked = new ArrayList<>();
        JsonObject req = JsonParser.parseString(c.body).getAsJsonObject();
        if (req.has("tags") && req.get("tags").isJsonArray()) {
            for (JsonElement e : req.getAsJsonArray("tags")) {
                int id = e.getAsInt();
                if (id / 100 >= 1 && id / 100 <= TAGS.length && id % 100 >= 1 && id % 100 < TAGS[id / 100 - 1].length) {
                    picked.add(id);
                }
            }
        }
        if (picked.isEmpty()) {
            return fail("请选择标签");
        }
        tags.put(me, picked);
        return empty();
    }

    // ---- areas ----

    /** GET area/provinces: the table's provinces as AreaEntity {code, name}. */
    Backend.Reply provinces(Backend.Call c) {
        JsonArray out = new JsonArray();
        for (String[] a : AREAS) {
            out.add(areaRow(a[0], a[1]));
        }
        return Backend.Reply.json(out);
    }

    /** GET area/cities?provinceCode=: that province's cities (none for a code the table lacks). */
    Backend.Reply cities(Backend.Call c) {
        String[] province = area(c.query.getOrDefault("provinceCode", ""));
        JsonArray out = new JsonArray();
        for (int i = 2; province != null && i < province.length; i += 2) {
            out.add(areaRow(province[i], province[i + 1]));
        }
        return Backend.Reply.json(out);
    }

    private static JsonObject areaRow(String code, String name) {
        JsonObject row = new JsonObject();
        row.addProperty("code", code);
        row.addProperty("name", name);
        return row;
    }

    /** The province of the area table with this code, or null. */
    private static String[] area(String provinceCode) {
        for (String[] a : AREAS) {
            if (a[0].equals(provinceCode)) {
                return a;
            }
        }
        return null;
    }

    // ---- car-owner certification ----

    /** POST user/carCertificate/check {vin}: a 17-character VIN not yet certified by anyone. */
    Backend.Reply checkVin(Backend.Call c) {
        if (c(c) == null) {
            return needLogin();
        }
        String vin = str(JsonParser.parseString(c.body).getAsJsonObject(), "vin").toUpperCase();
        if (!vin.matches("[A-HJ-NPR-Z0-9]{17}")) {
            return fail("请输入正确的车架号");
        }
        boolean taken = certificates.values().stream().flatMap(List::stream)
                .anyMatch(x -> x.get("vin").getAsString().equals(vin) && x.get("status").getAsInt() != 2);
        return taken ? fail("该车辆已认证") : empty();
    }

    /** POST user/carCertificate {vin, 4 photo URLs, id}: a new certification under review (id: one sent again). */
    Backend.Reply certify(Backend.Call c) {
        String me = c(c);
        if (me == null) {
            return needLogin();
        }
        JsonObject req = JsonParser.parseString(c.body).getAsJsonObject();
        for (String k : new String[]{"vin", "vehicleLicenceFront", "vehicleLicenceBack", "idCardFront", "idCardBack"}) {
            if (str(req, k).isEmpty()) {
                return fail("请完善认证信息");
            }
        }
        List<JsonObject> mine = certificates.computeIfAbsent(me, k -> new CopyOnWriteArrayList<>());
        int id = req.has("id") ? req.get("id").getAsInt() : 0;
        JsonObject cert = mine.stream().filter(x -> id != 0 && x.get("id").getAsInt() == id).findFirst().orElse(null);
        if (cert == null) {
            cert = new JsonObject();
            cert.addProperty("id", certificates.values().stream().mapToInt(List::size).sum() + 1);
            cert.addProperty("createTime", System.currentTimeMillis());
            mine.add(cert);
        }
        for (String k : new String[]{"vin", "engineNumber", "vehicleLicenceFront", "vehicleLicenceBack", "idCardFront", "idCardBack"}) {
            cert.addProperty(k, str(req, k));
        }
        cert.addProperty("status", 1);
        cert.addProperty("certificateTime", 0);
        cert.addProperty("rejectReason", "");
        return empty();
    }

    /** GET user/carCertificate/list: the caller's certifications, latest first. */
    Backend.Reply certificates(Backend.Call c) {
        String me = c(c);
        if (me == null) {
            return needLogin();
        }
        JsonArray data = new JsonArray();
        List<JsonObject> mine = new ArrayList<>(certificates.getOrDefault(me, List.of()));
        java.util.Collections.reverse(mine);
        mine.forEach(x -> data.add(x.deepCopy()));
        JsonObject out = new JsonObject();
        out.add("data", data);
        return Backend.Reply.json(out);
    }

    // ---- check-in ----

    /** POST user/checkin: today's check-in, 5 credits and 1 more a day in a row (up to 7 days); once a day. */
    Backend.Reply checkin(Backend.Call c) {
        String me = c(c);
        if (me == null) {
            return needLogin();
        }
        long today = LocalDate.now(ZoneId.systemDefault()).toEpochDay();
        Set<Long> days = checkins.computeIfAbsent(me, k -> ConcurrentHashMap.newKeySet());
        if (!days.add(today)) {
            return fail("今天已签到");
        }
        int run = continuousDays(days, today);
        int credit = 4 + Math.min(run, 7);
        JsonObject p = backend.discovery.profile(me);
        p.addProperty("credit", p.get("credit").getAsDouble() + credit);
        JsonObject record = new JsonObject();
        record.addProperty("detail", "签到");
        record.addProperty("createTime", System.currentTimeMillis());
        record.addProperty("trade", credit);
        creditRecords.computeIfAbsent(me, k -> new CopyOnWriteArrayList<>()).add(record);
        JsonObject out = new JsonObject();
        out.addProperty("todayCredit", credit);
        out.addProperty("todayLotteryCount", 0);
        out.addProperty("tomorrowAward", "明日签到可得" + (4 + Math.min(run + 1, 7)) + "积分");
        out.addProperty("url", "");
        return Backend.Reply.json(out);
    }

    /** GET user/checkin/records: days in a row up to today (or yesterday), credits, and whether today is done. */
    Backend.Reply checkinRecords(Backend.Call c) {
        String me = c(c);
        if (me == null) {
            return needLogin();
        }
        long today = LocalDate.now(ZoneId.systemDefault()).toEpochDay();
        Set<Long> days = checkins.getOrDefault(me, Set.of());
        JsonObject out = new JsonObject();
        out.addProperty("userId", me);
        out.addProperty("continuousDays", continuousDays(days, days.contains(today) ? today : today - 1));
        out.addProperty("credit", backend.discovery.profile(me).get("credit").getAsInt());
        out.addProperty("checked", days.contains(today));
        return Backend.Reply.json(out);
    }

    private static int continuousDays(Set<Long> days, long last) {
        int n = 0;
        while (days.contains(last - n)) {
            n++;
        }
        return n;
    }

    // ---- helpers ----

    /** The caller's user id, or null for a guest. */
    private String c(Backend.Call c) {
        return backend.discovery.caller(c);
    }

    private AccountEndpoints.User account(String userId) {
        return backend.accounts.users.values().stream().filter(u -> u.userId.equals(userId)).findFirst().orElse(null);
    }

    private JsonObject post(String id) {
        return backend.discovery.posts.stream().filter(p -> p.get("id").getAsString().equals(id)).findFirst().orElse(null);
    }

    /** Posts as the caller sees them, one page, as ListData {bottom, data}. */
    private JsonObject postPage(Backend.Call c, List<JsonObject> chosen, String me) {
        JsonArray data = new JsonArray();
        List<JsonObject> page = page(c, chosen);
        page.forEach(p -> {
            JsonObject v = backend.discovery.view(c, p, me);
            v.addProperty("checked", true);
            data.add(v);
        });
        JsonObject out = listData(data);
        int pageNo = Math.max(1, Integer.parseInt(c.query.getOrDefault("page", "1")));
        out.addProperty("bottom", (long) pageNo * size(c) >= chosen.size());
        return out;
    }

    private static JsonObject listData(JsonArray data) {
        JsonObject out = new JsonObject();
        out.addProperty("bottom", true);
        out.add("data", data);
        return out;
    }

    private static int size(Backend.Call c) {
        return Integer.parseInt(c.query.getOrDefault("size", c.query.getOrDefault("pageSize", "20")));
    }

    /** One page (page from 1, size or pageSize) of a list. */
    private static <T> List<T> page(Backend.Call c, List<T> all) {
        int page = Math.max(1, Integer.parseInt(c.query.getOrDefault("page", "1")));
        int size = size(c);
        int from = Math.min((page - 1) * size, all.size());
        return all.subList(from, Math.min(from + size, all.size()));
    }

    private static String absolute(Backend.Call c, String path) {
        return path.startsWith("/") ? "http://" + c.exchange.getRequestHeaders().getFirst("Host") + path : path;
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    private static Backend.Reply needLogin() {
        return Backend.Reply.status(401, Backend.error(401, "login required"));
    }

    private static Backend.Reply fail(String msg) {
        return new Backend.Reply(477, msg, "text/plain; charset=utf-8");
    }

    private static Backend.Reply empty() {
        return new Backend.Reply(200, "", "application/json; charset=utf-8");
    }
}

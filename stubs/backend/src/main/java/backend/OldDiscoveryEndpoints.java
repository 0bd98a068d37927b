package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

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
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;
import java.util.stream.Stream;

/**
 * The older version's discovery endpoints (its DiscoveryApi under /jtour/): post detail with replies,
 * favourites and shares; news, videos and maintainer knowledge; topics and theme post lists; user pages;
 * partner share; activities (detail, sign-up form lists, applications, evaluations). Posts, profiles,
 * follows and likes are DiscoveryEndpoints' state; this file adds replies, favourites, reads, shares,
 * applications and evaluations, and the news, video and maintainer posts of old-discovery-seed.json.
 * The caller is the user whose token the request carries.
 */
public class OldDiscoveryEndpoints {

    private final DiscoveryEndpoints discovery;
    private final JsonObject seed;
    private final long loadedAt = System.currentTimeMillis();
    private final AtomicLong ids = new AtomicLong(1000);

    /** News, maintainer-knowledge and video posts (kind news / maintain / video), in the posts' shape. */
    final List<JsonObject> extraPosts = new CopyOnWriteArrayList<>();
    /** Replies: id, post, root (0 for a reply to the post), parent, author, content, createTime. */
    final List<JsonObject> replies = new CopyOnWriteArrayList<>();
    /** User id → ids of the posts they keep as favourites, oldest first. */
    public final Map<String, Set<String>> favourites = new ConcurrentHashMap<>();
    /** Post or activity id → times shared. */
    final Map<String, Integer> shares = new ConcurrentHashMap<>();
    /** Applications: applicationId, activityId, user, applyStatus (1 applied, 2 cancelled), applyTime, applyDataList. */
    final List<JsonObject> applications = new CopyOnWriteArrayList<>();
    /** Activity evaluations: id, activityId, user, content, level, imgs, createTime, shares. */
    final List<JsonObject> evaluations = new CopyOnWriteArrayList<>();

    public OldDiscoveryEndpoints(Backend backend) {
        this.discovery = backend.discovery;
        this.seed = loadSeed();
        for (JsonElement e : seed.getAsJsonArray("posts")) {
            JsonObject p = e.getAsJsonObject().deepCopy();
            p.addProperty("createTime", loadedAt - p.remove("minutesAgo").getAsLong() * 60_000);
            for (String k : new String[]{"popular", "top"}) {
                p.addProperty(k, false);
            }
            for (String k : new String[]{"likeCount", "readCount", "replyCount"}) {
                p.addProperty(k, 0);
            }
            p.add("themesName", new JsonArray());
            p.addProperty("ipAddress", "");
            p.add("likers", new JsonArray());
            extraPosts.add(p);
        }
        List<JsonObject> roots = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("replies")) {
            JsonObject s = e.getAsJsonObject();
            String post = s.get("post").getAsString();
            JsonObject root = s.has("root") ? roots.get(s.get("root").getAsInt()) : null;
            JsonObject r = reply(post, root == null ? 0 : root.get("id").getAsLong(), root == null ? 0 : root.get("id").getAsLong(),
                    s.get("author").getAsString(), s.get("content").getAsString());
            r.addProperty("createTime", loadedAt - s.get("minutesAgo").getAsLong() * 60_000);
            if (root == null) {
                roots.add(r);
            }
        }

        backend.route("GET", "/jtour/posts/{postId}/detail", this::detail);
        backend.route("GET", "/jtour/posts/{postId}/replies/page", this::replyPage);
        backend.route("POST", "/jtour/posts/{postId}/replies/create", this::createReply);
        backend.route("POST", "/jtour/posts/{postId}/replies/{rootReplyId}/{parentReplyId}/create", this::createReply);
        backend.route("POST", "/jtour/posts/{postId}/favorite", this::favourite);
        backend.route("GET", "/jtour/posts/{postId}/share", this::sharePost);
        backend.route("GET", "/jtour/posts/news", this::news);
        backend.route("GET", "/jtour/posts/maintain", c -> Backend.Reply.json(discovery.page(c, kind("maintain"))));
        backend.route("GET", "/jtour/posts/hotVideo/", c -> Backend.Reply.json(discovery.page(c, kind("video"))));
        backend.route("GET", "/jtour/posts/videoV2", this::videoCategories);
        backend.route("GET", "/jtour/posts/video/{categoryId}", this::videoCategory);
        backend.route("GET", "/jtour/postsNew/{topic}/{type}", this::topicPosts);
        backend.route("GET", "/jtour/topics/", this::topics);
        backend.route("GET", "/jtour/theme/v2/themePostList/{themeId}", this::themePosts);
        backend.route("GET", "/jtour/partner/share", c -> Backend.Reply.json(absolute(c, seed.getAsJsonObject("partnerShare"))));
        backend.route("GET", "/jtour/user/{userId}", this::userPage);
        backend.route("GET", "/jtour/user/{userId}/posts", this::userPosts);
        backend.route("GET", "/jtour/activity/activityDetail/{activityId}", this::activityDetail);
        backend.route("GET", "/jtour/activity/activityFormList", c -> activityOptions(c, "activityForm"));
        backend.route("GET", "/jtour/activity/activityStatusList", c -> activityOptions(c, "activityStatus"));
        backend.route("GET", "/jtour/activity/activityTagList", c -> activityOptions(c, "activityTag"));
        backend.route("GET", "/jtour/activity/areaList", c -> activityOptions(c, "activityArea"));
        backend.route("GET", "/jtour/activity/carTypeList", c -> Backend.Reply.json(seed.getAsJsonArray("models")));
        backend.route("GET", "/jtour/activity/activityDealerList", c -> Backend.Reply.json(seed.getAsJsonArray("dealers")));
        backend.route("GET", "/jtour/activity/user/cars", this::userCars);
        backend.route("GET", "/jtour/activity/{activityId}/share", this::shareActivity);
        backend.route("POST", "/jtour/activity/submitApplication", this::apply);
        backend.route("POST", "/jtour/activity/cancelApplication/{activityId}", this::cancelApplication);
        backend.route("GET", "/jtour/activity/appliedActivityList", this::myActivities);
        backend.route("GET", "/jtour/activity/activityEvaluationList/{activityId}", this::evaluationList);
        backend.route("POST", "/jtour/activity/activityEvaluation/create", this::evaluate);
        backend.route("POST", "/jtour/activity/activityEvaluation/share/{evaluationId}", this::shareEvaluation);
    }

    private static JsonObject loadSeed() {
        try (InputStream in = OldDiscoveryEndpoints.class.getResourceAsStream("/old-discovery-seed.json")) {
            Reader reader = in != null ? new InputStreamReader(in, StandardCharsets.UTF_8)
                    : Files.newBufferedReader(Path.of("stubs/backend/src/main/resources/old-discovery-seed.json"));
            try (reader) {
                return JsonParser.parseReader(reader).getAsJsonObject();
            }
        } catch (Exception e) {
            throw new IllegalStateException("old discovery seed not readable", e);
        }
    }

    private static Backend.Reply needLogin() {
        return Backend.Reply.status(401, Backend.error(401, "login required"));
    }

    private static Backend.Reply notFound(String what) {
        return Backend.Reply.status(404, Backend.error(404, "no such " + what));
    }

    private static Backend.Reply done() {
        return new Backend.Reply(200, "", "application/json; charset=utf-8");
    }

    private static JsonObject body(Backend.Call call) {
        return call.body.isBlank() ? new JsonObject() : JsonParser.parseString(call.body).getAsJsonObject();
    }

    private static <T extends JsonElement> T absolute(Backend.Call call, T json) {
        JsonElement copy = json.deepCopy();
        if (copy.isJsonObject()) {
            for (Map.Entry<String, JsonElement> f : copy.getAsJsonObject().entrySet()) {
                if (f.getValue().isJsonPrimitive() && f.getValue().getAsString().startsWith("/")) {
                    f.setValue(new JsonPrimitive(DiscoveryEndpoints.absolute(call, f.getValue().getAsString())));
                }
            }
        }
        @SuppressWarnings("unchecked") T t = (T) copy;
        return t;
    }

    private static int size(Backend.Call call) {
        return Integer.parseInt(call.query.getOrDefault("size", "20"));
    }

    /** Items from page (from 1) of size. */
    private static <T> List<T> pageOf(List<T> all, Backend.Call call) {
        int page = Math.max(1, Integer.parseInt(call.query.getOrDefault("page", "1")));
        int from = Math.min((page - 1) * size(call), all.size());
        return all.subList(from, Math.min(from + size(call), all.size()));
    }

    // ---- posts ----

    private Stream<JsonObject> allPosts() {
        return Stream.concat(discovery.posts.stream(), extraPosts.stream());
    }

    private JsonObject post(String id) {
        return allPosts().filter(p -> p.get("id").getAsString().equals(id)).findFirst().orElse(null);
    }

    private List<JsonObject> kind(String kind) {
        return extraPosts.stream().filter(p -> p.get("kind").getAsString().equals(kind)).toList();
    }

    private Set<String> favouritesOf(String userId) {
        return favourites.computeIfAbsent(userId, k -> java.util.Collections.synchronizedSet(new java.util.LinkedHashSet<>()));
    }

    /** A post as the old screens read it: DiscoveryEndpoints' view, with the old author field names, favourite, counts and body. */
    JsonObject oldView(Backend.Call call, JsonObject post, String me) {
        JsonObject v = discovery.view(call, post, me);
        JsonObject author = v.getAsJsonObject("author");
        author.add("avatorUrl", author.get("avatarUrl"));
        String id = post.get("id").getAsString();
        v.addProperty("favorite", me != null && favouritesOf(me).contains(id));
        v.addProperty("replyCount", replies.stream().filter(r -> r.get("post").getAsString().equals(id)).count());
        v.addProperty("shareCount", shares.getOrDefault(id, 0));
        v.addProperty("checked", true);
        v.addProperty("enableReply", true);
        JsonArray content = new JsonArray();
        JsonArray imgUrls = new JsonArray();
        content.add(item("text", post.get("contentStr").getAsString()));
        for (JsonElement img : v.getAsJsonArray("imgs")) {
            String url = img.getAsJsonObject().get("url").getAsString();
            content.add(item("img", url));
            imgUrls.add(url);
        }
        if (post.has("video")) {
            v.addProperty("video", DiscoveryEndpoints.absolute(call, post.get("video").getAsString()));
            v.addProperty("videoCover", DiscoveryEndpoints.absolute(call, post.get("videoCover").getAsString()));
        }
        v.add("content", content);
        v.addProperty("customContents", post.get("contentStr").getAsString());
        v.add("customImgUrls", imgUrls);
        v.remove("kind");
        return v;
    }

    private static JsonObject item(String type, String content) {
        JsonObject o = new JsonObject();
        o.addProperty("type", type);
        o.addProperty("content", content);
        return o;
    }

    /** Newest first, after lastPostId, at most size, in the old view. */
    private JsonArray oldPage(Backend.Call call, List<JsonObject> chosen) {
        String me = discovery.caller(call);
        JsonArray out = new JsonArray();
        for (JsonElement e : discovery.page(call, chosen)) {
            out.add(oldView(call, post(e.getAsJsonObject().get("id").getAsString()), me));
        }
        return out;
    }

    /** GET posts/{postId}/detail: the post, read once more. */
    Backend.Reply detail(Backend.Call call) {
        JsonObject post = post(call.path.get("postId"));
        if (post == null) {
            return notFound("post");
        }
        synchronized (post) {
            post.addProperty("readCount", post.get("readCount").getAsLong() + 1);
        }
        return Backend.Reply.json(oldView(call, post, discovery.caller(call)));
    }

    private JsonObject reply(String post, long root, long parent, String author, String content) {
        JsonObject r = new JsonObject();
        r.addProperty("id", ids.incrementAndGet());
        r.addProperty("post", post);
        r.addProperty("root", root);
        r.addProperty("parent", parent);
        r.addProperty("author", author);
        r.addProperty("content", content);
        r.addProperty("createTime", System.currentTimeMillis());
        replies.add(r);
        return r;
    }

    private JsonObject author(Backend.Call call, String userId, String me) {
        JsonObject p = discovery.profile(userId);
        JsonObject a = new JsonObject();
        a.addProperty("id", userId);
        a.addProperty("name", p.get("username").getAsString());
        a.addProperty("avatorUrl", DiscoveryEndpoints.absolute(call, p.get("avatorUrl").getAsString()));
        a.addProperty("iconUrl", DiscoveryEndpoints.absolute(call, p.get("iconUrl").getAsString()));
        a.addProperty("vip", p.get("vip").getAsBoolean());
        a.addProperty("sex", p.get("sex").getAsInt());
        a.addProperty("follow", me != null && discovery.followsOf(me).contains(userId));
        return a;
    }

    private JsonObject comment(Backend.Call call, JsonObject r, List<JsonObject> children, String me) {
        JsonObject data = new JsonObject();
        data.addProperty("postId", r.get("post").getAsString());
        data.add("id", r.get("id"));
        data.add("rootReplyId", r.get("root"));
        data.add("repliedReplyId", r.get("parent"));
        data.add("replier", author(call, r.get("author").getAsString(), me));
        long parent = r.get("parent").getAsLong();
        replies.stream().filter(x -> x.get("id").getAsLong() == parent).findFirst()
                .ifPresent(x -> data.add("repliedAuthor", author(call, x.get("author").getAsString(), me)));
        data.add("createTime", r.get("createTime"));
        data.add("content", r.get("content"));
        data.addProperty("deleted", false);
        JsonObject c = new JsonObject();
        c.add("data", data);
        JsonArray kids = new JsonArray();
        children.forEach(k -> kids.add(comment(call, k, List.of(), me)));
        c.add("children", kids);
        c.addProperty("deleted", false);
        c.add("replyId", r.get("id"));
        return c;
    }

    /** GET posts/{postId}/replies/page?replyId&size: replies to the post, newest first after replyId, each with its replies. */
    Backend.Reply replyPage(Backend.Call call) {
        String postId = call.path.get("postId");
        String me = discovery.caller(call);
        List<JsonObject> roots = new ArrayList<>(replies.stream()
                .filter(r -> r.get("post").getAsString().equals(postId) && r.get("root").getAsLong() == 0).toList());
        roots.sort(Comparator.comparingLong((JsonObject r) -> r.get("createTime").getAsLong()).reversed());
        long after = Long.parseLong(call.query.getOrDefault("replyId", "0"));
        int from = 0;
        for (int i = 0; i < roots.size() && after != 0; i++) {
            if (roots.get(i).get("id").getAsLong() == after) {
                from = i + 1;
            }
        }
        JsonArray children = new JsonArray();
        for (JsonObject root : roots.subList(Math.min(from, roots.size()), Math.min(from + size(call), roots.size()))) {
            long id = root.get("id").getAsLong();
            children.add(comment(call, root, replies.stream().filter(r -> r.get("root").getAsLong() == id).toList(), me));
        }
        JsonObject out = new JsonObject();
        out.addProperty("postId", postId);
        out.add("children", children);
        return Backend.Reply.json(out);
    }

    /** POST posts/{postId}/replies/create and …/replies/{rootReplyId}/{parentReplyId}/create {content}. */
    Backend.Reply createReply(Backend.Call call) {
        String me = discovery.caller(call);
        if (me == null) {
            return needLogin();
        }
        String postId = call.path.get("postId");
        if (post(postId) == null) {
            return notFound("post");
        }
        long root = Long.parseLong(call.path.getOrDefault("rootReplyId", "0"));
        long parent = Long.parseLong(call.path.getOrDefault("parentReplyId", "0"));
        if (root != 0 && replies.stream().noneMatch(r -> r.get("id").getAsLong() == root && r.get("post").getAsString().equals(postId))) {
            return notFound("reply");
        }
        JsonObject body = body(call);
        String content = body.has("content") ? body.get("content").getAsString().trim() : "";
        if (content.isEmpty()) {
            return Backend.Reply.status(400, Backend.error(400, "empty reply"));
        }
        reply(postId, root, parent, me, content);
        return done();
    }

    /** POST posts/{postId}/favorite: keeps the post as a favourite, or drops it; answers whether it is one now. */
    Backend.Reply favourite(Backend.Call call) {
        String me = discovery.caller(call);
        if (me == null) {
            return needLogin();
        }
        String postId = call.path.get("postId");
        if (post(postId) == null) {
            return notFound("post");
        }
        Set<String> mine = favouritesOf(me);
        return Backend.Reply.json(mine.remove(postId) ? false : mine.add(postId));
    }

    /** GET posts/{postId}/share: what a share of the post shows; counted. */
    Backend.Reply sharePost(Backend.Call call) {
        JsonObject post = post(call.path.get("postId"));
        if (post == null) {
            return notFound("post");
        }
        String id = post.get("id").getAsString();
        shares.merge(id, 1, Integer::sum);
        JsonArray imgs = post.getAsJsonArray("imgs");
        return Backend.Reply.json(share(call, post.get("title").getAsString(), post.get("contentStr").getAsString(),
                imgs.isEmpty() ? "/static/share_post.png" : imgs.get(0).getAsString(), "/karry/h5/#/post?id=" + id));
    }

    private static JsonObject share(Backend.Call call, String title, String desc, String image, String link) {
        JsonObject s = new JsonObject();
        s.addProperty("type", 1);
        s.addProperty("title", title);
        s.addProperty("shareDesc", desc);
        s.addProperty("image", DiscoveryEndpoints.absolute(call, image));
        s.addProperty("link", DiscoveryEndpoints.absolute(call, link));
        return s;
    }

    /** GET posts/news?lastPostId&size&type: news posts, of one type when given. */
    Backend.Reply news(Backend.Call call) {
        String type = call.query.getOrDefault("type", "");
        return Backend.Reply.json(oldPage(call, kind("news").stream()
                .filter(p -> type.isEmpty() || p.get("newsType").getAsString().equals(type)).toList()));
    }

    private JsonObject category(Backend.Call call, JsonObject c, List<JsonObject> posts) {
        String me = discovery.caller(call);
        JsonObject out = c.deepCopy();
        JsonArray list = new JsonArray();
        posts.forEach(p -> list.add(oldView(call, p, me)));
        out.add("postResponses", list);
        return out;
    }

    private List<JsonObject> videosOf(String categoryId) {
        return kind("video").stream().filter(p -> p.get("category").getAsString().equals(categoryId))
                .sorted(Comparator.comparingLong((JsonObject p) -> p.get("createTime").getAsLong()).reversed()).toList();
    }

    /** GET posts/videoV2: the video categories, each with its newest videos. */
    Backend.Reply videoCategories(Backend.Call call) {
        JsonArray out = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("videoCategories")) {
            JsonObject c = e.getAsJsonObject();
            List<JsonObject> videos = videosOf(c.get("categoryId").getAsString());
            out.add(category(call, c, videos.subList(0, Math.min(4, videos.size()))));
        }
        return Backend.Reply.json(out);
    }

    /** GET posts/video/{categoryId}?page&size: one category's videos by page. */
    Backend.Reply videoCategory(Backend.Call call) {
        for (JsonElement e : seed.getAsJsonArray("videoCategories")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("categoryId").getAsString().equals(call.path.get("categoryId"))) {
                return Backend.Reply.json(category(call, c, pageOf(videosOf(c.get("categoryId").getAsString()), call)));
            }
        }
        return notFound("category");
    }

    private JsonArray themeRows(Backend.Call call) {
        return (JsonArray) discovery.themes(call).body();
    }

    private List<JsonObject> postsOfTheme(Backend.Call call, int themeId) {
        for (JsonElement e : themeRows(call)) {
            JsonObject t = e.getAsJsonObject();
            if (t.get("id").getAsInt() == themeId) {
                JsonPrimitive name = new JsonPrimitive(t.get("name").getAsString());
                return discovery.posts.stream().filter(p -> p.getAsJsonArray("themesName").contains(name)
                        || (p.has("themeId") && p.get("themeId").getAsInt() == themeId)).toList();
            }
        }
        return List.of();
    }

    /** GET topics/: the themes as topics, with their post counts. */
    Backend.Reply topics(Backend.Call call) {
        JsonArray out = new JsonArray();
        for (JsonElement e : themeRows(call)) {
            JsonObject t = e.getAsJsonObject();
            JsonObject topic = new JsonObject();
            topic.add("id", t.get("id"));
            topic.add("name", t.get("name"));
            topic.addProperty("postCount", postsOfTheme(call, t.get("id").getAsInt()).size());
            topic.addProperty("createTime", String.valueOf(loadedAt));
            topic.addProperty("deleted", false);
            out.add(topic);
        }
        return Backend.Reply.json(out);
    }

    /** GET postsNew/{topic}/{type}?lastPostId&size: posts of one topic (theme) and type. */
    Backend.Reply topicPosts(Backend.Call call) {
        String type = call.path.get("type");
        return Backend.Reply.json(oldPage(call, postsOfTheme(call, Integer.parseInt(call.path.get("topic"))).stream()
                .filter(p -> (p.has("type") ? p.get("type").getAsString() : "0").equals(type)).toList()));
    }

    /** GET theme/v2/themePostList/{themeId}?lastPostId&size: the theme's posts (carrying its name or made for it). */
    Backend.Reply themePosts(Backend.Call call) {
        return Backend.Reply.json(oldPage(call, postsOfTheme(call, Integer.parseInt(call.path.get("themeId")))));
    }

    // ---- user pages ----

    /** GET user/{userId}: the user's card as the caller sees it, with counts as they stand. */
    Backend.Reply userPage(Backend.Call call) {
        String id = call.path.get("userId");
        if (!discovery.profiles.containsKey(id)) {
            return notFound("user");
        }
        String me = discovery.caller(call);
        JsonObject u = discovery.profile(id).deepCopy();
        u.addProperty("avatorUrl", DiscoveryEndpoints.absolute(call, u.get("avatorUrl").getAsString()));
        u.addProperty("iconUrl", DiscoveryEndpoints.absolute(call, u.get("iconUrl").getAsString()));
        u.addProperty("follow", me != null && discovery.followsOf(me).contains(id));
        u.addProperty("followCount", discovery.followsOf(id).size());
        u.addProperty("fansCount", discovery.follows.values().stream().filter(s -> s.contains(id)).count());
        u.addProperty("postCount", allPosts().filter(p -> p.get("author").getAsString().equals(id)).count());
        u.addProperty("favoriteCount", favouritesOf(id).size());
        u.remove("vin");
        return Backend.Reply.json(u);
    }

    /** GET user/{userId}/posts?page&size: the user's posts, newest first, by page from 1. */
    Backend.Reply userPosts(Backend.Call call) {
        String id = call.path.get("userId");
        String me = discovery.caller(call);
        List<JsonObject> mine = allPosts().filter(p -> p.get("author").getAsString().equals(id))
                .sorted(Comparator.comparingLong((JsonObject p) -> p.get("createTime").getAsLong()).reversed()).toList();
        JsonArray out = new JsonArray();
        pageOf(mine, call).forEach(p -> out.add(oldView(call, p, me)));
        return Backend.Reply.json(out);
    }

    // ---- activities ----

    /** DiscoveryEndpoints' activity rows, with the caller's application and the count of applicants. */
    private List<JsonObject> activityRows(Backend.Call call, String me) {
        Backend.Call all = new Backend.Call(call.exchange, new byte[0]);
        all.query.clear();
        all.query.put("size", "1000");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : (JsonArray) discovery.activities(all).body()) {
            JsonObject a = e.getAsJsonObject();
            String id = a.get("id").getAsString();
            a.addProperty("applyCount", applications.stream()
                    .filter(x -> x.get("activityId").getAsString().equals(id) && x.get("applyStatus").getAsInt() == 1).count());
            JsonObject mine = application(me, id);
            a.addProperty("applyStatus", mine == null ? 0 : mine.get("applyStatus").getAsInt());
            rows.add(a);
        }
        return rows;
    }

    private JsonObject application(String me, String activityId) {
        return me == null ? null : applications.stream().filter(x -> x.get("user").getAsString().equals(me)
                && x.get("activityId").getAsString().equals(activityId)).findFirst().orElse(null);
    }

    private JsonObject activityRow(Backend.Call call, String me, String id) {
        return activityRows(call, me).stream().filter(a -> a.get("id").getAsString().equals(id)).findFirst().orElse(null);
    }

    /** GET activity/activityDetail/{activityId}: the activity with its sign-up form, body, and what the caller may do. */
    Backend.Reply activityDetail(Backend.Call call) {
        String me = discovery.caller(call);
        String id = call.path.get("activityId");
        JsonObject a = activityRow(call, me, id);
        if (a == null) {
            return notFound("activity");
        }
        JsonObject form = seed.getAsJsonObject("activityForms").getAsJsonObject(id);
        int ceil = form.get("ceilOfApply").getAsInt();
        String status = a.get("activityStatus").getAsString();
        JsonObject mine = application(me, id);
        boolean applied = mine != null && mine.get("applyStatus").getAsInt() == 1;
        boolean evaluated = me != null && evaluations.stream()
                .anyMatch(x -> x.get("activityId").getAsString().equals(id) && x.get("user").getAsString().equals(me));
        a.addProperty("ceilOfApply", ceil);
        a.addProperty("canApply", status.equals("报名中") && !applied && (ceil == -1 || a.get("applyCount").getAsInt() < ceil) ? 1 : 0);
        a.addProperty("canEvaluate", applied && !evaluated && (status.equals("进行中") || status.equals("已结束")) ? 1 : 0);
        a.addProperty("evaluated", evaluated ? 1 : 0);
        JsonArray content = new JsonArray();
        for (JsonElement c : form.getAsJsonArray("content")) {
            String s = c.getAsString();
            content.add(s.startsWith("/") ? item("img", DiscoveryEndpoints.absolute(call, s)) : item("text", s));
        }
        a.add("content", content);
        JsonArray fields = new JsonArray();
        for (JsonElement f : form.getAsJsonArray("applyDataList")) {
            JsonObject field = f.getAsJsonObject().deepCopy();
            field.addProperty("value", "");
            fields.add(field);
        }
        a.add("applyDataList", fields);
        return Backend.Reply.json(a);
    }

    /** GET activity/{form|status|tag|area}List: the values the activities hold, as search options. */
    Backend.Reply activityOptions(Backend.Call call, String field) {
        List<String> values = new ArrayList<>();
        for (JsonObject a : activityRows(call, null)) {
            String v = a.get(field).isJsonNull() ? "" : a.get(field).getAsString();
            if (!v.isEmpty() && !values.contains(v)) {
                values.add(v);
            }
        }
        JsonArray out = new JsonArray();
        for (int i = 0; i < values.size(); i++) {
            JsonObject o = new JsonObject();
            o.addProperty("id", i + 1);
            o.addProperty("name", values.get(i));
            o.addProperty("code", String.valueOf(i + 1));
            out.add(o);
        }
        return Backend.Reply.json(out);
    }

    /** GET activity/user/cars: the caller's car, by its VIN. */
    Backend.Reply userCars(Backend.Call call) {
        String me = discovery.caller(call);
        if (me == null) {
            return needLogin();
        }
        JsonArray out = new JsonArray();
        JsonObject p = discovery.profile(me);
        if (p.has("vin")) {
            JsonObject car = new JsonObject();
            car.add("vin", p.get("vin"));
            out.add(car);
        }
        return Backend.Reply.json(out);
    }

    /** GET activity/{activityId}/share: what a share of the activity shows; counted. */
    Backend.Reply shareActivity(Backend.Call call) {
        String id = call.path.get("activityId");
        JsonObject a = activityRow(call, null, id);
        if (a == null) {
            return notFound("activity");
        }
        shares.merge(id, 1, Integer::sum);
        return Backend.Reply.json(share(call, a.get("title").getAsString(), a.get("activityArea").getAsString(),
                a.getAsJsonObject("majorImg").get("url").getAsString(), "/karry/h5/#/activity?id=" + id));
    }

    /** POST activity/submitApplication {activityId, applyDataList}: the caller signs up, while sign-up is open. */
    Backend.Reply apply(Backend.Call call) {
        String me = discovery.caller(call);
        if (me == null) {
            return needLogin();
        }
        JsonObject body = body(call);
        String id = body.has("activityId") ? body.get("activityId").getAsString() : "";
        JsonObject a = activityRow(call, me, id);
        if (a == null) {
            return notFound("activity");
        }
        int ceil = seed.getAsJsonObject("activityForms").getAsJsonObject(id).get("ceilOfApply").getAsInt();
        if (!a.get("activityStatus").getAsString().equals("报名中") || a.get("applyStatus").getAsInt() == 1
                || (ceil != -1 && a.get("applyCount").getAsInt() >= ceil)) {
            return Backend.Reply.status(400, Backend.error(400, "sign-up not open"));
        }
        JsonObject mine = application(me, id);
        if (mine == null) {
            mine = new JsonObject();
            mine.addProperty("applicationId", ids.incrementAndGet());
            mine.addProperty("activityId", id);
            mine.addProperty("user", me);
            applications.add(mine);
        }
        mine.addProperty("applyStatus", 1);
        mine.addProperty("applyTime", System.currentTimeMillis());
        mine.add("applyDataList", body.has("applyDataList") ? body.get("applyDataList") : new JsonArray());
        return done();
    }

    /** POST activity/cancelApplication/{activityId}: the caller's sign-up is cancelled. */
    Backend.Reply cancelApplication(Backend.Call call) {
        String me = discovery.caller(call);
        if (me == null) {
            return needLogin();
        }
        JsonObject mine = application(me, call.path.get("activityId"));
        if (mine == null || mine.get("applyStatus").getAsInt() != 1) {
            return Backend.Reply.status(400, Backend.error(400, "not signed up"));
        }
        mine.addProperty("applyStatus", 2);
        return done();
    }

    /** GET activity/appliedActivityList?lastApplicationId&size: the caller's sign-ups, newest first. */
    Backend.Reply myActivities(Backend.Call call) {
        String me = discovery.caller(call);
        if (me == null) {
            return needLogin();
        }
        List<JsonObject> mine = new ArrayList<>(applications.stream().filter(x -> x.get("user").getAsString().equals(me)).toList());
        mine.sort(Comparator.comparingLong((JsonObject x) -> x.get("applicationId").getAsLong()).reversed());
        long after = Long.parseLong(call.query.getOrDefault("lastApplicationId", "-1"));
        List<JsonObject> rows = activityRows(call, me);
        JsonArray out = new JsonArray();
        for (JsonObject x : mine) {
            if ((after <= 0 || x.get("applicationId").getAsLong() < after) && out.size() < size(call)) {
                JsonObject a = rows.stream().filter(r -> r.get("id").getAsString().equals(x.get("activityId").getAsString()))
                        .findFirst().orElseThrow();
                for (String k : new String[]{"applicationId", "applyStatus", "applyTime"}) {
                    a.add(k, x.get(k));
                }
                out.add(a);
            }
        }
        return Backend.Reply.json(out);
    }

    /** GET activity/activityEvaluationList/{activityId}?lastEvaluationId&size: evaluations, newest first. */
    Backend.Reply evaluationList(Backend.Call call) {
        String id = call.path.get("activityId");
        long after = Long.parseLong(call.query.getOrDefault("lastEvaluationId", "-1"));
        JsonArray out = new JsonArray();
        List<JsonObject> list = new ArrayList<>(evaluations.stream().filter(x -> x.get("activityId").getAsString().equals(id)).toList());
        list.sort(Comparator.comparingLong((JsonObject x) -> x.get("id").getAsLong()).reversed());
        for (JsonObject x : list) {
            if ((after <= 0 || x.get("id").getAsLong() < after) && out.size() < size(call)) {
                JsonObject e = x.deepCopy();
                JsonObject u = author(call, x.get("user").getAsString(), null);
                u.add("carCertificate", discovery.profile(x.get("user").getAsString()).get("carCertified"));
                e.add("user", u);
                JsonArray imgs = new JsonArray();
                x.getAsJsonArray("imgs").forEach(url -> {
                    JsonObject img = new JsonObject();
                    img.addProperty("url", DiscoveryEndpoints.absolute(call, url.getAsString()));
                    imgs.add(img);
                });
                e.add("imgs", imgs);
                out.add(e);
            }
        }
        return Backend.Reply.json(out);
    }

    /** POST activity/activityEvaluation/create {id, content, imgList, rate}: a signed-up caller evaluates the activity once. */
    Backend.Reply evaluate(Backend.Call call) {
        String me = discovery.caller(call);
        if (me == null) {
            return needLogin();
        }
        JsonObject body = body(call);
        String id = body.has("id") ? body.get("id").getAsString() : "";
        JsonObject mine = application(me, id);
        if (mine == null || mine.get("applyStatus").getAsInt() != 1
                || evaluations.stream().anyMatch(x -> x.get("activityId").getAsString().equals(id) && x.get("user").getAsString().equals(me))) {
            return Backend.Reply.status(400, Backend.error(400, "cannot evaluate"));
        }
        JsonObject e = new JsonObject();
        e.addProperty("id", ids.incrementAndGet());
        e.addProperty("activityId", id);
        e.addProperty("user", me);
        e.addProperty("content", body.has("content") ? body.get("content").getAsString() : "");
        e.addProperty("level", body.has("rate") ? body.get("rate").getAsFloat() : 0);
        e.add("imgs", body.has("imgList") ? body.get("imgList") : new JsonArray());
        e.addProperty("createTime", System.currentTimeMillis());
        evaluations.add(e);
        return done();
    }

    /** POST activity/activityEvaluation/share/{evaluationId}: counts a share of the evaluation. */
    Backend.Reply shareEvaluation(Backend.Call call) {
        String id = call.path.get("evaluationId");
        if (evaluations.stream().noneMatch(x -> x.get("id").getAsString().equals(id))) {
            return notFound("evaluation");
        }
        shares.merge("evaluation:" + id, 1, Integer::sum);
        return done();
    }
}

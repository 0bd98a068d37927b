package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The older version's Q&A and search endpoints under /jtour/ (DiscoveryApi): questions with answers,
 * adoption of a best answer (its reward honor goes from the asker to the answerer), favourites, the
 * caller's questions, answers and favourites, the reward rule and the caller's honor balance (the
 * profile's "honor" that DiscoveryEndpoints keeps); the oldest Q&A list (posts/ask, asks with a
 * title only); and the title search over the posts that DiscoveryEndpoints holds (popular,
 * community, news = the official account's posts) and over the asks. Posts made by the old editors
 * go through DiscoveryEndpoints' posts/create (a theme's post list is OldDiscoveryEndpoints').
 */
public final class QaEndpoints {

    /** The most honor one question may offer. */
    static final int MAX_REWARD = 100;

    private final Backend backend;
    /** Questions, oldest first: problemId, author, content, images, contentEditMode, rewardHonor, problemTime, readCount, adopted (answer id or ""). */
    public final List<JsonObject> questions = new CopyOnWriteArrayList<>();
    /** Answers, oldest first: answerId, problemId, author, content, answerTime. */
    public final List<JsonObject> answers = new CopyOnWriteArrayList<>();
    /** User id → ids of the questions they keep as favourites. */
    final java.util.Map<String, Set<String>> favorites = new ConcurrentHashMap<>();
    /** The oldest Q&A list's asks, oldest first: id, author, title, createTime. */
    public final List<JsonObject> asks = new CopyOnWriteArrayList<>();

    QaEndpoints(Backend backend) {
        this.backend = backend;
        backend.route("GET", "/jtour/problem", this::questionList);
        backend.route("POST", "/jtour/problem", this::ask);
        backend.route("GET", "/jtour/problem/detail", this::detail);
        backend.route("GET", "/jtour/problem/stat", c -> {
            JsonObject r = new JsonObject();
            r.addProperty("resolveCount", questions.stream().filter(this::resolved).count());
            return Backend.Reply.json(r);
        });
        backend.route("POST", "/jtour/problem/answer", this::answer);
        backend.route("GET", "/jtour/problem/answer", this::answerList);
        backend.route("PUT", "/jtour/problem/answer/adopted", this::adopt);
        backend.route("POST", "/jtour/problem/favorites", c -> favorite(c, true));
        backend.route("PUT", "/jtour/problem/favorites/cancel", c -> favorite(c, false));
        backend.route("GET", "/jtour/problem/favorites", this::myFavorites);
        backend.route("GET", "/jtour/problem/self", this::myQuestions);
        backend.route("GET", "/jtour/problem/answer/self", this::myAnswers);
        backend.route("GET", "/jtour/honor/reward/getRewardRule", c -> {
            JsonObject r = new JsonObject();
            r.addProperty("content", "悬赏的创富值在采纳最佳回答后转给回答者");
            r.addProperty("maxValue", MAX_REWARD);
            return Backend.Reply.json(r);
        });
        backend.route("GET", "/jtour/honor/reward/balance", c -> {
            String me = me(c);
            return me == null ? needLogin() : Backend.Reply.json(honor(me));
        });
        backend.route("GET", "/jtour/posts/ask", this::askList);
        backend.route("POST", "/jtour/posts/ask/create", this::createAsk);
        backend.route("GET", "/jtour/posts/search/{kind}", this::search);
    }

    private String me(Backend.Call call) {
        return backend.discovery.caller(call);
    }

    private static Backend.Reply needLogin() {
        return Backend.Reply.status(401, Backend.error(401, "login required"));
    }

    private static Backend.Reply bad(String msg) {
        return Backend.Reply.status(400, Backend.error(400, msg));
    }

    private static JsonObject body(Backend.Call call) {
        return call.body.isBlank() ? new JsonObject() : JsonParser.parseString(call.body).getAsJsonObject();
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    private int honor(String userId) {
        return backend.discovery.profile(userId).get("honor").getAsInt();
    }

    private void addHonor(String userId, int delta) {
        JsonObject p = backend.discovery.profile(userId);
        synchronized (p) {
            p.addProperty("honor", p.get("honor").getAsInt() + delta);
        }
    }

    private JsonObject question(String id) {
        return questions.stream().filter(q -> q.get("problemId").getAsString().equals(id)).findFirst().orElse(null);
    }

    private boolean resolved(JsonObject q) {
        return !q.get("adopted").getAsString().isEmpty();
    }

    private List<JsonObject> answersOf(String problemId) {
        return answers.stream().filter(a -> a.get("problemId").getAsString().equals(problemId)).toList();
    }

    private JsonObject author(Backend.Call call, String userId) {
        JsonObject p = backend.discovery.profile(userId);
        JsonObject a = new JsonObject();
        a.addProperty("id", userId);
        a.addProperty("name", p.get("username").getAsString());
        a.addProperty("avatorUrl", absolute(call, p.get("avatorUrl").getAsString()));
        a.addProperty("iconUrl", absolute(call, p.get("iconUrl").getAsString()));
        a.addProperty("vip", p.get("vip").getAsBoolean());
        return a;
    }

    private static String absolute(Backend.Call call, String path) {
        return path.startsWith("/") ? "http://" + call.exchange.getRequestHeaders().getFirst("Host") + path : path;
    }

    /** A rich-text question's HTML as plain text; a classic one's text as it is. */
    private static String plain(JsonObject q) {
        String c = q.get("content").getAsString();
        return q.get("contentEditMode").getAsInt() == 1
                ? c.replaceAll("</p>", "\n").replaceAll("<[^>]+>", "").replace("&lt;", "<").replace("&gt;", ">")
                .replace("&quot;", "\"").replace("&amp;", "&").trim() : c;
    }

    private JsonObject answerView(Backend.Call call, JsonObject a, JsonObject q) {
        JsonObject v = new JsonObject();
        v.addProperty("answerId", a.get("answerId").getAsString());
        v.addProperty("problemId", q.get("problemId").getAsString());
        v.addProperty("answerContent", a.get("content").getAsString());
        v.addProperty("answerTime", a.get("answerTime").getAsLong());
        v.add("answerUser", author(call, a.get("author").getAsString()));
        v.addProperty("isJudge", resolved(q));
        v.addProperty("isOptimal", q.get("adopted").getAsString().equals(a.get("answerId").getAsString()));
        v.addProperty("rewardHonor", q.get("rewardHonor").getAsInt());
        return v;
    }

    /** A question in a list; its answer is the adopted one, else the given one, else an empty one. */
    private JsonObject listView(Backend.Call call, JsonObject q, JsonObject answer) {
        String id = q.get("problemId").getAsString();
        JsonObject v = new JsonObject();
        v.addProperty("problemId", id);
        v.add("author", author(call, q.get("author").getAsString()));
        v.addProperty("content", plain(q));
        v.addProperty("isJudge", resolved(q));
        v.addProperty("isNewAnswer", false);
        v.addProperty("isTop", false);
        v.addProperty("topOrder", 0);
        v.addProperty("problemTime", q.get("problemTime").getAsLong());
        v.addProperty("readCount", q.get("readCount").getAsInt());
        v.addProperty("replyCount", answersOf(id).size());
        v.addProperty("rewardHonor", q.get("rewardHonor").getAsInt());
        JsonObject shown = answersOf(id).stream().filter(a -> a.get("answerId").getAsString().equals(q.get("adopted").getAsString()))
                .findFirst().orElse(answer);
        if (shown != null) {
            v.add("answer", answerView(call, shown, q));
        } else {
            JsonObject none = new JsonObject();
            none.addProperty("answerContent", "");
            none.addProperty("answerId", "");
            none.addProperty("problemId", id);
            none.addProperty("isOptimal", false);
            none.addProperty("isJudge", false);
            v.add("answer", none);
        }
        return v;
    }

    /** Newest first, after the item whose key is lastId (when given), at most size. */
    private static List<JsonObject> page(Backend.Call call, List<JsonObject> items, String key, String timeKey) {
        List<JsonObject> newest = new ArrayList<>(items);
        newest.sort(Comparator.comparingLong((JsonObject o) -> o.get(timeKey).getAsLong()).reversed());
        String last = call.query.getOrDefault("lastId", call.query.getOrDefault("lastPostId", ""));
        int from = 0;
        for (int i = 0; i < newest.size() && !last.isEmpty(); i++) {
            if (newest.get(i).get(key).getAsString().equals(last)) {
                from = i + 1;
            }
        }
        int size = Integer.parseInt(call.query.getOrDefault("size", "20"));
        return newest.subList(Math.min(from, newest.size()), Math.min(from + size, newest.size()));
    }

    // ---- questions ----

    /** GET problem?type&lastId&size: type 1 the resolved questions, otherwise all, newest first. */
    Backend.Reply questionList(Backend.Call call) {
        boolean onlyResolved = "1".equals(call.query.get("type"));
        JsonArray out = new JsonArray();
        page(call, questions.stream().filter(q -> !onlyResolved || resolved(q)).toList(), "problemId", "problemTime")
                .forEach(q -> out.add(listView(call, q, null)));
        return Backend.Reply.json(out);
    }

    /** POST problem {content, contentEditMode, imgs|images, rewardHonor}: the caller asks; the reward must be covered by their honor. */
    Backend.Reply ask(Backend.Call call) {
        String me = me(call);
        if (me == null) {
            return needLogin();
        }
        JsonObject b = body(call);
        String content = str(b, "content");
        int reward = b.has("rewardHonor") && !b.get("rewardHonor").isJsonNull() ? b.get("rewardHonor").getAsInt() : 0;
        if (content.isBlank()) {
            return bad("请输入问题内容");
        }
        if (reward < 0 || reward > MAX_REWARD || reward > honor(me)) {
            return bad("悬赏创富值不可超出当前所拥有创富值");
        }
        JsonArray images = new JsonArray();
        for (String key : new String[]{"imgs", "images"}) {
            if (b.has(key) && b.get(key).isJsonArray()) {
                images.addAll(b.getAsJsonArray(key));
            }
        }
        JsonObject q = new JsonObject();
        q.addProperty("problemId", "q" + UUID.randomUUID().toString().substring(0, 8));
        q.addProperty("author", me);
        q.addProperty("content", content);
        q.add("images", images);
        q.addProperty("contentEditMode", b.has("contentEditMode") ? b.get("contentEditMode").getAsInt() : 0);
        q.addProperty("rewardHonor", reward);
        q.addProperty("problemTime", System.currentTimeMillis());
        q.addProperty("readCount", 0);
        q.addProperty("adopted", "");
        addHonor(me, -reward);
        questions.add(q);
        return Backend.Reply.json(new JsonObject());
    }

    /** GET problem/detail?problemId: the question's text and images as content items; counts a read. */
    Backend.Reply detail(Backend.Call call) {
        JsonObject q = question(call.query.getOrDefault("problemId", ""));
        if (q == null) {
            return Backend.Reply.status(404, Backend.error(404, "no such question"));
        }
        String me = me(call);
        synchronized (q) {
            q.addProperty("readCount", q.get("readCount").getAsInt() + 1);
        }
        JsonArray content = new JsonArray();
        if (q.get("contentEditMode").getAsInt() == 1) {
            Matcher m = Pattern.compile("<p>(.*?)</p>|<img src=\"([^\"]*)\"/>").matcher(q.get("content").getAsString());
            while (m.find()) {
                content.add(item(m.group(1) != null ? "text" : "img", m.group(1) != null ? m.group(1) : m.group(2)));
            }
        } else {
            content.add(item("text", q.get("content").getAsString()));
            q.getAsJsonArray("images").forEach(i -> content.add(item("img", i.getAsString())));
        }
        String id = q.get("problemId").getAsString();
        JsonObject v = new JsonObject();
        v.addProperty("problemId", id);
        v.add("author", author(call, q.get("author").getAsString()));
        v.add("content", content);
        v.addProperty("contentEditMode", q.get("contentEditMode").getAsInt());
        v.addProperty("isJudge", resolved(q));
        v.addProperty("isFavorites", me != null && favoritesOf(me).contains(id));
        v.addProperty("problemTime", q.get("problemTime").getAsLong());
        v.addProperty("readCount", q.get("readCount").getAsInt());
        v.addProperty("replyCount", answersOf(id).size());
        v.addProperty("rewardHonor", q.get("rewardHonor").getAsInt());
        return Backend.Reply.json(v);
    }

    private static JsonObject item(String type, String content) {
        JsonObject o = new JsonObject();
        o.addProperty("type", type);
        o.addProperty("content", content);
        return o;
    }

    /** POST problem/answer {problemId, content}: the caller answers; answers the new answer. */
    Backend.Reply answer(Backend.Call call) {
        String me = me(call);
        if (me == null) {
            return needLogin();
        }
        JsonObject b = body(call);
        JsonObject q = question(str(b, "problemId"));
        if (q == null) {
            return Backend.Reply.status(404, Backend.error(404, "no such question"));
        }
        if (str(b, "content").isBlank()) {
            return bad("请输入回答内容");
        }
        JsonObject a = new JsonObject();
        a.addProperty("answerId", "a" + UUID.randomUUID().toString().substring(0, 8));
        a.addProperty("problemId", q.get("problemId").getAsString());
        a.addProperty("author", me);
        a.addProperty("content", str(b, "content"));
        a.addProperty("answerTime", System.currentTimeMillis());
        answers.add(a);
        return Backend.Reply.json(answerView(call, a, q));
    }

    /** GET problem/answer?problemId&lastId&size: the adopted answer first, then the newest. */
    Backend.Reply answerList(Backend.Call call) {
        JsonObject q = question(call.query.getOrDefault("problemId", ""));
        if (q == null) {
            return Backend.Reply.status(404, Backend.error(404, "no such question"));
        }
        List<JsonObject> sorted = new ArrayList<>(answersOf(q.get("problemId").getAsString()));
        sorted.sort(Comparator.comparingLong((JsonObject a) -> a.get("answerTime").getAsLong()).reversed());
        sorted.sort(Comparator.comparing((JsonObject a) -> !a.get("answerId").getAsString().equals(q.get("adopted").getAsString())));
        String last = call.query.getOrDefault("lastId", "");
        int from = 0;
        for (int i = 0; i < sorted.size() && !last.isEmpty(); i++) {
            if (sorted.get(i).get("answerId").getAsString().equals(last)) {
                from = i + 1;
            }
        }
        int size = Integer.parseInt(call.query.getOrDefault("size", "20"));
        JsonArray out = new JsonArray();
        sorted.subList(Math.min(from, sorted.size()), Math.min(from + size, sorted.size())).forEach(a -> out.add(answerView(call, a, q)));
        return Backend.Reply.json(out);
    }

    /** PUT problem/answer/adopted {problemId, answerId}: the asker adopts one answer, once; its author gets the reward. */
    Backend.Reply adopt(Backend.Call call) {
        String me = me(call);
        if (me == null) {
            return needLogin();
        }
        JsonObject b = body(call);
        JsonObject q = question(str(b, "problemId"));
        JsonObject a = answers.stream().filter(x -> x.get("answerId").getAsString().equals(str(b, "answerId"))).findFirst().orElse(null);
        if (q == null || a == null || !a.get("problemId").getAsString().equals(q.get("problemId").getAsString())) {
            return Backend.Reply.status(404, Backend.error(404, "no such answer"));
        }
        if (!q.get("author").getAsString().equals(me)) {
            return Backend.Reply.status(403, Backend.error(403, "only the asker adopts an answer"));
        }
        synchronized (q) {
            if (resolved(q)) {
                return bad("已采纳最佳回答");
            }
            q.addProperty("adopted", a.get("answerId").getAsString());
        }
        addHonor(a.get("author").getAsString(), q.get("rewardHonor").getAsInt());
        return Backend.Reply.json(new JsonObject());
    }

    // ---- favourites and the caller's lists ----

    private Set<String> favoritesOf(String userId) {
        return favorites.computeIfAbsent(userId, k -> ConcurrentHashMap.newKeySet());
    }

    /** POST problem/favorites, PUT problem/favorites/cancel {problemId}. */
    Backend.Reply favorite(Backend.Call call, boolean add) {
        String me = me(call);
        if (me == null) {
            return needLogin();
        }
        String id = str(body(call), "problemId");
        if (question(id) == null) {
            return Backend.Reply.status(404, Backend.error(404, "no such question"));
        }
        if (add) {
            favoritesOf(me).add(id);
        } else {
            favoritesOf(me).remove(id);
        }
        return Backend.Reply.json(new JsonObject());
    }

    /** GET problem/favorites?lastId&size: the caller's favourite questions. */
    Backend.Reply myFavorites(Backend.Call call) {
        String me = me(call);
        if (me == null) {
            return needLogin();
        }
        Set<String> mine = favoritesOf(me);
        JsonArray out = new JsonArray();
        page(call, questions.stream().filter(q -> mine.contains(q.get("problemId").getAsString())).toList(), "problemId", "problemTime")
                .forEach(q -> {
                    JsonObject v = new JsonObject();
                    v.addProperty("problemId", q.get("problemId").getAsString());
                    v.addProperty("content", plain(q));
                    v.addProperty("readCount", q.get("readCount").getAsInt());
                    v.addProperty("replyCount", answersOf(q.get("problemId").getAsString()).size());
                    v.addProperty("rewardHonor", q.get("rewardHonor").getAsInt());
                    out.add(v);
                });
        return Backend.Reply.json(out);
    }

    /** GET problem/self?lastId&size: the caller's questions; isJudge once an answer is adopted. */
    Backend.Reply myQuestions(Backend.Call call) {
        String me = me(call);
        if (me == null) {
            return needLogin();
        }
        JsonArray out = new JsonArray();
        page(call, questions.stream().filter(q -> q.get("author").getAsString().equals(me)).toList(), "problemId", "problemTime")
                .forEach(q -> {
                    JsonObject v = listView(call, q, null);
                    v.remove("answer");
                    v.addProperty("isChecked", true);
                    out.add(v);
                });
        return Backend.Reply.json(out);
    }

    /** GET problem/answer/self?lastId&size: the questions the caller answered, each with the caller's answer. */
    Backend.Reply myAnswers(Backend.Call call) {
        String me = me(call);
        if (me == null) {
            return needLogin();
        }
        List<JsonObject> mine = answers.stream().filter(a -> a.get("author").getAsString().equals(me)).toList();
        JsonArray out = new JsonArray();
        page(call, mine, "answerId", "answerTime").forEach(a -> {
            JsonObject q = question(a.get("problemId").getAsString());
            JsonObject v = listView(call, q, a);
            v.add("answer", answerView(call, a, q));
            out.add(v);
        });
        return Backend.Reply.json(out);
    }

    // ---- the oldest Q&A list ----

    private JsonObject askView(Backend.Call call, JsonObject ask) {
        JsonObject v = new JsonObject();
        v.addProperty("id", ask.get("id").getAsString());
        v.addProperty("title", ask.get("title").getAsString());
        v.addProperty("contentStr", ask.get("title").getAsString());
        v.addProperty("type", "问答");
        v.addProperty("createTime", ask.get("createTime").getAsLong());
        v.addProperty("readCount", 0);
        v.add("author", author(call, ask.get("author").getAsString()));
        return v;
    }

    /** GET posts/ask?lastPostId&size: the asks, newest first. */
    Backend.Reply askList(Backend.Call call) {
        JsonArray out = new JsonArray();
        page(call, asks, "id", "createTime").forEach(a -> out.add(askView(call, a)));
        return Backend.Reply.json(out);
    }

    /** POST posts/ask/create {title}: the caller asks in the oldest Q&A list. */
    Backend.Reply createAsk(Backend.Call call) {
        String me = me(call);
        if (me == null) {
            return needLogin();
        }
        String title = str(body(call), "title");
        if (title.isBlank()) {
            return bad("请输入问题");
        }
        JsonObject a = new JsonObject();
        a.addProperty("id", "k" + UUID.randomUUID().toString().substring(0, 8));
        a.addProperty("author", me);
        a.addProperty("title", title);
        a.addProperty("createTime", System.currentTimeMillis());
        asks.add(a);
        return Backend.Reply.json(new JsonObject());
    }

    // ---- search ----

    /** GET posts/search/{popular|community|news|ask}?title&page&size: title or text holding the words, newest first, by page from 1. */
    Backend.Reply search(Backend.Call call) {
        String words = call.query.getOrDefault("title", "").trim().toLowerCase(Locale.ROOT);
        Predicate<String> hit = s -> !words.isEmpty() && s.toLowerCase(Locale.ROOT).contains(words);
        int page = Math.max(1, Integer.parseInt(call.query.getOrDefault("page", "1")));
        int size = Integer.parseInt(call.query.getOrDefault("size", "20"));
        String me = me(call);
        List<JsonObject> found = new ArrayList<>();
        String kind = call.path.get("kind");
        if (kind.equals("ask")) {
            asks.stream().filter(a -> hit.test(a.get("title").getAsString())).forEach(found::add);
        } else {
            Predicate<JsonObject> chosen = switch (kind) {
                case "popular" -> p -> p.get("popular").getAsBoolean();
                case "news" -> p -> p.get("official").getAsBoolean();
                case "community" -> p -> true;
                default -> null;
            };
            if (chosen == null) {
                return Backend.Reply.status(404, Backend.error(404, "no such search"));
            }
            backend.discovery.posts.stream().filter(chosen)
                    .filter(p -> hit.test(p.get("title").getAsString()) || hit.test(p.get("contentStr").getAsString()))
                    .forEach(found::add);
        }
        found.sort(Comparator.comparingLong((JsonObject o) -> o.get("createTime").getAsLong()).reversed());
        JsonArray out = new JsonArray();
        found.subList(Math.min((page - 1) * size, found.size()), Math.min(page * size, found.size()))
                .forEach(o -> out.add(kind.equals("ask") ? askView(call, o) : backend.discovery.view(call, o, me)));
        return Backend.Reply.json(out);
    }
}

package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.moquette.interception.AbstractInterceptHandler;
import io.moquette.interception.messages.InterceptPublishMessage;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the complaint backend (com.garnorio.complain SDK): its HTTP API under /complain/
 * (the SDK's hosts are mapped there by app.net.LocalEndpoint) and its MQTT channel on the shared
 * Broker. A message published to "<prefix>/up/<vin>" is filed as a complaint of that vehicle and
 * answered on "<prefix>/down/<vin>" with a reply that quotes it and names the complaint it opened.
 * Answers use the SDK's envelope {code, msg, data}. State is kept in memory.
 */
public final class ComplainBackend {
    /** The base paths of the vendor's hosts (x70, nev, t18, ntsp). */
    private static final String[] BASES = {"/complain/v1", "/complain/v2/nev", "/complain/feedback-service", "/complain/mas/feedback/v1"};
    private static final Pattern UP_TOPIC = Pattern.compile("(.*)/up/([^/]+)");

    private final AtomicLong ids = new AtomicLong(1000);
    /** Everything filed per VIN: messages over MQTT and quests over HTTP, oldest first. */
    final Map<String, List<JsonObject>> quests = new ConcurrentHashMap<>();
    final Map<String, JsonObject> uploads = new ConcurrentHashMap<>();
    final Map<String, String> tokens = new ConcurrentHashMap<>();
    final Map<String, String> serials = new ConcurrentHashMap<>();
    final List<JsonObject> appScores = new ArrayList<>();

    /** Adds the routes to the backend and the channel to the broker (started here if not yet). */
    public static ComplainBackend register(Backend backend) {
        ComplainBackend c = new ComplainBackend();
        for (String b : BASES) {
            backend.route("GET", b + "/history/list/{vin}", c::history);
            backend.route("GET", b + "/history/list", c::history);
            backend.route("GET", b + "/history/queue/{vin}", c::history);
            backend.route("GET", b + "/history/queue", c::history);
            backend.route("GET", b + "/quest/detail/{vin}", c::history);
            backend.route("POST", b + "/quest/submit", c::submit);
            backend.route("POST", b + "/quest/evaluation", c::evaluate);
            backend.route("GET", b + "/task/news", c::taskNews);
            backend.route("POST", b + "/blob/up/{kind}", c::upload);
            backend.route("POST", b + "/vehicle/voice", c::vehicleVoice);
            backend.route("GET", b + "/hu/sn/{vin}", c::headUnit);
            backend.route("POST", b + "/app-score/submit", c::appScore);
        }
        backend.route("POST", "/complain/sso/oauth/token", c::token);
        try {
            Broker.start();
            Broker.addInterceptHandler(c.new Channel());
        } catch (java.io.IOException e) {
            throw new IllegalStateException("MQTT broker did not start", e);
        }
        return c;
    }

    // ---- MQTT channel ----

    final class Channel extends AbstractInterceptHandler {
        @Override
        public String getID() {
            return "complain";
        }

        @Override
        public void onSessionLoopError(Throwable error) {
            error.printStackTrace();
        }

        @Override
        public void onPublish(InterceptPublishMessage msg) {
            Matcher m = UP_TOPIC.matcher(msg.getTopicName());
            if (!m.matches()) {
                return;
            }
            String text = msg.getPayload().toString(StandardCharsets.UTF_8);
            JsonObject sent;
            try {
                sent = JsonParser.parseString(text).getAsJsonObject();
            } catch (RuntimeException notJson) {
                sent = new JsonObject();
                sent.addProperty("content", text);
            }
            JsonObject quest = file(m.group(2), sent);
            Broker.publish(m.group(1) + "/down/" + m.group(2), reply(quest).toString());
        }
    }

    /** Files what a vehicle sent as a new complaint and returns it. */
    JsonObject file(String vin, JsonObject sent) {
        JsonObject quest = new JsonObject();
        quest.addProperty("quest_id", ids.incrementAndGet());
        quest.addProperty("vin", vin);
        quest.addProperty("content", text(sent, "content", text(sent, "connect", "")));
        quest.addProperty("type", sent.has("type") ? sent.get("type").getAsInt() : 0);
        quest.addProperty("sourceType", sent.has("sourceType") ? sent.get("sourceType").getAsInt() : 0);
        quest.add("image_url", sent.has("image_url") ? sent.get("image_url") : new JsonArray());
        quest.addProperty("voice_url", text(sent, "voice_url", text(sent, "voiceUrl", "")));
        quest.addProperty("time", sent.has("time") ? sent.get("time").getAsLong() : System.currentTimeMillis());
        quest.addProperty("state", 0);
        quest.add("replies", new JsonArray());
        quests.computeIfAbsent(vin, k -> new ArrayList<>()).add(quest);
        return quest;
    }

    /** The service's answer to a filed complaint: it quotes what was sent and is kept with it. */
    JsonObject reply(JsonObject quest) {
        JsonObject reply = new JsonObject();
        reply.addProperty("quest_id", quest.get("quest_id").getAsLong());
        reply.addProperty("vin", quest.get("vin").getAsString());
        reply.addProperty("type", quest.get("type").getAsInt());
        String content = quest.get("content").getAsString();
        reply.addProperty("content", "已收到您的反馈（编号 " + quest.get("quest_id").getAsLong() + "）：" + content);
        reply.addProperty("reply_to", content);
        reply.addProperty("time", System.currentTimeMillis());
        quest.getAsJsonArray("replies").add(reply);
        quest.addProperty("state", 1);
        return reply;
    }

    // ---- HTTP ----

    /** history/list, history/queue, quest/detail: the vehicle's complaints, newest first, paged. */
    Backend.Reply history(Backend.Call call) {
        String vin = call.path.getOrDefault("vin", call.query.getOrDefault("vin", ""));
        long start = Long.parseLong(call.query.getOrDefault("start_time", "-1"));
        long end = Long.parseLong(call.query.getOrDefault("end_time", "0"));
        int page = Math.max(1, Integer.parseInt(call.query.getOrDefault("page", "1")));
        int size = Integer.parseInt(call.query.getOrDefault("page_size", "20"));
        List<JsonObject> all = new ArrayList<>(quests.getOrDefault(vin, List.of()));
        java.util.Collections.reverse(all);
        JsonArray list = new JsonArray();
        int matched = 0;
        for (JsonObject q : all) {
            long t = q.get("time").getAsLong();
            if ((start > -1 && t < start) || (end > 0 && t > end)) {
                continue;
            }
            if (matched++ >= (page - 1) * size && list.size() < size) {
                list.add(q);
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("total", matched);
        data.addProperty("page", page);
        data.add("list", list);
        return ok(data);
    }

    /** quest/submit: a complaint filed over HTTP (same record as one sent on the channel). */
    Backend.Reply submit(Backend.Call call) {
        JsonObject sent = JsonParser.parseString(call.body).getAsJsonObject();
        String vin = text(sent, "vin", "");
        if (vin.isEmpty()) {
            return error(400, "vin required");
        }
        return ok(file(vin, sent));
    }

    /** quest/evaluation: the user's rating of how a complaint was handled. */
    Backend.Reply evaluate(Backend.Call call) {
        JsonObject sent = JsonParser.parseString(call.body).getAsJsonObject();
        JsonObject quest = find(sent.has("quest_id") ? sent.get("quest_id").getAsLong() : -1);
        if (quest == null) {
            return error(404, "no such quest");
        }
        quest.add("evaluation", sent);
        quest.addProperty("state", 2);
        return ok(quest);
    }

    /** task/news: the latest state of one complaint. */
    Backend.Reply taskNews(Backend.Call call) {
        JsonObject quest = find(Long.parseLong(call.query.getOrDefault("quest_id", "-1")));
        return quest == null ? error(404, "no such quest") : ok(quest);
    }

    /** blob/up/{image|voice|voicemp3}: a multipart upload; answers the stored file's id and URL. */
    Backend.Reply upload(Backend.Call call) {
        String contentType = call.exchange.getRequestHeaders().getFirst("Content-Type");
        Map<String, String> fields = new HashMap<>();
        String fileName = null;
        int size = 0;
        Matcher b = Pattern.compile("boundary=\"?([^\";]+)").matcher(contentType == null ? "" : contentType);
        if (b.find()) {
            for (String part : call.body.split("--" + Pattern.quote(b.group(1)))) {
                int headerEnd = part.indexOf("\r\n\r\n");
                if (headerEnd < 0) {
                    continue;
                }
                String headers = part.substring(0, headerEnd);
                String value = part.substring(headerEnd + 4, Math.max(headerEnd + 4, part.length() - 2));
                Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
                Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
                if (file.find()) {
                    fileName = file.group(1);
                    size = value.getBytes(StandardCharsets.ISO_8859_1).length;
                } else if (name.find()) {
                    fields.put(name.group(1), value);
                }
            }
        }
        if (fileName == null) {
            return error(400, "no file");
        }
        String id = UUID.randomUUID().toString().replace("-", "");
        JsonObject stored = new JsonObject();
        stored.addProperty("id", id);
        stored.addProperty("kind", call.path.get("kind"));
        stored.addProperty("vin", fields.getOrDefault("vin", ""));
        stored.addProperty("name", fileName);
        stored.addProperty("size", size);
        if (fields.containsKey("duration")) {
            stored.addProperty("duration", Long.parseLong(fields.get("duration")));
        }
        stored.addProperty("url", "http://" + call.exchange.getRequestHeaders().getFirst("Host") + "/complain/blob/" + id + "/" + fileName);
        uploads.put(id, stored);
        return ok(stored);
    }

    /** vehicle/voice: marks the vehicle's latest complaint as carrying a voice note (t18). */
    Backend.Reply vehicleVoice(Backend.Call call) {
        String vin = form(call.body).getOrDefault("vin", "");
        List<JsonObject> list = quests.getOrDefault(vin, List.of());
        if (list.isEmpty()) {
            return error(404, "no complaint of " + vin);
        }
        JsonObject latest = list.get(list.size() - 1);
        latest.addProperty("voice", true);
        return ok(latest);
    }

    /** hu/sn/{vin}: the head unit's serial of a vehicle, the same on every ask. */
    Backend.Reply headUnit(Backend.Call call) {
        String vin = call.path.get("vin");
        JsonObject data = new JsonObject();
        data.addProperty("vin", vin);
        data.addProperty("sn", serials.computeIfAbsent(vin, v -> "HU" + Integer.toHexString(v.hashCode()).toUpperCase()));
        return ok(data);
    }

    /** app-score/submit: one app rating. */
    Backend.Reply appScore(Backend.Call call) {
        JsonObject sent = JsonParser.parseString(call.body).getAsJsonObject();
        if (!sent.has("score")) {
            return error(400, "score required");
        }
        synchronized (appScores) {
            appScores.add(sent);
            sent.addProperty("id", appScores.size());
        }
        return ok(sent);
    }

    /** sso/oauth/token: a token for the user the client asks for, valid two hours. */
    Backend.Reply token(Backend.Call call) {
        Map<String, String> form = form(call.body);
        if (form.getOrDefault("client_id", "").isEmpty() || form.getOrDefault("userId", "").isEmpty()) {
            return error(401, "client and user required");
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, form.get("userId"));
        JsonObject data = new JsonObject();
        data.addProperty("accessToken", token);
        data.addProperty("expiresIn", 7200);
        return ok(data);
    }

    // ---- helpers ----

    private JsonObject find(long questId) {
        for (List<JsonObject> list : quests.values()) {
            for (JsonObject q : list) {
                if (q.get("quest_id").getAsLong() == questId) {
                    return q;
                }
            }
        }
        return null;
    }

    private static String text(JsonObject o, String key, String fallback) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? fallback : e.getAsString();
    }

    private static Map<String, String> form(String body) {
        Map<String, String> map = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                map.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return map;
    }

    private static Backend.Reply ok(JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", 200);
        o.addProperty("msg", "success");
        o.add("data", data);
        return Backend.Reply.json(o);
    }

    private static Backend.Reply error(int code, String msg) {
        return Backend.Reply.status(code, Backend.error(code, msg));
    }
}

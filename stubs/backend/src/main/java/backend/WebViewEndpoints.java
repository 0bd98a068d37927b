package backend;

import com.google.gson.JsonObject;

import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Endpoints of the in-app browser's jobs: failed vehicle-control bind reports (PrirovioApi), the
 * share data of eqxiu pages (PrirovioApi), and the OBS bucket the pages' uploads go to
 * (PUT /{bucket}/{key}, path style, bucket "karry").
 */
public final class WebViewEndpoints {
    /** Every report received, as sent. */
    public final List<JsonObject> carControllerExceptions = new CopyOnWriteArrayList<>();
    /** Uploaded objects by key. */
    public final Map<String, byte[]> obsObjects = new ConcurrentHashMap<>();
    /** Eqxiu works by id (the "id" query parameter of the page's address). */
    public final Map<String, JsonObject> eqxiuWorks = new ConcurrentHashMap<>();

    WebViewEndpoints(Backend backend) {
        JsonObject work = new JsonObject();
        work.addProperty("id", "1");
        work.addProperty("code", "karry-1");
        work.addProperty("title", "车主活动");
        work.addProperty("description", "车主活动介绍");
        work.addProperty("cover", "/static/eqxiu_cover.png");
        work.addProperty("shareImage", "/static/eqxiu_share.png");
        work.addProperty("type", "h5");
        eqxiuWorks.put("1", work);

        backend.route("POST", "/jtour/carControllerException/saveCarControllerException", this::saveCarControllerException);
        backend.route("POST", "/jtour/eqxiu/info", this::eqxiuInfo);
        backend.route("PUT", "/karry/{key}", this::putObject);
        backend.route("GET", "/karry/{key}", this::getObject);
    }

    /** POST carControllerException/saveCarControllerException: stores the report; needs a vin and the failed call's name. */
    Backend.Reply saveCarControllerException(Backend.Call call) {
        JsonObject report = Backend.GSON.fromJson(call.body, JsonObject.class);
        if (report == null || !report.has("vin") || !report.has("requestUrl")) {
            return Backend.Reply.status(400, Backend.error(400, "vin and requestUrl are required"));
        }
        carControllerExceptions.add(report);
        return Backend.Reply.json(Backend.error(0, "success"));
    }

    /** POST eqxiu/info {url}: the share data of the work the url names, images made absolute. */
    Backend.Reply eqxiuInfo(Backend.Call call) {
        JsonObject request = Backend.GSON.fromJson(call.body, JsonObject.class);
        String query = request == null || !request.has("url") ? null : URI.create(request.get("url").getAsString()).getQuery();
        String id = null;
        for (String pair : query == null ? new String[0] : query.split("&")) {
            if (pair.startsWith("id=")) id = pair.substring(3);
        }
        JsonObject work = id == null ? null : eqxiuWorks.get(id);
        if (work == null) {
            return Backend.Reply.status(404, Backend.error(404, "no such work"));
        }
        JsonObject reply = work.deepCopy();
        String host = "http://" + call.exchange.getRequestHeaders().getFirst("Host");
        for (String key : new String[]{"cover", "shareImage"}) {
            reply.addProperty(key, host + work.get(key).getAsString());
        }
        return Backend.Reply.json(reply);
    }

    /** PUT /karry/{key}: stores the object, its bytes as sent. */
    Backend.Reply putObject(Backend.Call call) {
        byte[] bytes = call.raw;
        obsObjects.put(call.path.get("key"), bytes);
        call.exchange.getResponseHeaders().set("ETag", "\"" + Integer.toHexString(Arrays.hashCode(bytes)) + "\"");
        return new Backend.Reply(200, new byte[0], "application/xml");
    }

    /** GET /karry/{key}: an uploaded object. */
    Backend.Reply getObject(Backend.Call call) {
        byte[] bytes = obsObjects.get(call.path.get("key"));
        return bytes == null ? Backend.Reply.status(404, Backend.error(404, "no such object")) : new Backend.Reply(200, bytes, "application/octet-stream");
    }
}

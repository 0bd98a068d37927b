package backend;

import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The file service under /jtour/ (FileUploadApi): multipart uploads of images and avatars, answered
 * with the stored file's URL as a JSON string, and the stored files served back; and the hot patches
 * the update check offers (forced/update answers isUpdate 3 for an app version a patch is held for).
 */
public final class FileEndpoints {
    /** Uploaded files by key ("{id}/{name}"). */
    public final Map<String, byte[]> files = new ConcurrentHashMap<>();
    /** Hot patches by the app version they patch. */
    public final Map<String, byte[]> patches = new ConcurrentHashMap<>();

    FileEndpoints(Backend backend) {
        backend.route("POST", "/jtour/upload/image", this::upload);
        backend.route("POST", "/jtour/upload/avator", this::upload);
        backend.route("GET", "/jtour/files/{id}/{name}", c -> stored(files.get(c.path.get("id") + "/" + c.path.get("name"))));
        backend.route("GET", "/jtour/patch/{version}", c -> stored(patches.get(c.path.get("version"))));
    }

    /** upload/image, upload/avator: multipart {size, type, file}; stores the file part's bytes. */
    Backend.Reply upload(Backend.Call call) {
        Matcher boundary = Pattern.compile("boundary=\"?([^\";]+)").matcher(String.valueOf(call.exchange.getRequestHeaders().getFirst("Content-Type")));
        // ISO-8859-1 keeps one char per byte, so the file part's bytes come back unchanged.
        String body = new String(call.raw, StandardCharsets.ISO_8859_1);
        for (String part : boundary.find() ? body.split("--" + Pattern.quote(boundary.group(1))) : new String[0]) {
            int headerEnd = part.indexOf("\r\n\r\n");
            Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(part);
            if (headerEnd >= 0 && file.find() && file.start() < headerEnd) {
                String key = UUID.randomUUID().toString().replace("-", "") + "/" + file.group(1);
                files.put(key, part.substring(headerEnd + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1));
                return Backend.Reply.json(Backend.GSON.toJson("http://" + call.exchange.getRequestHeaders().getFirst("Host") + "/jtour/files/" + key));
            }
        }
        return Backend.Reply.status(400, Backend.error(400, "no file part"));
    }

    private static Backend.Reply stored(byte[] bytes) {
        return bytes == null ? Backend.Reply.status(404, Backend.error(404, "no such file"))
                : new Backend.Reply(200, bytes, "application/octet-stream");
    }
}

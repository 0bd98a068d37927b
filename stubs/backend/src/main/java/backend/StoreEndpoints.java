/*
 * Holds every cart, order, address, review and favourite only in in-memory maps filled from the
 * seed when the instance is built, and the constructor ties each handler to its path on the shared
 * Backend, so each new instance starts again from the seed.
 */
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
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The older version's store endpoints (StoreApi, PrirovioApi and DiscoveryApi under /jtour/): products and
 * credit-mall items, SKUs, each user's cart, settlement, orders (from the cart or "buy now"), the pay string,
 * favourites, shipping addresses, reviews with replies and likes, order lists and logistics, dealers, car
 * models, test-drive bookings, the traveller tab's partner and owner shares. Seeded from store-seed.json;
 * every cart line, order, address, review, like and favourite made here shows in later answers. An order
 * waits for payment (status 0) until the pay service's notice (paid) and is shipped by the seller (ship).
 * The caller is the user whose token the request carries.
 */
public class StoreEndpoints {

    private final Backend backend;
    private final JsonObject seed;
    private final AtomicLong ids = new AtomicLong(100);

    /** Product id → product (with its stock in "inventory" and its SKU groups in "attrs"). */
    final Map<String, JsonObject> products = new LinkedHashMap<>();
    /** User id → favourite product ids, oldest first. */
    final Map<String, Set<String>> favourites = new ConcurrentHashMap<>();
    /** User id → cart lines (id, productId, quantity, spData, checked). */
    final Map<String, List<JsonObject>> carts = new ConcurrentHashMap<>();
    /** User id → shipping addresses. */
    final Map<String, List<JsonObject>> addresses = new ConcurrentHashMap<>();
    /** User id → orders, oldest first. */
    public final Map<String, List<JsonObject>> orders = new ConcurrentHashMap<>();
    /** Reviews, oldest first; each keeps its liker ids in "likers" and its replies in "replies". */
    final List<JsonObject> comments = new CopyOnWriteArrayList<>();
    /** Test-drive bookings as sent (form fields). */
    public final List<Map<String, String>> testDrives = new CopyOnWriteArrayList<>();
    /** User id → last location sent (lon, lat, type). */
    public final Map<String, JsonObject> locations = new ConcurrentHashMap<>();

    public StoreEndpoints(Backend backend) {
        this.backend = backend;
        this.seed = loadSeed();
        for (JsonElement e : seed.getAsJsonArray("products")) {
            products.put(e.getAsJsonObject().get("id").getAsString(), e.getAsJsonObject().deepCopy());
        }
        for (JsonElement e : seed.getAsJsonArray("comments")) {
            JsonObject c = e.getAsJsonObject().deepCopy();
            c.addProperty("id", ids.incrementAndGet());
            c.addProperty("createdTime", System.currentTimeMillis() - c.remove("minutesAgo").getAsLong() * 60_000);
            c.add("likers", new JsonArray());
            c.add("replies", new JsonArray());
            comments.add(c);
        }
        // The mall's banners (channel 4, which the traveller tab shows).
        backend.banners.put(4, seed.getAsJsonArray("banners"));

        backend.route("GET", "/jtour/creditmall/classified", this::classified);
        backend.route("GET", "/jtour/creditmall", this::creditList);
        backend.route("GET", "/jtour/creditmall/v2/{id}", this::product);
        backend.route("POST", "/jtour/creditmall/{id}/purchase", this::creditPurchase);
        backend.route("POST", "/jtour/mall/sku/{id}", this::sku);
        backend.route("GET", "/jtour/mall/cart", this::cart);
        backend.route("POST", "/jtour/mall/cart/settlement", this::settlement);
        backend.route("POST", "/jtour/mall/cart/order", this::cartOrder);
        backend.route("PUT", "/jtour/mall/cart/switchChecked/{id}", this::switchChecked);
        backend.route("PUT", "/jtour/mall/cart/quantity/{id}", this::quantity);
        backend.route("PUT", "/jtour/mall/cart/checkAll", c -> checkAll(c, true));
        backend.route("PUT", "/jtour/mall/cart/cancelAll", c -> checkAll(c, false));
        backend.route("POST", "/jtour/mall/cart/{id}", this::addCart);
        backend.route("DELETE", "/jtour/mall/cart/{ids}", this::deleteCart);
        backend.route("POST", "/jtour/mall/buy/{id}", this::buy);
        backend.route("POST", "/jtour/mall/order/{id}", this::buyOrder);
        backend.route("GET", "/jtour/mall/pay/{oid}", this::payString);
        backend.route("GET", "/jtour/mall/favorite/list", this::favouriteList);
        backend.route("POST", "/jtour/mall/favorite/switch/{id}", this::favouriteSwitch);
        backend.route("GET", "/jtour/mall/addr/list", this::addressList);
        backend.route("POST", "/jtour/mall/addr/add", this::addressAdd);
        backend.route("PUT", "/jtour/mall/addr/update", this::addressUpdate);
        backend.route("DELETE", "/jtour/mall/addr/delete/{id}", this::addressDelete);
        backend.route("PUT", "/jtour/mall/addr/default/{id}", this::addressDefault);
        backend.route("GET", "/jtour/mall/comment/list/{productId}", this::commentList);
        backend.route("GET", "/jtour/mall/comment/{id}", this::commentDetail);
        backend.route("POST", "/jtour/mall/comment", this::commentAdd);
        backend.route("POST", "/jtour/mall/comment/reply/{id}", this::commentReply);
        backend.route("POST", "/jtour/mall/comment/like/{id}", this::commentLike);
        backend.route("GET", "/jtour/mall/orders/new", this::orderList);
        backend.route("GET", "/jtour/logistics/query", this::logistics);
        backend.route("PUT", "/jtour/mall/cancelRequest/{id}", this::cancelRequest);
        backend.route("GET", "/jtour/sellers/city/{code}", this::sellers);
        backend.route("GET", "/jtour/cartype", c -> Backend.Reply.json(seed.getAsJsonArray("carTypes")));
        backend.route("GET", "/jtour/carInfos", c -> Backend.Reply.json(absolute(c, seed.getAsJsonArray("cars"))));
        backend.route("GET", "/jtour/carInfos/{id}", this::carInfo);
        backend.route("POST", "/jtour/testdrive/save", this::testDrive);
        backend.route("POST", "/jtour/user/location", this::location);
        backend.route("GET", "/jtour/posts/platform", this::platform);
        backend.route("GET", "/jtour/posts/platform/cooperation", this::cooperation);
        backend.route("GET", "/jtour/posts/platform/userShare", c -> Backend.Reply.json(backend.discovery.page(c, backend.discovery.posts)));
    }

    private static JsonObject loadSeed() {
        try (InputStream in = StoreEndpoints.class.getResourceAsStream("/store-seed.json")) {
            Reader reader = in != null ? new InputStreamReader(in, StandardCharsets.UTF_8)
                    : Files.newBufferedReader(Path.of("stubs/backend/src/main/resources/store-seed.json"));
            try (reader) {
                return JsonParser.parseReader(reader).getAsJsonObject();
            }
        } catch (Exception e) {
            throw new IllegalStateException("store seed not readable", e);
        }
    }

    // ---- the operators' side: the pay service's notice and the seller's shipping ----

    /** The pay service's notice that the order with this serial number is paid: it is placed (status 1). */
    public void paid(String serialNumber) {
        JsonObject order = order(serialNumber);
        if (order != null && order.get("status").getAsInt() == 0) {
            order.addProperty("status", 1);
        }
    }

    /** The seller ships a paid order: status 2 with a delivery number that logistics/query knows. */
    public void ship(String serialNumber) {
        JsonObject order = order(serialNumber);
        if (order != null && order.get("status").getAsInt() == 1) {
            order.addProperty("status", 2);
            order.addProperty("deliverySn", "SF" + order.get("id").getAsString());
        }
    }

    /** Operators' data for a user (as a test sets it up): a cart line. */
    public void seedCart(String userId, String productId, int quantity) {
        of(carts, userId).add(line(products.get(productId), quantity, new JsonArray()));
    }

    /** Operators' data for a user: a shipping address (the first becomes the default); its id. */
    public long seedAddress(String userId, String name, String phone, String province, String city, String region, String detail) {
        JsonObject a = new JsonObject();
        a.addProperty("id", ids.incrementAndGet());
        String[] values = {name, phone, province, city, region, detail};
        for (int i = 0; i < ADDRESS_FIELDS.length; i++) {
            a.addProperty(ADDRESS_FIELDS[i], values[i]);
        }
        a.addProperty("defaultStatus", false);
        of(addresses, userId).add(a);
        if (of(addresses, userId).size() == 1) {
            setDefault(userId, a);
        }
        return a.get("id").getAsLong();
    }

    /** Operators' data for a user: a cash order of one product with this status (3 = completed); the order. */
    public JsonObject seedOrder(String userId, String productId, int status) {
        return newOrder(userId, List.of(line(products.get(productId), 1, new JsonArray())), 10,
                products.get(productId).get("cash").getAsDouble(), 0, status);
    }

    private JsonObject order(String serialNumber) {
        for (List<JsonObject> list : orders.values()) {
            for (JsonObject o : list) {
                if (o.get("serialNumber").getAsString().equals(serialNumber)) {
                    return o;
                }
            }
        }
        return null;
    }

    // ---- helpers ----

    private String caller(Backend.Call call) {
        return backend.accounts.userIdOf(call.exchange.getRequestHeaders().getFirst("token"));
    }

    private static Backend.Reply needLogin() {
        return Backend.Reply.status(401, Backend.error(401, "login required"));
    }

    private static Backend.Reply refused(String msg) {
        return Backend.Reply.status(400, Backend.error(400, msg));
    }

    private static Backend.Reply done() {
        return new Backend.Reply(200, "", "application/json; charset=utf-8");
    }

    private static String absolute(Backend.Call call, String path) {
        return path.startsWith("/") ? "http://" + call.exchange.getRequestHeaders().getFirst("Host") + path : path;
    }

    @SuppressWarnings("unchecked")
    private static <T extends JsonElement> T absolute(Backend.Call call, T json) {
        String text = json.toString().replace("\"/static/", "\"http://" + call.exchange.getRequestHeaders().getFirst("Host") + "/static/");
        return (T) JsonParser.parseString(text);
    }

    private <T> List<T> of(Map<String, List<T>> map, String user) {
        return map.computeIfAbsent(user, k -> new CopyOnWriteArrayList<>());
    }

    private static JsonObject body(Backend.Call call) {
        return call.body.isBlank() ? new JsonObject() : JsonParser.parseString(call.body).getAsJsonObject();
    }

    private static JsonObject image(Backend.Call call, String path) {
        JsonObject img = new JsonObject();
        img.addProperty("url", absolute(call, path));
        return img;
    }

    /** A product as ProductEntity reads it, with the caller's favourite flag and its review count. */
    private JsonObject productView(Backend.Call call, JsonObject p, String me) {
        JsonObject v = p.deepCopy();
        v.remove("attrs");
        v.remove("category");
        v.add("majorImg", image(call, p.get("majorImg").getAsString()));
        JsonArray images = new JsonArray();
        p.getAsJsonArray("images").forEach(i -> images.add(image(call, i.getAsString())));
        v.add("images", images);
        v.add("albumPic", images);
        v.addProperty("favorite", me != null && favourites.getOrDefault(me, Set.of()).contains(p.get("id").getAsString()));
        v.addProperty("commentCount", comments.stream().filter(c -> c.get("productId").getAsString().equals(p.get("id").getAsString())).count());
        v.addProperty("skuCount", p.getAsJsonArray("attrs").size());
        return v;
    }

    /** A product in a list (ProductListEntity: majorImg is a plain url). */
    private JsonObject listItem(Backend.Call call, JsonObject p) {
        JsonObject v = new JsonObject();
        for (String key : new String[]{"id", "name", "price", "cash", "inventory", "description"}) {
            v.add(key, p.get(key));
        }
        v.addProperty("majorImg", absolute(call, p.get("majorImg").getAsString()));
        v.addProperty("skuCount", p.getAsJsonArray("attrs").size());
        return v;
    }

    // ---- products ----

    Backend.Reply classified(Backend.Call call) {
        JsonArray out = new JsonArray();
        for (JsonElement c : seed.getAsJsonArray("categories")) {
            JsonObject entry = new JsonObject();
            entry.add("category", c);
            JsonArray list = new JsonArray();
            products.values().stream().filter(p -> p.get("category").equals(c.getAsJsonObject().get("id")))
                    .forEach(p -> list.add(listItem(call, p)));
            entry.add("commodities", list);
            out.add(entry);
        }
        return Backend.Reply.json(out);
    }

    Backend.Reply creditList(Backend.Call call) {
        int page = Integer.parseInt(call.query.getOrDefault("page", "1"));
        int size = Integer.parseInt(call.query.getOrDefault("size", "20"));
        List<JsonObject> all = new ArrayList<>(products.values());
        JsonArray out = new JsonArray();
        all.subList(Math.min((page - 1) * size, all.size()), Math.min(page * size, all.size()))
                .forEach(p -> out.add(listItem(call, p)));
        return Backend.Reply.json(out);
    }

    Backend.Reply product(Backend.Call call) {
        JsonObject p = products.get(call.path.get("id"));
        return p == null ? Backend.Reply.status(404, Backend.error(404, "no such product"))
                : Backend.Reply.json(productView(call, p, caller(call)));
    }

    /** POST creditmall/{id}/purchase: one item for credits, delivered to the address given; the credits are taken. */
    Backend.Reply creditPurchase(Backend.Call call) {
        String me = caller(call);
        if (me == null) {
            return needLogin();
        }
        JsonObject p = products.get(call.path.get("id"));
        JsonObject req = body(call);
        if (p == null || p.get("inventory").getAsInt() < 1) {
            return refused("sold out");
        }
        JsonObject profile = backend.discovery.profile(me);
        double credit = profile.get("credit").getAsDouble();
        if (credit < p.get("price").getAsInt()) {
            return refused("not enough credits");
        }
        profile.addProperty("credit", credit - p.get("price").getAsInt());
        JsonObject line = line(p, 1, new JsonArray());
        JsonObject order = newOrder(me, List.of(line), 3, 0, p.get("price").getAsDouble(), 1);
        order.addProperty("consignee", req.has("deliveryName") ? req.get("deliveryName").getAsString() : "");
        order.addProperty("phone", req.has("deliveryContact") ? req.get("deliveryContact").getAsString() : "");
        order.addProperty("address", req.has("deliveryAddress") ? req.get("deliveryAddress").getAsString() : "");
        return done();
    }

    /** POST mall/sku/{id}: the product as the chosen SKU makes it, and the SKU groups. */
    Backend.Reply sku(Backend.Call call) {
        JsonObject p = products.get(call.path.get("id"));
        if (p == null) {
            return refused("no such product");
        }
        JsonObject out = new JsonObject();
        out.add("product", productView(call, p, caller(call)));
        out.add("attrValues", p.getAsJsonArray("attrs"));
        return Backend.Reply.json(out);
    }

    // ---- cart ----

    private JsonObject line(JsonObject p, int quantity, JsonArray spData) {
        JsonObject l = new JsonObject();
        l.addProperty("id", ids.incrementAndGet());
        l.addProperty("productId", p.get("id").getAsString());
        l.addProperty("quantity", quantity);
        l.add("spData", spData);
        l.addProperty("checked", true);
        return l;
    }

    private JsonObject lineView(Backend.Call call, JsonObject l) {
        JsonObject p = products.get(l.get("productId").getAsString());
        JsonObject v = new JsonObject();
        v.add("id", l.get("id"));
        v.add("productId", l.get("productId"));
        v.add("name", p.get("name"));
        v.addProperty("productPic", absolute(call, p.get("majorImg").getAsString()));
        v.add("productPrice", p.get("cash"));
        v.add("productQuantity", l.get("quantity"));
        v.add("stock", p.get("inventory"));
        v.add("spData", l.get("spData"));
        v.add("isChecked", l.get("checked"));
        return v;
    }

    private static JsonArray spData(JsonObject skuPost) {
        JsonArray out = new JsonArray();
        JsonElement params = skuPost.has("skuParams") ? skuPost.get("skuParams")
                : skuPost.has("skuRequest") && skuPost.getAsJsonObject("skuRequest").has("skuParams")
                ? skuPost.getAsJsonObject("skuRequest").get("skuParams") : null;
        if (params != null && params.isJsonArray()) {
            params.getAsJsonArray().forEach(e -> out.add(e.deepCopy()));
        }
        return out;
    }

    Backend.Reply cart(Backend.Call call) {
        String me = caller(call);
        if (me == null) {
            return needLogin();
        }
        JsonArray items = new JsonArray();
        of(carts, me).forEach(l -> items.add(lineView(call, l)));
        JsonObject out = new JsonObject();
        out.add("cartItems", items);
        return Backend.Reply.json(out);
    }

    /** POST mall/cart/{id}: the product with its SKU and quantity; the same product and SKU again adds to its line. */
    Backend.Reply addCart(Backend.Call call) {
        String me = caller(call);
        if (me == null) {
            return needLogin();
        }
        JsonObject p = products.get(call.path.get("id"));
        if (p == null) {
            return refused("no such product");
        }
        JsonObject req = body(call);
        int quantity = req.has("quantity") ? Math.max(1, req.get("quantity").getAsInt()) : 1;
        JsonArray sp = spData(req);
        for (JsonObject l : of(carts, me)) {
            if (l.get("productId").getAsString().equals(p.get("id").getAsString()) && l.get("spData").equals(sp)) {
                l.addProperty("quantity", l.get("quantity").getAsInt() + quantity);
                return done();
            }
        }
        of(carts, me).add(line(p, quantity, sp));
        return done();
    }

    private JsonObject cartLine(String me, String id) {
        return of(carts, me).stream().filter(l -> l.get("id").getAsString().equals(id)).findFirst().orElse(null);
    }

    Backend.Reply switchChecked(Backend.Call call) {
        String me = caller(call);
        JsonObject l = me == null ? null : cartLine(me, call.path.get("id"));
        if (l == null) {
            return refused("no such cart line");
        }
        l.addProperty("checked", !l.get("checked").getAsBoolean());
        return done();
    }

    Backend.Reply quantity(Backend.Call call) {
        String me = caller(call);
        JsonObject l = me == null ? null : cartLine(me, call.path.get("id"));
        int quantity = Integer.parseInt(call.query.getOrDefault("quantity", "0"));
        if (l == null || quantity < 1) {
            return refused("no such cart line or quantity");
        }
        l.addProperty("quantity", quantity);
        return done();
    }

    Backend.Reply checkAll(Backend.Call call, boolean checked) {
        String me = caller(call);
        if (me == null) {
            return needLogin();
        }
        of(carts, me).forEach(l -> l.addProperty("checked", checked));
        return done();
    }

    Backend.Reply deleteCart(Backend.Call call) {
        String me = caller(call);
        if (me == null) {
            return needLogin();
        }
        Set<String> gone = Set.of(call.path.get("ids").split(","));
        of(carts, me).removeIf(l -> gone.contains(l.get("id").getAsString()));
        return done();
    }

    // ---- settlement, orders, pay ----

    private JsonObject defaultAddress(String me, int addrId) {
        List<JsonObject> list = of(addresses, me);
        for (JsonObject a : list) {
            if (addrId != 0 ? a.get("id").getAsInt() == addrId : a.get("defaultStatus").getAsBoolean()) {
                return a;
            }
        }
        return addrId == 0 && !list.isEmpty() ? list.get(0) : null;
    }

    /** PayOrderInfo for these lines: products, cash and credit amounts, the address. */
    private JsonObject settle(Backend.Call call, String me, List<JsonObject> lines, int addrId) {
        JsonObject out = new JsonObject();
        JsonArray infos = new JsonArray();
        double cash = 0;
        double credit = 0;
        for (JsonObject l : lines) {
            JsonObject v = lineView(call, l);
            infos.add(v);
            JsonObject p = products.get(l.get("productId").getAsString());
            cash += p.get("cash").getAsDouble() * l.get("quantity").getAsInt();
            credit += p.get("price").getAsDouble() * l.get("quantity").getAsInt();
        }
        out.add("productInfos", infos);
        JsonObject addr = defaultAddress(me, addrId);
        if (addr != null) {
            out.add("receiveAddr", addr);
        }
        out.addProperty("payCash", cash);
        out.addProperty("payCredit", credit);
        out.addProperty("cashAmount", cash);
        out.addProperty("creditAmount", credit);
        out.addProperty("couponAmount", 0);
        out.addProperty("shippingFeeCash", 0);
        out.addProperty("shippingFeeCredit", 0);
        return out;
    }

    Backend.Reply settlement(Backend.Call call) {
        String me = caller(call);
        if (me == null) {
            return needLogin();
        }
        List<JsonObject> checked = of(carts, me).stream().filter(l -> l.get("checked").getAsBoolean()).toList();
        if (checked.isEmpty()) {
            return refused("nothing chosen");
        }
        return Backend.Reply.json(settle(call, me, checked, 0));
    }

    /** POST mall/buy/{id}: the settlement of one product bought at once (SkuPost, with addrId when given). */
    Backend.Reply buy(Backend.Call call) {
        String me = caller(call);
        if (me == null) {
            return needLogin();
        }
        JsonObject p = products.get(call.path.get("id"));
        if (p == null) {
            return refused("no such product");
        }
        JsonObject req = body(call);
        int quantity = req.has("quantity") ? Math.max(1, req.get("quantity").getAsInt()) : 1;
        int addrId = req.has("addrId") ? req.get("addrId").getAsInt() : 0;
        JsonObject line = line(p, quantity, spData(req));
        return Backend.Reply.json(settle(call, me, List.of(line), addrId));
    }

    /** An order of these lines, waiting for payment unless paid with credits (payType 3). */
    private JsonObject newOrder(String me, List<JsonObject> lines, int payType, double cash, double credit, int status) {
        long id = ids.incrementAndGet();
        JsonObject o = new JsonObject();
        o.addProperty("id", String.valueOf(id));
        o.addProperty("serialNumber", "SN" + id);
        o.addProperty("status", status);
        o.addProperty("payType", payType);
        o.addProperty("payCash", cash);
        o.addProperty("payCredit", credit);
        o.addProperty("createTime", System.currentTimeMillis());
        o.addProperty("isEnableComment", true);
        JsonArray items = new JsonArray();
        StringBuilder names = new StringBuilder();
        for (JsonObject l : lines) {
            JsonObject p = products.get(l.get("productId").getAsString());
            p.addProperty("inventory", Math.max(0, p.get("inventory").getAsInt() - l.get("quantity").getAsInt()));
            p.addProperty("sale", p.get("sale").getAsInt() + l.get("quantity").getAsInt());
            JsonObject item = new JsonObject();
            item.addProperty("orderId", String.valueOf(id));
            item.add("productId", l.get("productId"));
            item.add("name", p.get("name"));
            item.addProperty("productPic", p.get("majorImg").getAsString());
            item.addProperty("commented", false);
            item.add("productPrice", p.get("cash"));
            item.add("quantity", l.get("quantity"));
            items.add(item);
            names.append(names.length() == 0 ? "" : ",").append(p.get("name").getAsString());
        }
        o.add("products", items);
        o.addProperty("commodity", names.toString());
        of(orders, me).add(o);
        return o;
    }

    private Backend.Reply placeOrder(String me, List<JsonObject> lines, JsonObject req) {
        int addrId = req.has("addrId") && !req.get("addrId").isJsonNull() ? req.get("addrId").getAsInt() : 0;
        JsonObject addr = addrId == 0 ? null : defaultAddress(me, addrId);
        if (addr == null) {
            return refused("no address");
        }
        int payType = req.has("payType") ? req.get("payType").getAsInt() : 10;
        double cash = 0;
        double credit = 0;
        for (JsonObject l : lines) {
            JsonObject p = products.get(l.get("productId").getAsString());
            cash += p.get("cash").getAsDouble() * l.get("quantity").getAsInt();
            credit += p.get("price").getAsDouble() * l.get("quantity").getAsInt();
        }
        if (payType == 20 && req.has("customPay")) {
            cash = req.getAsJsonObject("customPay").get("cash").getAsDouble();
            credit = req.getAsJsonObject("customPay").get("credit").getAsDouble();
        }
        double creditDue = payType == 3 || payType == 20 ? credit : 0;
        JsonObject profile = backend.discovery.profile(me);
        if (creditDue > profile.get("credit").getAsDouble()) {
            return refused("not enough credits");
        }
        profile.addProperty("credit", profile.get("credit").getAsDouble() - creditDue);
        JsonObject o = newOrder(me, lines, payType, payType == 3 ? 0 : cash, creditDue, payType == 3 ? 1 : 0);
        o.add("consignee", addr.get("name"));
        o.add("phone", addr.get("phoneNumber"));
        o.addProperty("address", addr.get("province").getAsString() + addr.get("city").getAsString()
                + addr.get("region").getAsString() + addr.get("detailAddress").getAsString());
        o.addProperty("userRemark", req.has("userRemark") ? req.get("userRemark").getAsString() : "");
        JsonObject out = new JsonObject();
        out.add("serialNumber", o.get("serialNumber"));
        out.addProperty("payCredit", creditDue);
        return Backend.Reply.json(out);
    }

    /** POST mall/cart/order: the checked cart lines become an order and leave the cart. */
    Backend.Reply cartOrder(Backend.Call call) {
        String me = caller(call);
        if (me == null) {
            return needLogin();
        }
        List<JsonObject> checked = of(carts, me).stream().filter(l -> l.get("checked").getAsBoolean()).toList();
        if (checked.isEmpty()) {
            return refused("nothing chosen");
        }
        Backend.Reply reply = placeOrder(me, checked, body(call));
        if (reply.status() == 200) {
            of(carts, me).removeAll(checked);
        }
        return reply;
    }

    /** POST mall/order/{productId}: "buy now" (ToBuy: address, pay type, quantity, SKU). */
    Backend.Reply buyOrder(Backend.Call call) {
        String me = caller(call);
        if (me == null) {
            return needLogin();
        }
        JsonObject p = products.get(call.path.get("id"));
        if (p == null) {
            return refused("no such product");
        }
        JsonObject req = body(call);
        int quantity = req.has("quantity") ? Math.max(1, req.get("quantity").getAsInt()) : 1;
        return placeOrder(me, List.of(line(p, quantity, spData(req))), req);
    }

    /** GET mall/pay/{serialNumber}?payType=1 (Alipay order string) or 2 (WeChat pay parameters, JSON). */
    Backend.Reply payString(Backend.Call call) {
        String me = caller(call);
        if (me == null) {
            return needLogin();
        }
        JsonObject o = of(orders, me).stream().filter(x -> x.get("serialNumber").getAsString().equals(call.path.get("oid")))
                .findFirst().orElse(null);
        if (o == null || o.get("status").getAsInt() != 0) {
            return refused("no order to pay");
        }
        String serial = o.get("serialNumber").getAsString();
        JsonObject out = new JsonObject();
        if ("2".equals(call.query.get("payType"))) {
            JsonObject wx = new JsonObject();
            wx.addProperty("partnerid", "1900000109");
            wx.addProperty("prepayid", "wx" + serial);
            wx.addProperty("package", "Sign=WXPay");
            wx.addProperty("noncestr", Long.toHexString(System.nanoTime()));
            wx.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            // The sign here is just the hex hash code of the serial number, not a signature
            // computed over the other parameters with the merchant key, which WeChat Pay's app
            // payment requires.
            wx.addProperty("sign", Integer.toHexString(serial.hashCode()));
            out.addProperty("orderStr", wx.toString());
        } else {
            // This Alipay order string holds only the trade number and the amount, with no app id,
            // method or signature, which a real Alipay app payment order string carries.
            out.addProperty("orderStr", "out_trade_no=" + serial + "&total_amount=" + o.get("payCash").getAsDouble());
        }
        return Backend.Reply.json(out);
    }

    // ---- favourites ----

    Backend.Reply favouriteList(Backend.Call call) {
        String me = caller(call);
        if (me == null) {
            return needLogin();
        }
        List<String> list = new ArrayList<>(favourites.getOrDefault(me, Set.of()));
        Collections.reverse(list);
        int page = Integer.parseInt(call.query.getOrDefault("page", "1"));
        int size = Integer.parseInt(call.query.getOrDefault("size", "20"));
        JsonArray data = new JsonArray();
        list.subList(Math.min((page - 1) * size, list.size()), Math.min(page * size, list.size())).forEach(id -> {
            JsonObject p = products.get(id);
            JsonObject v = new JsonObject();
            v.addProperty("productId", id);
            v.add("name", p.get("name"));
            v.addProperty("productPic", absolute(call, p.get("majorImg").getAsString()));
            v.add("productPrice", p.get("cash"));
            v.add("stock", p.get("inventory"));
            data.add(v);
        });
        JsonObject out = new JsonObject();
        out.add("data", data);
        out.addProperty("next", page * size < list.size());
        return Backend.Reply.json(out);
    }

    Backend.Reply favouriteSwitch(Backend.Call call) {
        String me = caller(call);
        if (me == null) {
            return needLogin();
        }
        String id = call.path.get("id");
        if (!products.containsKey(id)) {
            return refused("no such product");
        }
        Set<String> mine = favourites.computeIfAbsent(me, k -> Collections.synchronizedSet(new LinkedHashSet<>()));
        if (!mine.remove(id)) {
            mine.add(id);
        }
        return done();
    }

    // ---- addresses ----

    Backend.Reply addressList(Backend.Call call) {
        String me = caller(call);
        if (me == null) {
            return needLogin();
        }
        JsonArray out = new JsonArray();
        of(addresses, me).forEach(out::add);
        return Backend.Reply.json(out);
    }

    private static final String[] ADDRESS_FIELDS = {"name", "phoneNumber", "province", "city", "region", "detailAddress"};

    private void setDefault(String me, JsonObject chosen) {
        of(addresses, me).forEach(a -> a.addProperty("defaultStatus", a == chosen));
    }

    Backend.Reply addressAdd(Backend.Call call) {
        String me = caller(call);
        if (me == null) {
            return needLogin();
        }
        JsonObject req = body(call);
        JsonObject a = new JsonObject();
        a.addProperty("id", ids.incrementAndGet());
        for (String f : ADDRESS_FIELDS) {
            if (!req.has(f) || req.get(f).isJsonNull() || req.get(f).getAsString().isBlank()) {
                return refused(f + " missing");
            }
            a.add(f, req.get(f));
        }
        a.addProperty("defaultStatus", false);
        of(addresses, me).add(a);
        if (of(addresses, me).size() == 1 || (req.has("defaultStatus") && req.get("defaultStatus").getAsBoolean())) {
            setDefault(me, a);
        }
        return Backend.Reply.json(a);
    }

    private JsonObject address(String me, int id) {
        return of(addresses, me).stream().filter(a -> a.get("id").getAsInt() == id).findFirst().orElse(null);
    }

    Backend.Reply addressUpdate(Backend.Call call) {
        String me = caller(call);
        JsonObject req = body(call);
        JsonObject a = me == null || !req.has("id") ? null : address(me, req.get("id").getAsInt());
        if (a == null) {
            return refused("no such address");
        }
        for (String f : ADDRESS_FIELDS) {
            if (req.has(f) && !req.get(f).isJsonNull()) {
                a.add(f, req.get(f));
            }
        }
        if (req.has("defaultStatus") && req.get("defaultStatus").getAsBoolean()) {
            setDefault(me, a);
        }
        return done();
    }

    Backend.Reply addressDelete(Backend.Call call) {
        String me = caller(call);
        JsonObject a = me == null ? null : address(me, Integer.parseInt(call.path.get("id")));
        if (a == null) {
            return refused("no such address");
        }
        of(addresses, me).remove(a);
        return done();
    }

    Backend.Reply addressDefault(Backend.Call call) {
        String me = caller(call);
        JsonObject a = me == null ? null : address(me, Integer.parseInt(call.path.get("id")));
        if (a == null) {
            return refused("no such address");
        }
        setDefault(me, a);
        return done();
    }

    // ---- reviews ----

    private JsonObject user(Backend.Call call, String id) {
        JsonObject p = backend.discovery.profile(id);
        JsonObject u = new JsonObject();
        u.addProperty("id", id);
        u.add("name", p.get("username"));
        u.addProperty("avatorUrl", absolute(call, p.get("avatorUrl").getAsString()));
        u.addProperty("iconUrl", absolute(call, p.get("iconUrl").getAsString()));
        return u;
    }

    private JsonObject commentView(Backend.Call call, JsonObject c, String me, boolean replies) {
        JsonObject v = c.deepCopy();
        JsonArray likers = v.remove("likers").getAsJsonArray();
        v.addProperty("likeCount", likers.size());
        v.addProperty("like", me != null && likers.contains(new com.google.gson.JsonPrimitive(me)));
        v.add("customer", user(call, c.get("userId").getAsString()));
        v.remove("userId");
        JsonArray out = new JsonArray();
        for (JsonElement e : c.getAsJsonArray("replies")) {
            JsonObject r = e.getAsJsonObject();
            JsonObject rv = new JsonObject();
            rv.add("id", r.get("id"));
            rv.add("content", r.get("content"));
            rv.add("createdTime", r.get("createdTime"));
            rv.add("fromUser", user(call, r.get("from").getAsString()));
            JsonArray sub = new JsonArray();
            for (JsonElement s : r.getAsJsonArray("replies")) {
                JsonObject so = s.getAsJsonObject();
                JsonObject sv = new JsonObject();
                sv.add("pid", r.get("id"));
                sv.add("content", so.get("content"));
                sv.add("fromUser", user(call, so.get("from").getAsString()));
                sv.add("toUser", user(call, so.get("to").getAsString()));
                sub.add(sv);
            }
            rv.add("replies", sub);
            out.add(rv);
        }
        v.addProperty("replyCount", out.size());
        if (replies) {
            v.add("replies", out);
        } else {
            v.remove("replies");
        }
        return v;
    }

    private JsonObject comment(String id) {
        return comments.stream().filter(c -> c.get("id").getAsString().equals(id)).findFirst().orElse(null);
    }

    Backend.Reply commentList(Backend.Call call) {
        String me = caller(call);
        JsonArray data = new JsonArray();
        List<JsonObject> list = new ArrayList<>(comments);
        Collections.reverse(list);
        list.stream().filter(c -> c.get("productId").getAsString().equals(call.path.get("productId")))
                .forEach(c -> data.add(commentView(call, c, me, false)));
        JsonObject out = new JsonObject();
        out.add("data", data);
        return Backend.Reply.json(out);
    }

    Backend.Reply commentDetail(Backend.Call call) {
        JsonObject c = comment(call.path.get("id"));
        return c == null ? Backend.Reply.status(404, Backend.error(404, "no such review"))
                : Backend.Reply.json(commentView(call, c, caller(call), true));
    }

    /** POST mall/comment: a review of a product of one of the caller's orders; the order item is then commented. */
    Backend.Reply commentAdd(Backend.Call call) {
        String me = caller(call);
        if (me == null) {
            return needLogin();
        }
        JsonObject req = body(call);
        String productId = req.has("productId") ? req.get("productId").getAsString() : "";
        String orderId = req.has("orderId") ? req.get("orderId").getAsString() : "";
        JsonObject item = null;
        for (JsonObject o : of(orders, me)) {
            if (o.get("id").getAsString().equals(orderId)) {
                for (JsonElement e : o.getAsJsonArray("products")) {
                    if (e.getAsJsonObject().get("productId").getAsString().equals(productId)) {
                        item = e.getAsJsonObject();
                    }
                }
            }
        }
        if (item == null || item.get("commented").getAsBoolean()) {
            return refused("nothing to review");
        }
        item.addProperty("commented", true);
        JsonObject c = new JsonObject();
        c.addProperty("id", ids.incrementAndGet());
        c.addProperty("productId", productId);
        c.addProperty("userId", me);
        c.add("content", req.get("content"));
        c.addProperty("createdTime", System.currentTimeMillis());
        c.addProperty("star", req.has("star") ? req.get("star").getAsFloat() : 5);
        JsonArray pics = new JsonArray();
        if (req.has("pics") && req.get("pics").isJsonArray()) {
            req.getAsJsonArray("pics").forEach(pics::add);
        }
        c.add("pics", pics);
        c.add("likers", new JsonArray());
        c.add("replies", new JsonArray());
        comments.add(c);
        return done();
    }

    /** POST mall/comment/reply/{commentId}: a reply (content), or a reply to a reply (pid, toUid). */
    Backend.Reply commentReply(Backend.Call call) {
        String me = caller(call);
        if (me == null) {
            return needLogin();
        }
        JsonObject c = comment(call.path.get("id"));
        JsonObject req = body(call);
        if (c == null || !req.has("content") || req.get("content").getAsString().isBlank()) {
            return refused("no such review or no content");
        }
        JsonObject r = new JsonObject();
        r.addProperty("id", ids.incrementAndGet());
        r.add("content", req.get("content"));
        r.addProperty("createdTime", System.currentTimeMillis());
        r.addProperty("from", me);
        r.add("replies", new JsonArray());
        if (req.has("pid") && !req.get("pid").isJsonNull()) {
            for (JsonElement e : c.getAsJsonArray("replies")) {
                if (e.getAsJsonObject().get("id").getAsString().equals(req.get("pid").getAsString())) {
                    r.addProperty("to", req.has("toUid") ? req.get("toUid").getAsString() : e.getAsJsonObject().get("from").getAsString());
                    e.getAsJsonObject().getAsJsonArray("replies").add(r);
                    return done();
                }
            }
            return refused("no such reply");
        }
        c.getAsJsonArray("replies").add(r);
        return done();
    }

    Backend.Reply commentLike(Backend.Call call) {
        String me = caller(call);
        if (me == null) {
            return needLogin();
        }
        JsonObject c = comment(call.path.get("id"));
        if (c == null) {
            return refused("no such review");
        }
        JsonArray likers = c.getAsJsonArray("likers");
        com.google.gson.JsonPrimitive mine = new com.google.gson.JsonPrimitive(me);
        if (!likers.remove(mine)) {
            likers.add(mine);
        }
        return done();
    }

    // ---- orders and logistics ----

    /** GET mall/orders/new: the caller's orders, newest first (cancel/handled -1 = all). */
    Backend.Reply orderList(Backend.Call call) {
        String me = caller(call);
        if (me == null) {
            return needLogin();
        }
        List<JsonObject> list = new ArrayList<>(of(orders, me));
        Collections.reverse(list);
        int page = Integer.parseInt(call.query.getOrDefault("page", "1"));
        int size = Integer.parseInt(call.query.getOrDefault("size", "20"));
        JsonArray data = new JsonArray();
        list.subList(Math.min((page - 1) * size, list.size()), Math.min(page * size, list.size()))
                .forEach(o -> data.add(absolute(call, o)));
        JsonObject out = new JsonObject();
        out.add("data", data);
        out.addProperty("bottom", page * size >= list.size());
        return Backend.Reply.json(out);
    }

    /** GET logistics/query?expNo=…&mobile=…: the traces of a shipped order of that phone. */
    Backend.Reply logistics(Backend.Call call) {
        String expNo = call.query.getOrDefault("expNo", "");
        for (List<JsonObject> list : orders.values()) {
            for (JsonObject o : list) {
                if (o.has("deliverySn") && o.get("deliverySn").getAsString().equals(expNo)) {
                    JsonObject out = new JsonObject();
                    out.addProperty("shipperCode", "SF");
                    out.addProperty("logisticCode", expNo);
                    out.addProperty("state", "2");
                    out.add("traces", seed.getAsJsonArray("logistics"));
                    return Backend.Reply.json(out);
                }
            }
        }
        return refused("no such delivery");
    }

    /** PUT mall/cancelRequest/{orderId}: an unpaid order is cancelled (4), a placed one waits for cancelling (7). */
    Backend.Reply cancelRequest(Backend.Call call) {
        String me = caller(call);
        JsonObject o = me == null ? null : of(orders, me).stream()
                .filter(x -> x.get("id").getAsString().equals(call.path.get("id"))).findFirst().orElse(null);
        if (o == null || o.get("status").getAsInt() > 1) {
            return refused("order cannot be cancelled");
        }
        o.addProperty("status", o.get("status").getAsInt() == 0 ? 4 : 7);
        return done();
    }

    // ---- dealers, car models, test drive, location ----

    /** GET sellers/city/{code}?lon&lat[&type]: the city's dealers (of that type), nearest first. */
    Backend.Reply sellers(Backend.Call call) {
        double lon = Double.parseDouble(call.query.getOrDefault("lon", "0"));
        double lat = Double.parseDouble(call.query.getOrDefault("lat", "0"));
        String type = call.query.get("type");
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("dealers")) {
            JsonObject d = e.getAsJsonObject().deepCopy();
            if (d.get("cityCode").getAsString().equals(call.path.get("code"))
                    && (type == null || List.of(type.split(",")).contains(d.get("type").getAsString()))) {
                double dx = (d.get("lon").getAsDouble() - lon) * 94_000;
                double dy = (d.get("lat").getAsDouble() - lat) * 111_000;
                d.addProperty("distance", Math.round(Math.sqrt(dx * dx + dy * dy)));
                list.add(d);
            }
        }
        list.sort((a, b) -> Double.compare(a.get("distance").getAsDouble(), b.get("distance").getAsDouble()));
        JsonArray out = new JsonArray();
        list.forEach(out::add);
        return Backend.Reply.json(out);
    }

    Backend.Reply carInfo(Backend.Call call) {
        for (JsonElement s : seed.getAsJsonArray("cars")) {
            for (JsonElement v : s.getAsJsonObject().getAsJsonArray("data")) {
                if (v.getAsJsonObject().get("id").getAsString().equals(call.path.get("id"))) {
                    return Backend.Reply.json(absolute(call, v));
                }
            }
        }
        return Backend.Reply.status(404, Backend.error(404, "no such model"));
    }

    /** POST testdrive/save (form): a booking with name, phone, model and dealer; kept in testDrives. */
    Backend.Reply testDrive(Backend.Call call) {
        Map<String, String> form = new LinkedHashMap<>();
        for (String pair : call.body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(java.net.URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        java.net.URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        if (form.isEmpty()) {
            return refused("empty booking");
        }
        String me = caller(call);
        if (me != null) {
            form.put("userId", me);
        }
        testDrives.add(form);
        return done();
    }

    Backend.Reply location(Backend.Call call) {
        String me = caller(call);
        if (me == null) {
            return needLogin();
        }
        locations.put(me, body(call));
        return done();
    }

    // ---- the traveller tab: partners and owners' shares ----

    /** GET posts/platform: the partners and the newest owners' shares (the community's posts, DiscoveryEndpoints). */
    Backend.Reply platform(Backend.Call call) {
        call.query.put("size", "4");
        JsonObject out = new JsonObject();
        out.add("post", backend.discovery.page(call, backend.discovery.posts));
        out.add("cooperation", absolute(call, seed.getAsJsonArray("cooperation")));
        return Backend.Reply.json(out);
    }

    Backend.Reply cooperation(Backend.Call call) {
        return Backend.Reply.json(absolute(call, seed.getAsJsonArray("cooperation")));
    }
}

package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the vehicle cloud (TSP) the vehicle SDK talks to: POST /jtour/tsp/{apiCode} with the
 * envelope {apiCode, body: "<JSON>", sign, ...}, answered {status, code, apiCode, body: "<JSON>"}.
 * It keeps, per vin, the state its commands change (doors, lights, climate, cooling box, fences, OTA
 * task) and, per user, the bound vins and the control PIN. An accepted command is answered with its
 * sendId; its result and the changed status follow on the backend's MQTT broker (Broker) under
 * vehicle/{vin}/result and vehicle/{vin}/status (the SDK reads the broker's address from karry.mqtt.uri).
 */
public class VehicleCloud {

    /** A car: its data and its status as the app reads them (VehicleBean / VehicleStatusBean keys). */
    public static final class Vehicle {
        public final String vin;
        public final String owner;
        public final JsonObject info = new JsonObject();
        public final JsonObject status = new JsonObject();
        public final JsonArray fences = new JsonArray();
        public final List<String> granted = new ArrayList<>();
        /** The grants by phone, as the owner's list shows them (AuthBk keys). */
        public final Map<String, JsonObject> grants = new ConcurrentHashMap<>();
        /** Control empowerments recorded by the app's backend, by phone (CarControllerEmpowerRequest keys). */
        public final Map<String, JsonObject> empowered = new ConcurrentHashMap<>();
        String otaTask;
        int otaPercent;
        /** The scheduled charge the car holds (ChargingHistoryBean keys), chargingType 2 = none. */
        public final JsonObject charge = new JsonObject();
        /** The scheduled travel (preheat) the car holds (ReservationTravel keys), or empty. */
        public final JsonObject travel = new JsonObject();
        /** Recorded trips (DriveDehaviorBeanBehaviorTrips keys: id, tripStartTime, tripEndTime, tripMileage, ...). */
        public final JsonArray trips = new JsonArray();
        /** Whether the owner lets the car record driving data (1) or not (0). */
        int openStatus;
        /** Finished charging sessions: {time (ms), minutes, kwh}. */
        public final JsonArray charges = new JsonArray();

        Vehicle(String vin, String owner, String modelCode, String modelName) {
            this.vin = vin;
            this.owner = owner;
            info.addProperty("vin", vin);
            info.addProperty("modelCode", modelCode);
            info.addProperty("modelName", modelName);
            info.addProperty("materDesc", modelName);
            status.addProperty("vin", vin);
            status.addProperty("doorLock", "1");
            status.addProperty("lfbfDoor", "0");
            status.addProperty("rhbfDoor", "0");
            status.addProperty("lrbfDoor", "0");
            status.addProperty("rrbfDoor", "0");
            status.addProperty("headLight", "0");
            status.addProperty("airCondSwitch", "0");
            status.addProperty("coldMachineStatus", "1");
            status.addProperty("vehStatus", "0");
            status.addProperty("chargeStatus", "0");
            status.addProperty("soc", "80");
            status.addProperty("drivMileage", "320");
            status.addProperty("latitude", "31.2304");
            status.addProperty("longitude", "121.4737");
            status.addProperty("networkSignalStrength", 80);
            status.addProperty("uploadTime", System.currentTimeMillis());
            status.addProperty("reverseCollisionWarningStatus", "2");
            // smart battery: keep-warm and balance, 1 = working, 2 = off
            status.addProperty("appKeepWarm", "2");
            status.addProperty("batteryBallanceWorkStatus", "2");
            charge.addProperty("chargingType", 2);
        }
    }

    /** Command codes of the remote-control commands, as the app keys its results. */
    private static final String[][] FUNCTIONS = {
            {"00622", "车门设防"}, {"00623", "车门解防"}, {"00625", "寻车"}, {"00627", "前照灯"},
            {"00513", "一键空调"}, {"00630", "快速升温"}, {"00631", "快速降温"}, {"00786", "空调控制"},
            {"00635", "电子围栏"}, {"00624", "OTA升级"}, {"00832", "货箱制冷"}, {"00720", "预约充电"},
            {"00810", "预约出行"}, {"00844", "驻车预警"}};

    /** The version a car's OTA task upgrades it to. */
    private static final String OTA_VERSION = "V2.1.0";

    public final Map<String, Vehicle> vehicles = new ConcurrentHashMap<>();
    /** Control PIN per TSP user id. */
    public final Map<String, String> pins = new ConcurrentHashMap<>();
    /** Vins whose data (queryVehDate) the cloud fails to give, as when its vehicle service errs. */
    public final java.util.Set<String> infoDown = ConcurrentHashMap.newKeySet();
    /** SMS codes per phone, for setting the PIN. */
    final Map<String, String> smsCodes = new ConcurrentHashMap<>();

    private final ScheduledExecutorService pushes = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "vehicle-cloud");
        t.setDaemon(true);
        return t;
    });
    private final Backend backend;
    private final java.util.concurrent.atomic.AtomicLong fenceIds = new java.util.concurrent.atomic.AtomicLong();

    public VehicleCloud(Backend b) {
        backend = b;
        try {
            Broker.start();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        // The car page's banners (channel 16): the models the no-car view shows and links to.
        JsonArray carBanners = new JsonArray();
        for (String[] m : new String[][]{{"KX65EV", "Karry"}, {"KT52EV", "Karry Two"}}) {
            JsonObject model = new JsonObject();
            model.addProperty("id", "16-" + m[0]);
            model.addProperty("title", m[1]);
            model.addProperty("image", "/static/car_banner.png");
            model.addProperty("carModerId", m[0]);
            model.addProperty("carModerName", m[1]);
            model.addProperty("skipType", 0);
            model.addProperty("orderType", 1);
            model.addProperty("skipLink", "");
            carBanners.add(model);
        }
        b.banners.put(16, carBanners);
        b.route("POST", "/jtour/tsp/v1/btKey/queryBindList", c -> call(c, this::bindList));
        b.route("POST", "/jtour/tsp/v1/appVehicle/queryVehDate", c -> call(c, this::vehicleInfo));
        b.route("POST", "/jtour/tsp/v2/appVehicle/queryVehStatusEV", c -> call(c, this::vehicleStatus));
        b.route("POST", "/jtour/tsp/v1/appVehicle/appVehicle", c -> call(c, this::functions));
        b.route("POST", "/jtour/tsp/v1/appVehicle/remoteControl", c -> call(c, this::remoteControl));
        b.route("POST", "/jtour/tsp/v1/message/sendMsg", c -> call(c, this::sendSms));
        b.route("POST", "/jtour/tsp/v1/btUser/setPcode", c -> call(c, this::setPcode));
        b.route("POST", "/jtour/tsp/app-vehicle/v1/appVehicle/getQueryPCode", c -> call(c, this::queryPcode));
        b.route("POST", "/jtour/tsp/app-vehicle/v1/appVehicle/registAndBind", c -> call(c, this::registAndBind));
        b.route("POST", "/jtour/tsp/app-vehicle/v1/appVehicle/unBindVehicle", c -> call(c, this::unBind));
        b.route("POST", "/jtour/tsp/app-vehicle/v1/appVehicle/getVehicleMedicalCheckup", c -> call(c, this::medicalCheck));
        b.route("POST", "/jtour/tsp/v1/appVehicle/addFenceInfo", c -> call(c, this::addFence));
        b.route("POST", "/jtour/tsp/v1/appVehicle/getFenceInfoByVin", c -> call(c, this::fences));
        b.route("POST", "/jtour/tsp/v1/appVehicle/fenceAlertswitch", c -> call(c, this::fenceSwitch));
        b.route("POST", "/jtour/tsp/app-vehicle/v1/appVehicle/getAppOtaVersion", c -> call(c, this::otaVersion));
        b.route("POST", "/jtour/tsp/app-vehicle/v1/appVehicle/runAppOta", c -> call(c, this::runOta));
        b.route("POST", "/jtour/tsp/app-vehicle/v1/appVehicle/checkAppOtaStatus", c -> call(c, this::otaStatus));
        b.route("POST", "/jtour/tsp/v1/permission/grant", c -> call(c, this::grant));
        b.route("POST", "/jtour/tsp/v1/permission/revoke", c -> call(c, this::revoke));
        b.route("POST", "/jtour/tsp/v1/permission/updateGrant", c -> call(c, this::grant));
        b.route("POST", "/jtour/tsp/v1/permission/grantList", c -> call(c, this::grantList));
        b.route("GET", "/jtour/user/phone/{phone}", this::userByPhone);
        b.route("POST", "/jtour/carControllerEmpower/addCarControllerEmpower", c -> empower(c, true));
        b.route("POST", "/jtour/carControllerEmpower/removeCarControllerEmpower", c -> empower(c, false));
        // the OTA service's own addresses, which the SDK's OTA calls use
        b.route("POST", "/jtour/tsp/ota-service/appOta/getAppLastVersion", c -> call(c, this::otaVersion));
        b.route("POST", "/jtour/tsp/ota-service/appOta/runAppOta", c -> call(c, this::runOta));
        b.route("POST", "/jtour/tsp/ota-service/appOta/checkAppOtaStatus", c -> call(c, this::otaStatus));
        b.route("POST", "/jtour/tsp/app-vehicle/v1/appVehicle/getChargingInfo", c -> call(c, this::chargingInfo));
        b.route("POST", "/jtour/tsp/app-vehicle/v1/appVehicle/getReservationTravelList", c -> call(c, this::travelList));
        b.route("POST", "/jtour/tsp/app-vehicle/v1/appVehicle/queryMonthReport", c -> call(c, this::monthReport));
        b.route("POST", "/jtour/tsp/v1/appVehicle/getDriveBehavior", c -> call(c, this::trips));
        b.route("POST", "/jtour/tsp/v1/appVehicle/getDriveBehaviorInfo", c -> call(c, this::tripPoints));
        b.route("GET", "/jtour/car/control/getOpenStatus", this::openStatus);
        b.route("GET", "/jtour/car/control/updateOpenStatus", this::openStatus);
        b.route("GET", "/jtour/user/mycar/queryAllVinLicensePlate", c -> vinLicensePlates(b, c));
        b.route("POST", "/jtour/tsp/v1/btLogApi/logUpload", this::logUpload);
    }

    /** The SDK's uploaded log files: remote path -> content. */
    public final Map<String, String> logs = new ConcurrentHashMap<>();

    /** POST v1/btLogApi/logUpload, multipart {remotePath, file}: stores the file under its remote path. */
    private Backend.Reply logUpload(Backend.Call c) {
        Matcher boundary = Pattern.compile("boundary=\"?([^\";]+)").matcher(String.valueOf(c.exchange.getRequestHeaders().getFirst("Content-Type")));
        String remotePath = null;
        String content = null;
        for (String part : boundary.find() ? c.body.split("--" + Pattern.quote(boundary.group(1))) : new String[0]) {
            int headerEnd = part.indexOf("\r\n\r\n");
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(part);
            if (headerEnd < 0 || !name.find()) {
                continue;
            }
            String value = part.substring(headerEnd + 4, Math.max(headerEnd + 4, part.length() - 2));
            if (name.group(1).equals("remotePath")) {
                remotePath = value;
            } else if (name.group(1).equals("file")) {
                content = value;
            }
        }
        if (remotePath == null || remotePath.isEmpty() || content == null) {
            return Backend.Reply.status(400, Backend.error(400, "remotePath and file are required"));
        }
        logs.put(remotePath, content);
        JsonObject out = new JsonObject();
        out.addProperty("code", 0);
        out.addProperty("remotePath", remotePath);
        out.addProperty("size", content.length());
        return Backend.Reply.json(out);
    }

    /** PrirovioApi GET user/mycar/queryAllVinLicensePlate: [{vin, licensePlate}] of the cars the session's user may use. */
    private Backend.Reply vinLicensePlates(Backend b, Backend.Call c) {
        String userId = b.accounts.userIdOf(c.exchange.getRequestHeaders().getFirst("token"));
        if (userId == null) {
            return Backend.Reply.status(401, Backend.error(401, "登录已失效"));
        }
        JsonArray list = new JsonArray();
        for (Vehicle v : vehicles.values()) {
            if (v.owner.equals(userId) || v.granted.contains(userId)) {
                JsonObject o = new JsonObject();
                o.addProperty("vin", v.vin);
                o.addProperty("licensePlate", str(v.info, "licenseNo"));
                list.add(o);
            }
        }
        return Backend.Reply.json(list);
    }

    /** Binds a new car to a user (what the H5 binding flow does through registAndBind). */
    public Vehicle addVehicle(String userId, String vin, String modelCode, String modelName) {
        Vehicle v = new Vehicle(vin, userId, modelCode, modelName);
        vehicles.put(vin, v);
        return v;
    }

    // ---- envelope ----

    /**
     * An answer of the cloud: the body object, or a failure code and message. A body is never "{}":
     * the SDK hands the body to its AES step, which turns "{}" into nothing (what it reads as a
     * parse error), so each answer names what it did.
     */
    record Answer(JsonObject body, String code, String msg) {
        static Answer ok(JsonObject body) {
            return new Answer(body, "200", "");
        }

        static Answer fail(String code, String msg) {
            return new Answer(null, code, msg);
        }
    }

    interface Api {
        Answer handle(JsonObject body) throws Exception;
    }

    private Backend.Reply call(Backend.Call c, Api api) throws Exception {
        JsonObject envelope = JsonParser.parseString(c.body).getAsJsonObject();
        String apiCode = envelope.has("apiCode") ? envelope.get("apiCode").getAsString() : "";
        JsonElement raw = envelope.get("body");
        JsonObject body = raw == null || raw.isJsonNull() ? new JsonObject()
                : raw.isJsonObject() ? raw.getAsJsonObject() : JsonParser.parseString(raw.getAsString()).getAsJsonObject();
        Answer a = api.handle(body);
        JsonObject out = new JsonObject();
        out.addProperty("status", a.body != null ? "SUCCEED" : "FAILED");
        out.addProperty("code", a.code);
        out.addProperty("apiCode", apiCode);
        out.addProperty("extMessage", a.msg);
        out.addProperty("body", a.body != null ? a.body.toString() : "");
        return Backend.Reply.json(out);
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static JsonObject one(String key, String value) {
        JsonObject o = new JsonObject();
        o.addProperty(key, value);
        return o;
    }

    private Vehicle vehicleOf(JsonObject body) {
        return vehicles.get(str(body, "vin"));
    }

    // ---- vehicles ----

    Answer bindList(JsonObject body) {
        String userId = str(body, "userId");
        JsonArray binds = new JsonArray();
        JsonArray grants = new JsonArray();
        for (Vehicle v : vehicles.values()) {
            boolean own = v.owner.equals(userId);
            if (own || v.granted.contains(userId)) {
                JsonObject b = new JsonObject();
                b.addProperty("vin", v.vin);
                b.addProperty("bindNo", "bind-" + v.vin);
                b.addProperty("authCode", "auth-" + v.vin);
                b.addProperty("userType", own ? "OWNER" : "USER");
                b.addProperty("index", (own ? binds : grants).size());
                (own ? binds : grants).add(b);
            }
        }
        JsonObject out = new JsonObject();
        out.add("bindDtos", binds);
        if (grants.size() > 0) { // a user with no granted car gets no grantDtos at all
            out.add("grantDtos", grants);
        }
        return Answer.ok(out);
    }

    Answer vehicleInfo(JsonObject body) {
        Vehicle v = vehicleOf(body);
        if (v != null && infoDown.contains(v.vin)) {
            return Answer.fail("500", "vehicle service unavailable");
        }
        return v == null ? Answer.fail("404", "vehicle not found") : Answer.ok(v.info.deepCopy());
    }

    Answer vehicleStatus(JsonObject body) {
        Vehicle v = vehicleOf(body);
        return v == null ? Answer.fail("404", "vehicle not found") : Answer.ok(v.status.deepCopy());
    }

    Answer functions(JsonObject body) {
        Vehicle v = vehicleOf(body);
        if (v == null) {
            return Answer.fail("404", "vehicle not found");
        }
        JsonArray funs = new JsonArray();
        for (int i = 0; i < FUNCTIONS.length; i++) {
            JsonObject f = new JsonObject();
            f.addProperty("cmdId", String.valueOf(i + 1));
            f.addProperty("cmdCode", FUNCTIONS[i][0]);
            f.addProperty("cmdName", FUNCTIONS[i][1]);
            funs.add(f);
        }
        JsonObject out = new JsonObject();
        out.addProperty("modelCode", str(v.info, "modelCode"));
        out.addProperty("materDesc", str(v.info, "materDesc"));
        out.add("funs", funs);
        return Answer.ok(out);
    }

    Answer registAndBind(JsonObject body) {
        String vin = str(body, "vin");
        if (vin.isEmpty()) {
            return Answer.fail("400", "vin is empty");
        }
        String userId = body.has("userId") ? str(body, "userId") : backend.accounts.userIdOfPhone(str(body, "phone"));
        if (userId == null) {
            return Answer.fail("404", "no such user");
        }
        addVehicle(userId, vin, body.has("modelCode") ? str(body, "modelCode") : "KX65EV", "Karry");
        return Answer.ok(one("vin", vin));
    }

    Answer unBind(JsonObject body) {
        Vehicle v = vehicleOf(body);
        if (v == null || !v.owner.equals(str(body, "userId"))) {
            return Answer.fail("403", "not the owner");
        }
        vehicles.remove(v.vin);
        return Answer.ok(one("vin", v.vin));
    }

    /** Grants (or updates the grant of) the car to the user of userPhone. */
    Answer grant(JsonObject body) {
        Vehicle v = vehicleOf(body);
        String phone = str(body, "userPhone");
        String to = backend.accounts.userIdOfPhone(phone);
        if (v == null || to == null) {
            return Answer.fail("400", "no such vehicle or user");
        }
        if (!v.granted.contains(to)) {
            v.granted.add(to);
        }
        JsonObject bk = new JsonObject();
        bk.addProperty("phone", phone);
        for (String key : new String[]{"nickName", "startTime", "expireTime", "grantType", "grantPeriod", "authType"}) {
            if (body.has(key) && !body.get(key).isJsonNull()) {
                bk.add(key, body.get(key));
            }
        }
        bk.addProperty("userType", "USER");
        // a long-term grant runs from now and names no end
        if (!bk.has("startTime")) {
            bk.addProperty("startTime", System.currentTimeMillis());
        }
        if (!bk.has("expireTime")) {
            bk.addProperty("expireTime", 0L);
        }
        v.grants.put(phone, bk);
        return Answer.ok(one("userPhone", phone));
    }

    /** The owner's grants of the car named by bindNo. */
    Answer grantList(JsonObject body) {
        Vehicle v = vehicles.get(str(body, "bindNo").replaceFirst("^bind-", ""));
        if (v == null || !v.owner.equals(str(body, "userId"))) {
            return Answer.fail("404", "vehicle not found");
        }
        JsonArray list = new JsonArray();
        v.grants.values().forEach(list::add);
        JsonObject out = new JsonObject();
        out.add("authBks", list);
        return Answer.ok(out);
    }

    /** Takes the grant of the user of userPhone back. */
    Answer revoke(JsonObject body) {
        Vehicle v = vehicleOf(body);
        if (v == null || v.grants.remove(str(body, "userPhone")) == null) {
            return Answer.fail("404", "no such grant");
        }
        v.granted.remove(backend.accounts.userIdOfPhone(str(body, "userPhone")));
        return Answer.ok(one("userPhone", str(body, "userPhone")));
    }

    /** PrirovioApi GET user/phone/{phone}: the user's public data. */
    private Backend.Reply userByPhone(Backend.Call c) {
        JsonObject info = backend.accounts.publicInfo(c.path.get("phone"));
        return info == null ? Backend.Reply.status(404, Backend.error(404, "no such user")) : Backend.Reply.json(info);
    }

    /** PrirovioApi POST carControllerEmpower/add|remove: records or drops the control empowerment of a phone. */
    private Backend.Reply empower(Backend.Call c, boolean add) {
        JsonObject req = JsonParser.parseString(c.body).getAsJsonObject();
        Vehicle v = vehicles.get(str(req, "vin"));
        if (v == null) {
            return Backend.Reply.status(404, Backend.error(404, "vehicle not found"));
        }
        if (add) {
            v.empowered.put(str(req, "beEmpoweredPhone"), req);
        } else {
            v.empowered.remove(str(req, "beEmpoweredPhone"));
        }
        return Backend.Reply.json(new JsonObject());
    }

    // ---- PIN ----

    Answer sendSms(JsonObject body) {
        String code = String.format("%06d", (int) (Math.random() * 1_000_000));
        smsCodes.put(str(body, "phone"), code);
        return Answer.ok(one("phone", str(body, "phone")));
    }

    /** Sets the user's PIN; a check code, when sent, must be the last SMS code of some phone. */
    Answer setPcode(JsonObject body) {
        String check = str(body, "checkCode");
        if (!check.isEmpty() && !smsCodes.containsValue(check)) {
            return Answer.fail("509", "验证码错误");
        }
        String pcode = str(body, "pcode");
        if (pcode.length() != 6) {
            return Answer.fail("400", "pcode must have 6 digits");
        }
        pins.put(str(body, "userId"), pcode);
        return Answer.ok(one("userId", str(body, "userId")));
    }

    Answer queryPcode(JsonObject body) {
        JsonObject out = new JsonObject();
        out.addProperty("hasPcode", pins.containsKey(str(body, "userId")));
        return Answer.ok(out);
    }

    // ---- remote control ----

    /**
     * Accepts a command of a user who may drive the car and whose PIN matches, answers its sendId
     * and cmdCode, then applies it and publishes the result and the changed status.
     */
    Answer remoteControl(JsonObject body) {
        Vehicle v = vehicleOf(body);
        String userId = str(body, "userId");
        if (v == null || !(v.owner.equals(userId) || v.granted.contains(userId))) {
            return Answer.fail("403", "vehicle not bound to this user");
        }
        String pin = pins.get(userId);
        if (pin == null || !pin.equals(str(body, "pcode"))) {
            return Answer.fail("508", "控制密码错误");
        }
        JsonObject command = body.getAsJsonObject("command");
        String name = str(command, "code");
        String value = str(command, "value");
        JsonObject change = new JsonObject();
        String cmdCode;
        Runnable after = () -> { };
        switch (name) {
            case "Fortification" -> {
                cmdCode = "0".equals(value) ? "00622" : "00623";
                change.addProperty("doorLock", "0".equals(value) ? "1" : "0");
            }
            case "FindCar" -> cmdCode = "00625";
            case "Light" -> {
                cmdCode = "00627";
                change.addProperty("headLight", "2".equals(ext(command, "DippedHlight")) ? "1" : "0");
            }
            case "AirConditioner" -> {
                cmdCode = "00786";
                change.addProperty("airCondSwitch", "0".equals(value) || "1".equals(value) ? value : "1");
            }
            case "AutoAirConditioner" -> {
                cmdCode = "00513";
                change.addProperty("autoSwitch", value);
            }
            case "quickWarmUp" -> {
                cmdCode = "00630";
                change.addProperty("appKeepWarm", "1".equals(value) ? "1" : "0");
            }
            case "quickCoolDown" -> cmdCode = "00631";
            case "keepWarm" -> {
                cmdCode = "00629";
                change.addProperty("appKeepWarm", "1".equals(value) ? "1" : "2");
            }
            case "batteryEqualization" -> {
                cmdCode = "00637";
                change.addProperty("batteryBallanceWorkStatus", "1".equals(value) ? "1" : "2");
            }
            case "COLD_MACHINE_CONTROL" -> {
                cmdCode = "00832";
                // COLD_MACHIN_SWITCH 1 turns the chiller on (status "2"), anything else off ("1")
                change.addProperty("coldMachineStatus", "1".equals(ext(command, "COLD_MACHIN_SWITCH")) ? "2" : "1");
                change.addProperty("coldMachineMode", ext(command, "COLD_WORK_MODE"));
            }
            case "CHARGE_TYPE" -> {
                // 1 schedules a charge (cycle 1 = once, shown as cycle "0"), 2 cancels it
                cmdCode = "00720";
                after = () -> {
                    v.charge.addProperty("chargingType", "1".equals(value) ? 1 : 2);
                    if ("1".equals(value)) {
                        v.charge.addProperty("cycle", "1".equals(ext(command, "CHARGE_CYCLE")) ? "0" : "1");
                        v.charge.addProperty("startDate", ext(command, "CHARGE_START"));
                        v.charge.addProperty("endDate", ext(command, "CHARGE_END"));
                    }
                };
            }
            case "RESERVATION_TRAVEL_CONTROL" -> {
                // TRAVEL_SWITCH 1 schedules the travel (and preheat) at HOUR/MINUTE, 2 turns it off
                cmdCode = "00810";
                after = () -> {
                    int on = "1".equals(ext(command, "TRAVEL_SWITCH")) ? 1 : 2;
                    v.travel.addProperty("vin", v.vin);
                    v.travel.addProperty("travelSwitch", on);
                    v.travel.addProperty("travelOperation", on);
                    if (on == 1) {
                        v.travel.addProperty("hourTime", ext(command, "HOUR_TIME"));
                        v.travel.addProperty("minuteTime", ext(command, "MINUTE_TIME"));
                        // days [0] = once ("0"), the week days = daily ("1")
                        v.travel.addProperty("repeatType", ext(command, "REPEAT_TYPE").replaceAll("[\\[\\]\" ]", "").equals("0") ? "0" : "1");
                    }
                };
            }
            case "REMOTE_VEHICLE_WARNING_CONTROL" -> {
                // 0 turns the parking warning on (status "1"), 1 off ("2")
                cmdCode = "00844";
                change.addProperty("reverseCollisionWarningStatus", "0".equals(value) ? "1" : "2");
            }
            default -> cmdCode = command.has("cmdCode") ? str(command, "cmdCode") : name;
        }
        String sendId = UUID.randomUUID().toString();
        Runnable apply = after;
        pushes.schedule(() -> {
            apply.run();
            change.addProperty("uploadTime", System.currentTimeMillis());
            change.entrySet().forEach(e -> v.status.add(e.getKey(), e.getValue()));
            JsonObject result = new JsonObject();
            result.addProperty("sendId", sendId);
            result.addProperty("cmdCode", cmdCode);
            result.addProperty("code", "1000");
            result.addProperty("message", "执行成功");
            publish("vehicle/" + v.vin + "/result", result);
            publish("vehicle/" + v.vin + "/status", change);
        }, 1500, TimeUnit.MILLISECONDS);
        JsonObject out = new JsonObject();
        out.addProperty("sendId", sendId);
        out.addProperty("cmdCode", cmdCode);
        return Answer.ok(out);
    }

    private static String ext(JsonObject command, String code) {
        JsonArray ext = command.has("extCmd") ? command.getAsJsonArray("extCmd") : new JsonArray();
        for (JsonElement e : ext) {
            if (code.equals(str(e.getAsJsonObject(), "code"))) {
                JsonElement value = e.getAsJsonObject().get("value");
                return value == null || value.isJsonNull() ? "" : value.isJsonPrimitive() ? value.getAsString() : value.toString();
            }
        }
        return "";
    }

    // ---- health check, fences, OTA ----

    /** Each item reports a fault only when the status says so (e.g. a door left open is no fault). */
    Answer medicalCheck(JsonObject body) {
        Vehicle v = vehicleOf(body);
        if (v == null) {
            return Answer.fail("404", "vehicle not found");
        }
        JsonObject out = new JsonObject();
        for (String item : new String[]{"powerBatteryFaultAlarm", "motorModeFault", "epsFaultStatus",
                "absFaultLight", "tpmsFaultStatus"}) {
            JsonObject o = new JsonObject();
            o.addProperty("content", "1".equals(str(v.status, item)) ? "有故障" : "正常");
            o.addProperty("checkPass", !"1".equals(str(v.status, item)));
            out.add(item, o);
        }
        return Answer.ok(out);
    }

    Answer addFence(JsonObject body) {
        Vehicle v = vehicleOf(body);
        if (v == null) {
            return Answer.fail("404", "vehicle not found");
        }
        JsonObject fence = body.deepCopy();
        long id = fenceIds.incrementAndGet();
        fence.addProperty("id", id);
        fence.addProperty("regionId", String.valueOf(id));
        fence.addProperty("fenceSwitch", "ON");
        v.fences.add(fence);
        return Answer.ok(one("regionId", String.valueOf(id)));
    }

    Answer fences(JsonObject body) {
        Vehicle v = vehicleOf(body);
        if (v == null) {
            return Answer.fail("404", "vehicle not found");
        }
        JsonObject out = new JsonObject();
        out.add("fenceInfos", v.fences.deepCopy());
        return Answer.ok(out);
    }

    Answer fenceSwitch(JsonObject body) {
        Vehicle v = vehicleOf(body);
        if (v == null) {
            return Answer.fail("404", "vehicle not found");
        }
        for (JsonElement e : v.fences) {
            if (str(e.getAsJsonObject(), "regionId").equals(str(body, "regionId"))) {
                e.getAsJsonObject().addProperty("fenceSwitch", str(body, "fenceSwitch"));
                return Answer.ok(one("fenceSwitch", str(body, "fenceSwitch")));
            }
        }
        return Answer.fail("404", "fence not found");
    }

    /** One upgrade task waits for the user while the car has not run it. */
    Answer otaVersion(JsonObject body) {
        Vehicle v = vehicleOf(body);
        if (v == null) {
            return Answer.fail("404", "vehicle not found");
        }
        JsonObject task = new JsonObject();
        task.addProperty("taskId", "ota-" + v.vin);
        task.addProperty("vin", v.vin);
        task.addProperty("appUpgradeFlag", v.otaTask == null ? 1 : 2);
        // no status until the user runs it, then as checkAppOtaStatus last answered
        task.addProperty("upgradeStatus", v.otaTask == null ? "" : v.otaPercent < 100 ? "1" : "3");
        task.addProperty("appVersion", OTA_VERSION);
        JsonArray list = new JsonArray();
        list.add(task);
        JsonObject out = new JsonObject();
        out.add("appOtaVo", list);
        return Answer.ok(out);
    }

    Answer runOta(JsonObject body) {
        Vehicle v = vehicleOf(body);
        if (v == null || !str(body, "taskId").equals("ota-" + v.vin)) {
            return Answer.fail("404", "no such task");
        }
        v.otaTask = str(body, "taskId");
        v.otaPercent = 0;
        return Answer.ok(one("taskId", v.otaTask));
    }

    /** Each query of a running task moves it on by a quarter until it succeeds. */
    Answer otaStatus(JsonObject body) {
        Vehicle v = vehicleOf(body);
        if (v == null || v.otaTask == null) {
            return Answer.fail("404", "no running task");
        }
        v.otaPercent = Math.min(100, v.otaPercent + 25);
        JsonObject out = new JsonObject();
        out.addProperty("appUpgradeFlag", 2);
        out.addProperty("status", v.otaPercent < 100 ? "1" : "3");
        out.addProperty("upgradePercent", (float) v.otaPercent);
        return Answer.ok(out);
    }

    // ---- charging ----

    /** The car's scheduled charge, as the charging centre reads it. */
    Answer chargingInfo(JsonObject body) {
        Vehicle v = vehicleOf(body);
        if (v == null) {
            return Answer.fail("404", "vehicle not found");
        }
        JsonArray list = new JsonArray();
        list.add(v.charge.deepCopy());
        JsonObject out = new JsonObject();
        out.add("chargingHistory", list);
        return Answer.ok(out);
    }

    /** The car's scheduled travel (none until one was sent). */
    Answer travelList(JsonObject body) {
        Vehicle v = vehicleOf(body);
        if (v == null) {
            return Answer.fail("404", "vehicle not found");
        }
        JsonArray list = new JsonArray();
        if (v.travel.size() > 0) {
            list.add(v.travel.deepCopy());
        }
        JsonObject out = new JsonObject();
        out.add("reservationTravelList", list);
        return Answer.ok(out);
    }

    /** Sums the car's charging sessions of the month asked for (ChargeBehaviorBean keys). */
    Answer monthReport(JsonObject body) {
        Vehicle v = vehicleOf(body);
        if (v == null) {
            return Answer.fail("404", "vehicle not found");
        }
        int year = body.get("year").getAsInt();
        int month = body.get("month").getAsInt();
        int count = 0;
        long minutes = 0;
        double kwh = 0;
        for (JsonElement e : v.charges) {
            JsonObject s = e.getAsJsonObject();
            java.time.LocalDate d = java.time.Instant.ofEpochMilli(s.get("time").getAsLong())
                    .atZone(java.time.ZoneId.systemDefault()).toLocalDate();
            if (d.getYear() == year && d.getMonthValue() == month) {
                count++;
                minutes += s.get("minutes").getAsLong();
                kwh += s.get("kwh").getAsDouble();
            }
        }
        JsonObject out = new JsonObject();
        out.addProperty("chargeSum", String.valueOf(count));
        out.addProperty("chargeTime", count == 0 ? "" : String.valueOf(minutes * 60));
        out.addProperty("totalChargeCapacity", count == 0 ? "" : String.valueOf(kwh));
        return Answer.ok(out);
    }

    // ---- driving data ----

    /** The car's trips that started within [startTime, endTime] (ms; 0 and 0 = all). */
    Answer trips(JsonObject body) {
        Vehicle v = vehicleOf(body);
        if (v == null) {
            return Answer.fail("404", "vehicle not found");
        }
        long from = body.has("startTime") ? body.get("startTime").getAsLong() : 0;
        long to = body.has("endTime") ? body.get("endTime").getAsLong() : 0;
        JsonArray list = new JsonArray();
        for (JsonElement e : v.trips) {
            long start = e.getAsJsonObject().get("tripStartTime").getAsLong();
            if (from == 0 && to == 0 || start >= from && start <= to) {
                list.add(e.deepCopy());
            }
        }
        JsonObject out = new JsonObject();
        out.add("behaviorTrips", list);
        return Answer.ok(out);
    }

    /** The recorded points of one trip (its "journeys", none when the car sent none). */
    Answer tripPoints(JsonObject body) {
        Vehicle v = vehicleOf(body);
        if (v == null) {
            return Answer.fail("404", "vehicle not found");
        }
        for (JsonElement e : v.trips) {
            JsonObject trip = e.getAsJsonObject();
            if (str(trip, "id").equals(str(body, "id"))) {
                JsonObject out = new JsonObject();
                out.add("journeys", trip.has("journeys") ? trip.get("journeys").deepCopy() : new JsonArray());
                return Answer.ok(out);
            }
        }
        return Answer.fail("404", "trip not found");
    }

    /** PrirovioApi GET car/control/getOpenStatus?vin and updateOpenStatus?vin&openStatus: the recording switch. */
    private Backend.Reply openStatus(Backend.Call c) {
        Vehicle v = vehicles.get(c.query.getOrDefault("vin", ""));
        if (v == null) {
            return Backend.Reply.status(404, Backend.error(404, "vehicle not found"));
        }
        if (c.query.containsKey("openStatus")) {
            v.openStatus = Integer.parseInt(c.query.get("openStatus"));
        }
        JsonObject out = new JsonObject();
        out.addProperty("openStatus", v.openStatus);
        return Backend.Reply.json(out);
    }

    // ---- MQTT ----

    /** Publishes on the backend's broker (Broker), started with the vehicle cloud. */
    void publish(String topic, JsonObject payload) {
        Broker.publish(topic, payload.toString());
    }
}

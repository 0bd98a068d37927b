/*
 * Static Room type converters that store dates as epoch-millisecond longs, and lists or pages of
 * vehicle, grant, function and page objects as JSON text. The typed methods delegate to three
 * generic helpers, and all of them share one Gson and one JsonParser. Reading returns null for
 * null text or for JSON of the wrong shape. Writing a null list returns null. This way a NULL
 * column and a null field map to each other.
 */
package com.evberex.karry.db;

import com.evberex.karry.model.tbox.ControlFunction;
import com.evberex.karry.model.tbox.GrantedVehicle;
import com.evberex.karry.model.tbox.PrirovioVehicle;
import com.evberex.karry.model.tbox.Page;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class Converters {
    private static JsonParser jsonParser = new JsonParser();
    private static Gson gson = new Gson();

    /**
     * A null column stays null; otherwise the long is taken as milliseconds since the epoch.
     */
    public static Date fromTimestamp(Long value) {
        return value == null ? null : new Date(value);
    }

    public static Long toTimestamp(Date date) {
        return date == null ? null : date.getTime();
    }

    public static List<String> fromStringJsonArray(String value) {
        return fromJsonArray(value, String.class);
    }

    public static String toStringJsonArray(List<String> list) {
        return toJsonArray(list);
    }

    public static List<PrirovioVehicle> fromPrirovioVehicleJsonArray(String value) {
        return fromJsonArray(value, PrirovioVehicle.class);
    }

    public static String toPrirovioVehicleArray(List<PrirovioVehicle> list) {
        return toJsonArray(list);
    }

    public static List<GrantedVehicle> fromGrantedVehicleJsonArray(String value) {
        return fromJsonArray(value, GrantedVehicle.class);
    }

    public static String toGrantedVehicleArray(List<GrantedVehicle> list) {
        return toJsonArray(list);
    }

    public static Page fromPagetoJsonObject(String value) {
        return fromJsonObject(value, Page.class);
    }

    /**
     * Unlike the list writers, this does not return null for a null page: Gson writes it as the
     * text null, and fromJsonObject reads that back as null because it is not a JSON object.
     */
    public static String toPageJsonObject(Page object) {
        return gson.toJson(object);
    }

    public static List<ControlFunction> fromVehFunJsonArray(String value) {
        return fromJsonArray(value, ControlFunction.class);
    }

    public static String toVehFunArray(List<ControlFunction> list) {
        return toJsonArray(list);
    }

    /**
     * Parses the whole text, then converts each array element separately into clazz with Gson. A
     * null argument, or JSON that is not an array (such as an object or the literal null), yields
     * null. An empty array yields an empty list, and malformed text throws from the parser.
     */
    static <T> List<T> fromJsonArray(String value, Class<T> clazz) {
        if (value == null) {
            return null;
        }
        JsonElement root = jsonParser.parse(value);
        if (root.isJsonArray()) {
            List<T> list = new ArrayList<>();
            JsonArray array = root.getAsJsonArray();
            for (JsonElement item : array) {
                list.add(gson.fromJson(item, clazz));
            }
            return list;
        }
        return null;
    }

    static <T> String toJsonArray(List<T> list) {
        JsonArray jsonArray = null;
        if (list != null) {
            jsonArray = new JsonArray();
            for (T item : list) {
                // Each item is serialized to text and then reparsed, so the array holds a JSON
                // tree rather than a quoted string; for example, a list of the Strings a and b
                // becomes ["a","b"].
                String str = gson.toJson(item, new TypeToken<T>() {
                }.getType());
                jsonArray.add(jsonParser.parse(str));
            }
        }
        return jsonArray != null ? jsonArray.toString() : null;
    }

    /**
     * Returns null for null text or for JSON that is not an object, such as an array or the
     * literal null; otherwise Gson maps the object onto clazz.
     */
    static <T> T fromJsonObject(String value, Class<T> clazz) {
        if (value == null) {
            return null;
        }
        JsonElement root = jsonParser.parse(value);
        if (root.isJsonObject()) {
            return gson.fromJson(root, clazz);
        }
        return null;
    }

}

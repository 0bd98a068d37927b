/*
 * Turns a response body into the type a LionRequestListener expects. First the body is reduced to
 * JSON text, taken from a String, a Gson JsonObject or JsonArray, or an org.json JSONObject or
 * JSONArray. Next the target type is read by reflection from the listener's class. Finally the
 * text is returned as it is for String, or deserialized by GsonUtils for any other type.
 */
package com.evberex.karry.tbox.request;

import android.text.TextUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lib.ut.util.GsonUtils;
import com.lib.ut.util.LogUtils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import org.json.JSONArray;
import org.json.JSONObject;

class LionParse {
    /**
     * 解析数据
     *
     * @param object   数据
     * @param listener listener
     * @return 数据
     */
    public static Object parseData(Object object, LionRequestListener listener) {
        // Same as the three-argument form with the "{}" check turned off.
        return parseData(object, false, listener);
    }

    /**
     * 解析数据
     *
     * @param object        数据
     * @param checkEmptyObj 是否检测空JSONObject
     * @param listener      listener
     * @return 数据
     */
    public static Object parseData(Object object, boolean checkEmptyObj, LionRequestListener listener) {
        // null, or a body whose toString() is empty, yields null before any type lookup.
        if (object == null || TextUtils.isEmpty(object.toString())) {
            return null;
        }

        String jsonObj = null;
        if (object instanceof String) {
            jsonObj = (String) object;
        } else if (object instanceof JsonObject || object instanceof JsonArray) {
            jsonObj = object.toString();
        } else if (object instanceof JSONObject || object instanceof JSONArray) {
            jsonObj = object.toString();
        } else {
            // Any other body type leaves jsonObj null; it is only logged.
            LogUtils.e("un_support json type");
        }
        //检测空对象时，{} 视为无数据
        if (checkEmptyObj && TextUtils.equals("{}", jsonObj)) {
            return null;
        }

        Type entityClass = null;
        try {
            // Only the first interface that the listener's class directly implements is read. The
            // listener should therefore be a named or anonymous class that declares
            // LionRequestListener<Foo> first; that yields Foo. Any exception here, such as a class
            // with no interfaces, leaves entityClass null.
            Type[] types = listener.getClass().getGenericInterfaces();
            if (types[0] instanceof ParameterizedType) {
                ParameterizedType parameterizedType = (ParameterizedType) types[0];
                Type[] genTypeArguments = parameterizedType.getActualTypeArguments();
                if (genTypeArguments != null) {
                    entityClass = genTypeArguments[0];
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // a String listener takes the answer's JSON text as it is
        if (entityClass == String.class) {
            return jsonObj;
        }
        return GsonUtils.fromJson(jsonObj, entityClass);
    }

}

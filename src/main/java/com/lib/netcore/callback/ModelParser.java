package com.lib.netcore.callback;

import com.google.gson.Gson;
import com.lib.netcore.listenter.RequestListener;

import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import retrofit2.Response;

/**
 * Reads the app's result wrapper {@code R} from a response: its error code, message, and the payload
 * that {@link RequestCallback} hands to the listener.
 */
public abstract class ModelParser<R> {

    private static final Gson GSON = new Gson();

    /** 0 means success. */
    public abstract int getErrorCode(Response response);

    public abstract String getErrorMsg(Response response);

    public abstract R parseResultBean(Response response, RequestListener requestListener);

    /** The payload of a result bean: its field {@code data}, or the bean itself where it has none. */
    public Object getData(R resultBean) {
        if (resultBean == null) {
            return null;
        }
        try {
            Field field = resultBean.getClass().getField("data");
            return field.get(resultBean);
        } catch (Exception e) {
            return resultBean;
        }
    }

    /**
     * Turns {@code data} (as the JSON converter left it, e.g. maps and lists) into the type that the
     * listener declares as its {@code T}; data of that type already, or of an unknown target, is kept.
     */
    protected Object parseData(Object data, RequestListener requestListener) {
        Type type = listenerType(requestListener);
        if (data == null || type == null || type == Object.class
                || (type instanceof Class && ((Class<?>) type).isInstance(data))) {
            return data;
        }
        return GSON.fromJson(GSON.toJsonTree(data), type);
    }

    private static Type listenerType(RequestListener listener) {
        if (listener == null) {
            return null;
        }
        Class<?> cls = listener.getClass();
        while (cls != null && cls != Object.class) {
            Type superType = cls.getGenericSuperclass();
            if (superType instanceof ParameterizedType
                    && RequestListener.class.isAssignableFrom((Class<?>) ((ParameterizedType) superType).getRawType())) {
                Type arg = ((ParameterizedType) superType).getActualTypeArguments()[0];
                return arg instanceof Class || arg instanceof ParameterizedType ? arg : null;
            }
            cls = cls.getSuperclass();
        }
        return null;
    }
}

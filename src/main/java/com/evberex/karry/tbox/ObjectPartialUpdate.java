/*
 * Applies a partial TBox status update: keys present in a JSON response replace the same-named
 * properties of a cached VehicleStatusBean, and every other property keeps its old value. The bean
 * is turned into JSON, then into a map; the response's entries are written over the map, and the
 * map is converted back into a new bean. Response keys must use the bean's JSON names to take
 * effect.
 */
package com.evberex.karry.tbox;

import com.evberex.karry.tbox.bean.VehicleStatusBean;
import com.lib.ut.util.GsonUtils;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class ObjectPartialUpdate {

    /**
     * 把response里面的字段，更新到oldStatus里面，返回最新的数据
     * 用于TBox车辆状态的批量更新
     */
    public static VehicleStatusBean merge(VehicleStatusBean oldStatus,
                                          JSONObject response) {
        // A null response returns oldStatus itself, which may also be null.
        if (response == null) {
            Timber.d("Response is null, returning oldStatus.");
            return oldStatus;
        }

        Iterator<String> keys = response.keys();
        if (null == keys) {
            Timber.d("Keys from response is null, returning oldStatus.");
            return oldStatus;
        }

        // A null oldStatus starts from a fresh bean, so the result then holds the response's
        // fields over default values.
        final VehicleStatusBean statusBean = null == oldStatus ? new VehicleStatusBean() : oldStatus;
        String cachedVehicleStatusJson = GsonUtils.toJson(statusBean);

        // The map's keys are the bean's serialized JSON names.
        HashMap<String, Object> cachedVehicleStatusMap = GsonUtils.fromJson(cachedVehicleStatusJson, new HashMap<>().getClass());
        try {
            while (keys.hasNext()) {
                String key = keys.next();
                Object obj = response.get(key);

                // A response key overwrites the cached value of the same name. A key the bean does
                // not have is added to the map but dropped when Gson converts back.
                cachedVehicleStatusMap.put(key, obj);
            }
        } catch (JSONException e) {
            Timber.e(e, e.getMessage());
        }

        String combinedJson = GsonUtils.toJson(cachedVehicleStatusMap);

        // Returns a new bean and leaves oldStatus itself unchanged.
        return GsonUtils.fromJson(combinedJson, VehicleStatusBean.class);
    }
}

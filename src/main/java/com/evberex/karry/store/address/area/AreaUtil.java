/*
 * Loads a province, city and county hierarchy from a JSON asset through init and serves name lists
 * to the area picker from a static in-memory map. init must run before the getters return
 * anything. getProvince and getCity return new lists of map keys, while getCounty reads the stored
 * county beans. Because HashMap keys are unordered, the order of the returned names follows map
 * iteration order, not file order.
 */
package com.evberex.karry.store.address.area;

import android.content.Context;
import android.content.res.AssetManager;

import com.evberex.karry.store.address.city.AreaBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AreaUtil {

    public static HashMap<String, HashMap<String, List<AreaBean.ChildrenBeanX.ChildrenBean>>> mDatas = new HashMap<>();  //mDatas的存储结构为: key:省份 value:城市<key：城市 value:区县>

    private static AreaUtil mAreaUtil;

    /**
     * Lazily created single instance. The data lives in the static mDatas, so every caller shares
     * the same map.
     */
    public static AreaUtil get() {
        if (mAreaUtil == null) {
            mAreaUtil = new AreaUtil();
        }
        return mAreaUtil;
    }

    private AreaUtil() {

    }

    //初始化数据
    public void init(Context context) {
        // The map is cleared first, so a repeated init replaces the data instead of merging it.
        // When the asset cannot be read, the map stays empty.
        mDatas.clear();
        //读取Json文件
        List<AreaBean> areas = getAreaList(context);

        if (areas == null) return;

        for (AreaBean bean : areas) {
            //获取城市信息
            HashMap<String, List<AreaBean.ChildrenBeanX.ChildrenBean>> cityMap = new HashMap<>();
            //循环读取城市信息
            for (AreaBean.ChildrenBeanX child : bean.getChildren()) {
                cityMap.put(child.getName(), child.getChildren());
            }
            //存储
            mDatas.put(bean.getName(), cityMap);
        }
    }

    //省
    public List<String> getProvince() {
        List<String> data = new ArrayList<>();
        data.addAll(mDatas.keySet());
        return data;
    }

    public List<String> getCity(String provinces) {
        List<String> data = new ArrayList<>();
        data.addAll(mDatas.get(provinces).keySet());
        return data;
    }

    /**
     * Returns the county names for a province and a city. If the first county is "市辖区", it is
     * removed from both the result and the stored list, so later calls for the same city no longer
     * see it until init reloads. Lookup failures are caught. An unknown province or city, or a
     * city with no counties (data.get(0) throws on the empty list), returns the names gathered so
     * far, usually an empty list.
     */
    public List<String> getCounty(String provinces, String city) {
        List<String> data  = new ArrayList<>();

        if (mDatas.isEmpty()){
            return data;
        }
        try {
            List<AreaBean.ChildrenBeanX.ChildrenBean> counties = mDatas.get(provinces).get(city);
            for (AreaBean.ChildrenBeanX.ChildrenBean cc : counties) {
                data.add(cc.getName());
            }
            if (data.get(0).equals("市辖区")) {
                mDatas.get(provinces).get(city).remove(0);
                data.remove(0);
            }
        }catch (Exception e) {
            e.printStackTrace();
            return data;
        }

        return data;
    }

    //读取assets中的Json数据
    public List<AreaBean> getAreaList(Context context) {
        try {
            AssetManager assetManager = context.getAssets();
            InputStream is = assetManager.open("three-level-area.json");
            InputStreamReader inputReader = new InputStreamReader(is, "UTF-8");
            BufferedReader reader = new BufferedReader(inputReader);
            String line;
            StringBuilder sb = new StringBuilder();
            while ((line = reader.readLine()) != null) {
                sb.append(line);
            }
            reader.close();
            inputReader.close();
            Gson gson = new Gson();
            Type type = new TypeToken<List<AreaBean>>(){}.getType();
            return gson.fromJson(sb.toString(), type);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}

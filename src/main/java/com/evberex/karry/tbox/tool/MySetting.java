/*
 * Process-wide singleton holding the user's LoginResponse and a ConfigResponse. The first
 * getInstance tries to rebuild it from the JSON stored via SharedPreferenceMD.getUserInfo, and
 * otherwise creates a fresh one. setUserInfo writes the whole object back as Gson JSON, so both
 * fields are saved; setConfigResponse alone saves nothing.
 */
package com.evberex.karry.tbox.tool;

import com.evberex.karry.bean.ConfigResponse;
import com.evberex.karry.bean.LoginResponse;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class MySetting {

    private static volatile MySetting mMySetting;

    private ConfigResponse mConfigResponse;
    private LoginResponse mUserInfo = new LoginResponse();

    /**
     * The volatile field plus the second null check inside the lock keep two threads from both
     * building an instance; when getData yields null, a fresh one is made.
     */
    public static MySetting getInstance() {
        if (mMySetting == null) {
            synchronized (MySetting.class) {
                // 优先从本地缓存恢复
                if (mMySetting == null) {
                    mMySetting = getData();
                }
                if (mMySetting == null) {
                    mMySetting = new MySetting();
                }
            }
        }
        return mMySetting;
    }

    public LoginResponse getUserInfo() {
        // setUserInfo(null) can leave the field null; this swaps in an empty LoginResponse so the
        // getter never returns null.
        mUserInfo = mUserInfo == null ? new LoginResponse() : mUserInfo;
        return mUserInfo;
    }

    public void setUserInfo(LoginResponse userInfo) {
        mUserInfo = userInfo;
        saveData();
    }

    public void setConfigResponse(ConfigResponse cr) {
        mConfigResponse = cr;
    }

    public ConfigResponse getConfigResponse() {
        return mConfigResponse;
    }


    public List<String > getRoleNameList() {
        List<String  > list = new ArrayList<>();
        try{
            mUserInfo.getUser();
        }catch (NullPointerException e){
           e.printStackTrace();
        }
        if(list.size()==0){
            list.add("普通用户");
        }
        return list;
    }



    private void saveData() {
        SharedPreferenceMD.setUserInfo(toJson(MySetting.this));
    }

    private static MySetting getData() {
        String json = SharedPreferenceMD.getUserInfo();
        return fromJson(json, MySetting.class);
    }


    /**
     * 将对象转化为String
     *
     * @return null-转化失败
     */
    public static String toJson(Object object) {
        Gson gson = new Gson();
        try {
            return gson.toJson(object);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 将Json转化为对象
     *
     * @return null-转化失败
     */
    public static <T> T fromJson(String json, Class<T> clazz) {
        // Parse errors return null instead of throwing, which getInstance treats as no saved
        // state.
        Gson gson = new Gson();
        try {
            return gson.fromJson(json, clazz);
        } catch (Exception e) {
            return null;
        }
    }

}

/*
 * Keeps an optional SpecialData object in app shared preferences as JSON and reports whether the
 * current time lies inside its window. isNewYear reloads the static mSpecialData from storage,
 * writes it back, then checks both bounds against the clock.
 */
package com.evberex.karry.util;

import android.text.TextUtils;

import com.evberex.karry.model.SpecialData;
import com.google.gson.Gson;

public class SpecialUtil {
    /**
     * Shared static cache; getSpecialData replaces it only when the stored string is non-empty, so
     * an earlier value stays otherwise.
     */
    public static SpecialData mSpecialData;
    public static boolean isNewYear() {
        getSpecialData();
        if (mSpecialData == null) {
            return false;
        }else {
            saveSpecialData(mSpecialData);
        }
        // Both bounds are strict: with specialDay 1000 and endDay 2000, a clock of 1500 gives
        // true, while exactly 1000 or 2000 gives false.
        return mSpecialData.getSpecialDay() < System.currentTimeMillis()&&mSpecialData.getEndDay() >System.currentTimeMillis() ;
    }


    public static void saveSpecialData(SpecialData data) {
        if(data == null){
            // An empty string is what getSpecialData treats as nothing stored.
            SharedPrefProvider.getAppSharedPref().edit().putString("SpecialData_NesYears","").apply();
        }else {
            SharedPrefProvider.getAppSharedPref().edit().putString("SpecialData_NesYears",new Gson().toJson(data)).apply();
        }
    }

    public static void getSpecialData(){
        String res = SharedPrefProvider.getAppSharedPref().getString("SpecialData_NesYears","");
        if(TextUtils.isEmpty(res)){
            return;
        }
        mSpecialData =  new Gson().fromJson(res,SpecialData.class);
    }
}

/*
 * Reads a named asset as UTF-8 text, line by line, and joins the lines with no separators, so line
 * breaks are dropped. An IOException is printed and whatever was read so far is returned, which
 * may be an empty string.
 */
package com.evberex.karry.util;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class JsonUtls {

    /**
     * 根据 assets 下的json文件名, 输出json文件的字符串
     */
    public static String getJson(Context context, String jsonName) {
        StringBuilder stringBuilder = new StringBuilder();
        AssetManager assetManager = context.getAssets();

        try (InputStream is = assetManager.open(jsonName);
             BufferedReader bf = new BufferedReader(new InputStreamReader(
                is, "utf-8"))) {

            String line;
            while ((line = bf.readLine()) != null) {

                stringBuilder.append(line);

            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }
}

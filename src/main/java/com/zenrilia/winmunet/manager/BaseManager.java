/*
 * Shared helpers for manager classes: a null-or-empty key check and conversion of a PageInfos
 * paging state into a JSONObject.
 */
package com.zenrilia.winmunet.manager;

import com.zenrilia.winmunet.bean.PageInfos;

import org.json.JSONException;
import org.json.JSONObject;

public class BaseManager {

    public static boolean isKeyNUll(String key) {
        // Whitespace-only keys are not treated as empty.
        return key == null || key.equals("");
    }

    /**
     * Returns null for null infos. Negative totalCount or pageCount are left out, while pageIndex
     * and pageSize are always written.
     */
    protected static JSONObject getPageJson(PageInfos infos) {
        JSONObject jsonObject = null;
        if (infos != null) {
            jsonObject = new JSONObject();
            long totalCount = infos.getTotalCount();
            long pageCount = infos.getPageCount();
            try {
                if (totalCount >= 0) {
                    jsonObject.put("totalCount", infos.getTotalCount());
                }
                if (pageCount >= 0) {
                    jsonObject.put("pageCount", infos.getPageCount());
                }
                jsonObject.put("pageIndex", infos.getPageIndex());
                jsonObject.put("pageSize", infos.getPageSize());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return jsonObject;
    }
}

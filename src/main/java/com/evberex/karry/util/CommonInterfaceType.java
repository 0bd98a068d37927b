/*
 * Groups shared request type labels; ServerType is a source-only annotation whose three string
 * constants are display texts.
 */
package com.evberex.karry.util;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 接口公共类型
 */
public class CommonInterfaceType {
    /**
     * 请求服务类型
     * 网点查询
     * 预约维保
     * 一键救援
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ServerType {


        String ONLINE_ORDER = "网点查询";
        String ORDER_MAINTENANCE = "预约维保";
        String ONE_CLICK_RESCUE = "一键救援";

    }
}

/*
 * Brand code strings held as interface constants; CarType.BrandCodeType repeats the same three
 * values.
 */
package com.zenrilia.winmunet.externalDefine;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 品牌信息
 */
public interface BrandCodeType {
    //奇瑞
    String TYPE_CHERY = "CHERY";
    //捷途
    String TYPE_PRIROVIO = "PRIROVIO";
    //凯翼
    String TYPE_KARRY = "KARRY";

    @Retention(RetentionPolicy.SOURCE)
    @interface Value {

    }
}

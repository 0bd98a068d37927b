/*
 * An interface holding setting operation codes; its one constant is a camelCase string.
 */
package com.zenrilia.winmunet.externalDefine;

public interface OperateCode {

    /**
     * 一般设置类型的操作码
     */

    /***洗涤液量***/
    public static final String WIPER_WATER_LITRE = "wiperWaterLitre";

}

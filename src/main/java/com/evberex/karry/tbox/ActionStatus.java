/*
 * Integer codes for the outcome of a vehicle operation, kept as plain constants.
 */
package com.evberex.karry.tbox;

public class ActionStatus {
    /**
     * 操作结果状态（1：操作成功，2：操作失败，3：未返回结果，4：查询超时）
     */
    public static final int SUCCESS = 1;
    public static final int FAILURE = 2;
    public static final int NO_RESPONSE = 3;
    public static final int TIMEOUT = 4;
}

/*
 * Plain result record for one operation: user, operation and transaction ids, a result code, a
 * message and a failure reason, all as strings.
 */
package com.evberex.karry.repository.data.tbox;

public class OperationMsg {
    /**
     * 用户ID
     */
    public String userId;
    /**
     * 操作业务代码
     */
    public String operationCode;
    /**
     * 事务ID
     */
    public String transcationid;
    /**
     * 操作结果代码
     */
    public String code;
    public String message;
    /**
     * 失败原因
     */
    public String failedReason;
}

/*
 * Plain operation result with code, message, transaction id, operation code, failed reason and
 * user id, all strings.
 */
package com.evberex.karry.model.tbox;

public class OperationMsg {
    public String code;
    public String message;
    public String transcationid;
    public String operationCode;
    public String failedReason;
    public String userId;
}

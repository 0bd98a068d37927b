/*
 * Carries the fields sent to bind a vehicle to a user, all set by the constructor. The constructor
 * also records the http.agent system property and a fixed app version string.
 */
package com.evberex.karry.repository.data.request;

public class CarBindRequest {
    public String userPhone;  // 非	用戶手機号
    public String userName;  // 非	用戶账号
    public String idCard; //用戶证件号
    public String vin; // Y	Vin码
    public String checkCode;// 校验码
    public int openTService;  //开通T網服務
    public String emergencyPhone; // 非	紧急联系人手機号
    public String requestUrl; // 调用接口名称
    public int code; // 非	接口执行结果返回状态码
    public String errorMsg; // 非	接口执行结果返回错误信息

    public String opSystemType; // 操作系统类型
    public String appVersion; // APP客户端版本

    public CarBindRequest(String userPhone,
                          String userName,
                          String idCard,
                          String vin,
                          String checkCode, String openTServiceStr, String emergencyPhone, String requestUrl, int code, String errorMsg) {
        this.userPhone = userPhone;
        this.userName = userName;
        this.idCard = idCard;
        this.vin = vin;
        this.checkCode = checkCode;
        // parseInt throws NumberFormatException when the string is null or not a plain integer, so
        // callers must pass text such as "1".
        this.openTService = Integer.parseInt(openTServiceStr);
        this.emergencyPhone = emergencyPhone;
        this.requestUrl = requestUrl;
        this.code = code;
        this.errorMsg = errorMsg;
        // Reads a JVM system property, which is null when the platform does not set it.
        this.opSystemType = System.getProperty("http.agent");
        this.appVersion = "4.3.3";
    }
}

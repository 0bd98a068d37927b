/*
 * Builds every address afresh on each call by appending a fixed path to host(), which asks
 * ApiConfig for its base URL every time, so a changed base shows up in the next address with
 * nothing cached here. Paths fall into families by prefix: app-vehicle/v1/appVehicle/ for most
 * action-named methods, v1/kdc/ for the bt_ methods, short v1/ paths for most getADDRESS_ methods,
 * and ota-service/appOta/ for three OTA addresses. Some endpoint names appear under two prefixes,
 * so check the full string before reusing a method.
 */
package com.zenrilia.winmunet.Predefine;

import com.evberex.karry.config.ApiConfig;

/**
 * Addresses of the vehicle cloud. Every address is the host plus the apiCode its request carries,
 * so getBtModel() and getVehicleModel() (the host) strip to the apiCode. The host is the one
 * setting the app reads its backends from; the environment and local modes are recorded only.
 */
public class ApiAddress {
    /**
     * Built when the class loads, so getInstance never returns null and all callers share one
     * instance.
     */
    private static final ApiAddress instance = new ApiAddress();
    /**
     * PRO until a setter runs.
     */
    private EnvironmentType mode = EnvironmentType.PRO;
    private boolean localMode;

    private ApiAddress() {
    }

    public static ApiAddress getInstance() {
        return instance;
    }

    /**
     * Stores the given mode; the boolean overload below overwrites the same field.
     */
    public void setApiAddressMode(EnvironmentType mode) {
        this.mode = mode;
    }

    /**
     * true maps to TEST and false to PRO; the other overload accepts any EnvironmentType.
     */
    public void setApiAddressMode(boolean isDebug) {
        this.mode = isDebug ? EnvironmentType.TEST : EnvironmentType.PRO;
    }

    /**
     * Stored in localMode, which starts false.
     */
    public void setApiAddressLocalMode(boolean isLocal) {
        this.localMode = isLocal;
    }

    /**
     * No separator is added: for a base B the result is B followed by tsp/, so any slash before
     * tsp/ must end B itself.
     */
    private String host() {
        return ApiConfig.getInstance().getJtourBaseUrl() + "tsp/";
    }

    /**
     * Returns host() with no path, so for base B it is just B + tsp/; getVehicleModel returns the
     * same string.
     */
    public String getBtModel() {
        return host();
    }

    public String getVehicleModel() {
        return host();
    }

    /**
     * First of the app-vehicle family: for base B this gives B +
     * tsp/app-vehicle/v1/appVehicle/addComment.
     */
    public String addComment() {
        return host() + "app-vehicle/v1/appVehicle/addComment";
    }

    public String addRepair() {
        return host() + "app-vehicle/v1/appVehicle/addRepair";
    }

    public String addRoadService() {
        return host() + "app-vehicle/v1/appVehicle/addRoadService";
    }

    public String appVehicleWakeUp() {
        return host() + "app-vehicle/v1/appVehicle/appVehicleWakeUp";
    }

    /**
     * All eleven bt_ methods, and updateKeyStatus further down, share the v1/kdc/ prefix with no
     * app-vehicle segment; for base B this one is B + tsp/v1/kdc/getIssueVk.
     */
    public String bt_getIssueVk() {
        return host() + "v1/kdc/getIssueVk";
    }

    public String bt_getPullOfflineVk() {
        return host() + "v1/kdc/getPullOfflineVk";
    }

    public String bt_getRtc() {
        return host() + "v1/kdc/getRtc";
    }

    public String bt_queryBlackList() {
        return host() + "v1/kdc/queryBlackList";
    }

    public String bt_queryKeyList() {
        return host() + "v1/kdc/queryKeyList";
    }

    public String bt_queryOfflineVk() {
        return host() + "v1/kdc/queryOfflineVk";
    }

    public String bt_queryWhiteList() {
        return host() + "v1/kdc/queryWhiteList";
    }

    public String bt_session() {
        return host() + "v1/kdc/session";
    }

    /**
     * Differs from bt_session only by the trailing 2 on the endpoint.
     */
    public String bt_session2() {
        return host() + "v1/kdc/session2";
    }

    public String bt_upOfflineVk() {
        return host() + "v1/kdc/upOfflineVk";
    }

    public String bt_updataVk() {
        return host() + "v1/kdc/updataVk";
    }

    public String cancelSubscribeRepair() {
        return host() + "app-vehicle/v1/appVehicle/cancelSubscribeRepair";
    }

    /**
     * Pairs by path with getAirConditionerTimers, both under the app-vehicle prefix.
     */
    public String checkAirConditionerTimer() {
        return host() + "app-vehicle/v1/appVehicle/checkAirConditionerTimer";
    }

    /**
     * Under app-vehicle/v1/appVehicle/, whereas getADDRESS_OTA_APPOTASTATUS ends in the same
     * checkAppOtaStatus under ota-service/appOta/; the two strings differ.
     */
    public String checkAppOtaStatus() {
        return host() + "app-vehicle/v1/appVehicle/checkAppOtaStatus";
    }

    public String checkChargingDepend() {
        return host() + "app-vehicle/v1/appVehicle/checkChargingDepend";
    }

    /**
     * Uses uaa/v1/qr/, outside every other family here; scanQRCodeSuc uses qr/scanService with no
     * version segment.
     */
    public String confirmAuthQRCode() {
        return host() + "uaa/v1/qr/confirmAuth";
    }

    /**
     * Under v1/btUser/, paired by path with uploadBtRssi at v1/btUser/uploadBtCalibrate.
     */
    public String downloadBtRssi() {
        return host() + "v1/btUser/queryBtCalibrate";
    }

    public String driveBehaviorDelete() {
        return host() + "app-vehicle/v1/appVehicle/driveBehaviorDelete";
    }

    public String functionVerify() {
        return host() + "app-vehicle/v1/appVehicle/functionVerify";
    }

    /**
     * Most getADDRESS_ methods use short v1/ paths without app-vehicle; this one sits with GET_AES
     * and SDK_AUR under v1/appKey/.
     */
    public String getADDRESS_ACTIVITY() {
        return host() + "v1/appKey/activeApp";
    }

    /**
     * ADD_FENCEINFO, DEL_FENCEINFO, QUERY_FENCEINFO, POLICE_FENCEINFO and SETFENCEALARM all sit
     * under v1/appVehicle/.
     */
    public String getADDRESS_ADD_FENCEINFO() {
        return host() + "v1/appVehicle/addFenceInfo";
    }

    public String getADDRESS_ADD_HOMEPHONE() {
        return host() + "v1/btUser/addHomePhone";
    }

    /**
     * Under ota-service/appOta/, unlike runAppOta further down, which uses the app-vehicle prefix
     * for the same endpoint name.
     */
    public String getADDRESS_APPRUN_OTA() {
        return host() + "ota-service/appOta/runAppOta";
    }

    /**
     * One of five v1/btKey/ addresses, with GETKEY, QUERYBT, UNBIND and QUERY_BINDLIST;
     * getrecoVehBind uses app-btkey/v1/btKey/ instead.
     */
    public String getADDRESS_BT_BINDBT() {
        return host() + "v1/btKey/bindBt";
    }

    /**
     * One of six v1/permission/ addresses, with GRANT, GRANTLIST, LEARN, REVOKE and UPDATEGRANT;
     * this one ends in genCmd.
     */
    public String getADDRESS_BT_GETCMD() {
        return host() + "v1/permission/genCmd";
    }

    public String getADDRESS_BT_GETKEY() {
        return host() + "v1/btKey/genKey";
    }

    public String getADDRESS_BT_GRANT() {
        return host() + "v1/permission/grant";
    }

    public String getADDRESS_BT_GRANTLIST() {
        return host() + "v1/permission/grantList";
    }

    public String getADDRESS_BT_LEARN() {
        return host() + "v1/permission/learnStatus";
    }

    public String getADDRESS_BT_QUERYBT() {
        return host() + "v1/btKey/queryBt";
    }

    public String getADDRESS_BT_REVOKE() {
        return host() + "v1/permission/revoke";
    }

    public String getADDRESS_BT_UNBIND() {
        return host() + "v1/btKey/unBindBt";
    }

    public String getADDRESS_BT_UPDATEGRANT() {
        return host() + "v1/permission/updateGrant";
    }

    /**
     * v1/btUser/ also holds ADD_HOMEPHONE, FEEDBACK, LOGIN, QUERY_HOMEPHONE, REGISTER, SET_PCODE
     * and getLoginByCode.
     */
    public String getADDRESS_CHANGE_PHONE() {
        return host() + "v1/btUser/chgPhone";
    }

    public String getADDRESS_DEL_FENCEINFO() {
        return host() + "v1/appVehicle/delFenceInfoByVin";
    }

    public String getADDRESS_FEEDBACK() {
        return host() + "v1/btUser/feedback";
    }

    public String getADDRESS_GET_AES() {
        return host() + "v1/appKey/aesKey";
    }

    public String getADDRESS_GET_BEHAVIOR_INFO() {
        return host() + "v1/appVehicle/getDriveBehaviorInfo";
    }

    public String getADDRESS_GET_BEHAVIOR_LIST() {
        return host() + "v1/appVehicle/getDriveBehavior";
    }

    public String getADDRESS_GET_MAINTENACE_LIST() {
        return host() + "v1/appVehicle/getMaintenaceList";
    }

    public String getADDRESS_GET_MANUALS() {
        return host() + "v1/appVehicle/getVehManuals";
    }

    public String getADDRESS_GET_REPAIR_RECORDLIST() {
        return host() + "v1/appVehicle/getRepairRecordList";
    }

    public String getADDRESS_GET_TESTDRI_LIST() {
        return host() + "v1/appVehicle/getTestDriveList";
    }

    /**
     * The appVehicle segment appears twice in this path: v1/appVehicle/appVehicle.
     */
    public String getADDRESS_GET_VEHFUNS() {
        return host() + "v1/appVehicle/appVehicle";
    }

    public String getADDRESS_LOGIN() {
        return host() + "v1/btUser/login";
    }

    public String getADDRESS_MAINTENACE_SUBSCRIBE() {
        return host() + "v1/appVehicle/maintenaceSubscribe";
    }

    public String getADDRESS_OLTER_LICENCE() {
        return host() + "v1/appVehicle/upVehLicenseNo";
    }

    /**
     * Under v1/btLog/, while log_history and log_upLog use v1/btLogApi/.
     */
    public String getADDRESS_OPT_LOG() {
        return host() + "v1/btLog/queryLog";
    }

    /**
     * Under ota-service/appOta/, like OTA_APPOTASTATUS and APPRUN_OTA; getAppOtaVersion below uses
     * the app-vehicle prefix instead.
     */
    public String getADDRESS_OTA_APPLASTVER() {
        return host() + "ota-service/appOta/getAppLastVersion";
    }

    public String getADDRESS_OTA_APPOTASTATUS() {
        return host() + "ota-service/appOta/checkAppOtaStatus";
    }

    public String getADDRESS_POLICE_FENCEINFO() {
        return host() + "v1/appVehicle/getFenceAlertList";
    }

    public String getADDRESS_QUERY_APN2() {
        return host() + "v1/appVehicle/queryAPN2";
    }

    public String getADDRESS_QUERY_BINDLIST() {
        return host() + "v1/btKey/queryBindList";
    }

    public String getADDRESS_QUERY_CARLIFE_PRODUCT() {
        return host() + "v1/appVehicle/queryProduct";
    }

    public String getADDRESS_QUERY_FENCEINFO() {
        return host() + "v1/appVehicle/getFenceInfoByVin";
    }

    public String getADDRESS_QUERY_HOMEPHONE() {
        return host() + "v1/btUser/queryHomePhone";
    }

    public String getADDRESS_QUERY_MESSAGE_NOTIFY() {
        return host() + "v1/appVehicle/queryNotifMsg";
    }

    public String getADDRESS_QUERY_VEHDATA() {
        return host() + "v1/appVehicle/queryVehDate";
    }

    /**
     * A v2 path; QUERY_VEHSTATUS_EV adds only the EV suffix to the endpoint.
     */
    public String getADDRESS_QUERY_VEHSTATUS() {
        return host() + "v2/appVehicle/queryVehStatus";
    }

    public String getADDRESS_QUERY_VEHSTATUS_EV() {
        return host() + "v2/appVehicle/queryVehStatusEV";
    }

    public String getADDRESS_REGISTER() {
        return host() + "v1/btUser/register";
    }

    public String getADDRESS_REMOTE_CONTROL() {
        return host() + "v1/appVehicle/remoteControl";
    }

    public String getADDRESS_SDK_AUR() {
        return host() + "v1/appKey/sdkAuth";
    }

    public String getADDRESS_SEND_MSG() {
        return host() + "v1/message/sendMsg";
    }

    public String getADDRESS_SETFENCEALARM() {
        return host() + "v1/appVehicle/fenceAlertswitch";
    }

    public String getADDRESS_SET_PCODE() {
        return host() + "v1/btUser/setPcode";
    }

    public String getADDRESS_SUBMIT_CARLIFE_ORDER() {
        return host() + "v1/appVehicle/productOrder";
    }

    public String getADDRESS_SUBMIT_STATUS_ORDER() {
        return host() + "v1/appVehicle/orderStatus";
    }

    public String getADDRESS_TEST_DRIVE() {
        return host() + "v1/appVehicle/testDrive";
    }

    /**
     * The path is btUser/updateHomePhone with no v1/ before it, so for base B the result is B +
     * tsp/btUser/updateHomePhone.
     */
    public String getADDRESS_UPDATE_HOMEPHONE() {
        return host() + "btUser/updateHomePhone";
    }

    /**
     * The three Adas addresses, like most action-named methods from here on, use
     * app-vehicle/v1/appVehicle/.
     */
    public String getAdasExamStatus() {
        return host() + "app-vehicle/v1/appVehicle/getAdasExamStatus";
    }

    public String getAdasKnowledge() {
        return host() + "app-vehicle/v1/appVehicle/getAdasKnowledge";
    }

    public String getAdasQuestion() {
        return host() + "app-vehicle/v1/appVehicle/getAdasQuestion";
    }

    public String getAirConditionerTimers() {
        return host() + "app-vehicle/v1/appVehicle/getAirConditionerTimers";
    }

    public String getAppOtaVersion() {
        return host() + "app-vehicle/v1/appVehicle/getAppOtaVersion";
    }

    public String getAuthReal() {
        return host() + "app-vehicle/v1/appVehicle/getAuthReal";
    }

    public String getBehaviourScore() {
        return host() + "app-vehicle/v1/appVehicle/getBehaviourScore";
    }

    public String getBehaviourTag() {
        return host() + "app-vehicle/v1/appVehicle/getBehaviourTag";
    }

    public String getChargingInfo() {
        return host() + "app-vehicle/v1/appVehicle/getChargingInfo";
    }

    public String getDriveBehaviorRapidInfo() {
        return host() + "app-vehicle/v1/appVehicle/getDriveBehaviorRapidInfo";
    }

    /**
     * A v2 path under driveBehaviour/ with the hyphenated endpoint query-bank; getMonthlyData
     * shares the v2/appVehicle/driveBehaviour/ prefix.
     */
    public String getDrivingTimeRanking() {
        return host() + "app-vehicle/v2/appVehicle/driveBehaviour/query-bank";
    }

    /**
     * Under v1/btUser/ as codeLogin, not the app-vehicle prefix that the get methods around it
     * use.
     */
    public String getLoginByCode() {
        return host() + "v1/btUser/codeLogin";
    }

    public String getModifyUserinfo() {
        return host() + "app-vehicle/v1/appVehicle/getModifyUserinfo";
    }

    public String getMonthlyData() {
        return host() + "app-vehicle/v2/appVehicle/driveBehaviour/monthlyData";
    }

    public String getMqttRegist() {
        return host() + "app-vehicle/v1/appVehicle/getMqttRegist";
    }

    public String getOrderList() {
        return host() + "app-vehicle/v1/appVehicle/queryOrderList";
    }

    /**
     * This lookup, getUpgradeTaskList, otaReUpgrade and runAppOta all use the app-vehicle prefix
     * rather than ota-service/appOta/.
     */
    public String getOtaLargeSmallVersion() {
        return host() + "app-vehicle/v1/appVehicle/getOtaLargeSmallVersion";
    }

    public String getProductUrl() {
        return host() + "app-vehicle/v1/appVehicle/productMarket";
    }

    public String getProductUrlByOrder() {
        return host() + "app-vehicle/v1/appVehicle/getProductUrlByOrder";
    }

    public String getQuarterReport() {
        return host() + "app-vehicle/v1/appVehicle/getQuarterReport";
    }

    public String getQueryPCode() {
        return host() + "app-vehicle/v1/appVehicle/getQueryPCode";
    }

    /**
     * The endpoint is just get, so for base B the result ends tsp/app-vehicle/v1/appVehicle/get.
     */
    public String getQueryUserinfo() {
        return host() + "app-vehicle/v1/appVehicle/get";
    }

    public String getReservationTravelList() {
        return host() + "app-vehicle/v1/appVehicle/getReservationTravelList";
    }

    public String getSceneControlTask() {
        return host() + "app-vehicle/v1/appVehicle/getSceneControlTask";
    }

    /**
     * The V2 in this method's name is part of the endpoint, not the path version; both scene
     * control addresses use v1.
     */
    public String getSceneControlV2Task() {
        return host() + "app-vehicle/v1/appVehicle/getSceneControlV2Task";
    }

    public String getShortToken() {
        return host() + "app-vehicle/v1/appVehicle/getShortToken";
    }

    public String getTips() {
        return host() + "app-vehicle/v1/appVehicle/getTips";
    }

    public String getUpgradeTaskList() {
        return host() + "app-vehicle/v1/appVehicle/getUpgradeTaskList";
    }

    public String getVehDealer() {
        return host() + "app-vehicle/v1/appVehicle/getVehDealer";
    }

    public String getVehicleMedicalCheckup() {
        return host() + "app-vehicle/v1/appVehicle/getVehicleMedicalCheckup";
    }

    /**
     * The only address under app-btkey/; the getADDRESS_BT_ key methods use v1/btKey/ without it.
     */
    public String getrecoVehBind() {
        return host() + "app-btkey/v1/btKey/recoVehBind";
    }

    public String getvehicleList() {
        return host() + "app-vehicle/v1/appVehicle/getModelList";
    }

    public String getvoiceinfoUrl() {
        return host() + "app-vehicle/v1/appVehicle/queryVoiceMsg";
    }

    /**
     * First of six grant addresses under the app-vehicle prefix, through grantUpdateCode.
     */
    public String grantActivationCode() {
        return host() + "app-vehicle/v1/appVehicle/grantActivationCode";
    }

    public String grantCancelCode() {
        return host() + "app-vehicle/v1/appVehicle/grantCancelCode";
    }

    public String grantGetInfo() {
        return host() + "app-vehicle/v1/appVehicle/grantGetInfo";
    }

    public String grantGetUrl() {
        return host() + "app-vehicle/v1/appVehicle/grantGetUrl";
    }

    public String grantGetUrlList() {
        return host() + "app-vehicle/v1/appVehicle/grantGetUrlList";
    }

    public String grantUpdateCode() {
        return host() + "app-vehicle/v1/appVehicle/grantUpdateCode";
    }

    public String issueBtKeyRemote() {
        return host() + "app-vehicle/v1/appVehicle/issueBtKeyRemote";
    }

    /**
     * logAuth and logUpload each have a New variant with its own endpoint, all four under the
     * app-vehicle prefix.
     */
    public String logAuth() {
        return host() + "app-vehicle/v1/appVehicle/logAuth";
    }

    public String logAuthNew() {
        return host() + "app-vehicle/v1/appVehicle/logAuthNew";
    }

    public String logUpload() {
        return host() + "app-vehicle/v1/appVehicle/logUpload";
    }

    public String logUploadNew() {
        return host() + "app-vehicle/v1/appVehicle/logUploadNew";
    }

    /**
     * Returns the same string as log_upLog: both end in v1/btLogApi/logUpload.
     */
    public String log_history() {
        return host() + "v1/btLogApi/logUpload";
    }

    public String log_upLog() {
        return host() + "v1/btLogApi/logUpload";
    }

    public String mqPushOperate() {
        return host() + "app-vehicle/v1/appVehicle/mqPushOperate";
    }

    /**
     * noticeSettingsList and noticeSettingsSetUp are separate endpoints under the same prefix.
     */
    public String noticeSettingsList() {
        return host() + "app-vehicle/v1/appVehicle/noticeSettingsList";
    }

    public String noticeSettingsSetUp() {
        return host() + "app-vehicle/v1/appVehicle/noticeSettingsSetUp";
    }

    public String operate() {
        return host() + "app-vehicle/v1/appVehicle/operate";
    }

    public String otaReUpgrade() {
        return host() + "app-vehicle/v1/appVehicle/otaReUpgrade";
    }

    /**
     * First of eight personalConfig addresses, Add through Watch, each differing only in the last
     * segment under the app-vehicle prefix.
     */
    public String personalConfigAdd() {
        return host() + "app-vehicle/v1/appVehicle/personalConfigAdd";
    }

    public String personalConfigDelete() {
        return host() + "app-vehicle/v1/appVehicle/personalConfigDelete";
    }

    public String personalConfigDisplay() {
        return host() + "app-vehicle/v1/appVehicle/personalConfigDisplay";
    }

    public String personalConfigEnable() {
        return host() + "app-vehicle/v1/appVehicle/personalConfigEnable";
    }

    public String personalConfigList() {
        return host() + "app-vehicle/v1/appVehicle/personalConfigList";
    }

    public String personalConfigModify() {
        return host() + "app-vehicle/v1/appVehicle/personalConfigModify";
    }

    public String personalConfigUse() {
        return host() + "app-vehicle/v1/appVehicle/personalConfigUse";
    }

    public String personalConfigWatch() {
        return host() + "app-vehicle/v1/appVehicle/personalConfigWatch";
    }

    /**
     * queryAuthRealInfo and getAuthReal are distinct endpoints under the same app-vehicle prefix.
     */
    public String queryAuthRealInfo() {
        return host() + "app-vehicle/v1/appVehicle/queryAuthRealInfo";
    }

    public String queryCommentList() {
        return host() + "app-vehicle/v1/appVehicle/queryCommentList";
    }

    /**
     * Day, week, month and year reports use queryXReport endpoints; getQuarterReport uses its own
     * name under the same prefix.
     */
    public String queryDayReport() {
        return host() + "app-vehicle/v1/appVehicle/queryDayReport";
    }

    /**
     * Paired with setDrivePushSwitch; both use the app-vehicle prefix.
     */
    public String queryDrivePushSwitch() {
        return host() + "app-vehicle/v1/appVehicle/queryDrivePushSwitch";
    }

    public String queryGrantTypeAuth() {
        return host() + "app-vehicle/v1/appVehicle/queryGrantTypeAuth";
    }

    public String queryHealthDetail() {
        return host() + "app-vehicle/v1/appVehicle/queryHealthDetail";
    }

    public String queryHealthList() {
        return host() + "app-vehicle/v1/appVehicle/queryHealthList";
    }

    public String queryMonthReport() {
        return host() + "app-vehicle/v1/appVehicle/queryMonthReport";
    }

    public String queryWeekReport() {
        return host() + "app-vehicle/v1/appVehicle/queryWeekReport";
    }

    public String queryYearReport() {
        return host() + "app-vehicle/v1/appVehicle/queryYearReport";
    }

    public String registAndBind() {
        return host() + "app-vehicle/v1/appVehicle/registAndBind";
    }

    public String remoteResult() {
        return host() + "app-vehicle/v1/appVehicle/remoteResult";
    }

    /**
     * Same endpoint name as getADDRESS_APPRUN_OTA but under app-vehicle/v1/appVehicle/ rather than
     * ota-service/appOta/.
     */
    public String runAppOta() {
        return host() + "app-vehicle/v1/appVehicle/runAppOta";
    }

    /**
     * qr/scanService follows tsp/ directly, with no version segment.
     */
    public String scanQRCodeSuc() {
        return host() + "qr/scanService";
    }

    public String searchFucAvaiable() {
        return host() + "app-vehicle/v1/appVehicle/searchFucAvaiable";
    }

    public String searchFucCanSubscribe() {
        return host() + "app-vehicle/v1/appVehicle/searchFucCanSubscribe";
    }

    public String sendAddressToCar() {
        return host() + "app-vehicle/v1/appVehicle/sendAddressToCar";
    }

    public String setDrivePushSwitch() {
        return host() + "app-vehicle/v1/appVehicle/setDrivePushSwitch";
    }

    public String unBindVehicle() {
        return host() + "app-vehicle/v1/appVehicle/unBindVehicle";
    }

    public String upHeadImg() {
        return host() + "app-vehicle/v1/appVehicle/upHeadImg";
    }

    public String upImage() {
        return host() + "app-vehicle/v1/appVehicle/upImage";
    }

    /**
     * Shares the v1/kdc/ prefix with the bt_ methods.
     */
    public String updateKeyStatus() {
        return host() + "v1/kdc/updateKeyStatus";
    }

    /**
     * Paired by path with downloadBtRssi: uploadBtCalibrate against queryBtCalibrate, both under
     * v1/btUser/.
     */
    public String uploadBtRssi() {
        return host() + "v1/btUser/uploadBtCalibrate";
    }
}

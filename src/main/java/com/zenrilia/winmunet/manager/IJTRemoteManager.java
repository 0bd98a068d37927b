/*
 * Declares the operations a remote manager must offer, as signatures only. Most are request
 * methods that take identifying strings first (phoneSn, channelNo, pcode or another leading
 * string, then usually vin, often a token and a requestId), then call-specific values, and end
 * with an IHttpRequest handler, returning a boolean. Two connection groups, connectMqtt and its HW
 * variant, return void and each pair with an isConnected query and a disconnect method, and four
 * callback setters take only a handler. Several names are overloaded, so argument types and count
 * pick the variant.
 */
package com.zenrilia.winmunet.manager;

import androidx.annotation.NonNull;

import com.zenrilia.winmunet.bean.AirConditionerBean;
import com.zenrilia.winmunet.bean.CmdAutoAirTimelyBean;
import com.zenrilia.winmunet.bean.CmdCarInsulationControlBean;
import com.zenrilia.winmunet.bean.CmdChargeBean;
import com.zenrilia.winmunet.bean.CmdManualAirTimelyBean;
import com.zenrilia.winmunet.bean.CmdSecneCtrlBean;
import com.zenrilia.winmunet.bean.ColdMachineControlBean;
import com.zenrilia.winmunet.bean.FeedbackInfo;
import com.zenrilia.winmunet.bean.FenceInfo;
import com.zenrilia.winmunet.bean.OperateParamBean;
import com.zenrilia.winmunet.bean.PageInfos;
import com.zenrilia.winmunet.bean.Product;
import com.zenrilia.winmunet.bean.SubscribeDriveInfo;
import com.zenrilia.winmunet.bean.SubscribeMaintenaceInfo;
import com.zenrilia.winmunet.bean.User;
import com.zenrilia.winmunet.bean.VehicleDealer;
import com.zenrilia.winmunet.bean.WindowCtrBean;
import com.zenrilia.winmunet.externalDefine.Type;
import com.zenrilia.winmunet.listener.IHttpRequest;
import com.zenrilia.winmunet.listener.MQMsgCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public interface IJTRemoteManager {

    boolean cmdCameraStart(String phoneSn, String vin, String token, String cmd, String requestId, IHttpRequest handler);

    boolean getAES(String phoneSn, IHttpRequest handler);

    /**
     * isNeedSign is a plain flag here; getProductUrlByOrder instead identifies the product through
     * orderNo plus an int type.
     */
    boolean getProductUrl(String phoneSn, String vin, boolean isNeedSign, IHttpRequest handler);

    boolean getProductUrlByOrder(String phoneSn, String vin, String orderNo, int type, IHttpRequest handler);

    boolean vehileModelList(PageInfos pageInfos, IHttpRequest handler);

    /**
     * Overloaded on orderType: a single int selects this form, an int[] selects the next one, so
     * several order types go in one array argument.
     */
    boolean getMaintenaceList(PageInfos pageInfos, String token, int orderType, IHttpRequest handler);
    boolean getMaintenaceList(PageInfos pageInfos, String token, int[] orderType, IHttpRequest handler);

    boolean activeApp(String phoneSn, String vin, IHttpRequest handler);

    boolean scanQRCodeSuc(String phoneSn, String vin, IHttpRequest handler);

    /**
     * authType is a boolean, so this call can express only two outcomes.
     */
    boolean confirmAuthQRCode(String phoneSn, String vin, boolean authType, IHttpRequest handler);


    boolean queryOrderList(String phoneSn, PageInfos pageInfos, IHttpRequest handler);

    boolean orderStatus(String phoneSn, String vin, String orderNo, IHttpRequest handler);

    /**
     * PayMethod is an int while CardType is a String; both sit between the Product and the
     * handler.
     */
    boolean productOrder(String phoneSn, String vin, Product product,
                         int PayMethod, String CardType, IHttpRequest handler);

    boolean queryProduct(String phoneSn, String vin, String ProdID,
                         PageInfos pageInfos, String CategoryLevel1, IHttpRequest handler);

    /**
     * The date goes in as separate int fields (year, month, day), unlike getMonthlyData, which
     * takes yearMonth as one String, and getDriveBehavior, which takes long bounds.
     */
    boolean getDayReport(String phoneSn, String vin, int year, int month, int day, String Type,
                         IHttpRequest handler);

    boolean getMonthReport(String phoneSn, String vin, int year, int month, String Type,
                         IHttpRequest handler);


    /**
     * First of many commands sharing the shape (phoneSn, vin, token, boolean, requestId, handler);
     * since phoneSn, vin, token and requestId are all Strings, swapping two of them still
     * compiles, so position is the only check on which value goes where.
     */
    boolean cmdWarningCtrl(String phoneSn, String vin, String token,
                           boolean enable, String requestId, IHttpRequest handler);

    /**
     * Returns void, so unlike the request methods it gives the caller no boolean; the separate
     * isConnectedMqtt query and disConnectMqtt complete this group.
     */
    void connectMqtt(String phoneSn, String vin, IHttpRequest handler);

    boolean isConnectedMqtt();

    void disConnectMqtt();

    boolean register(User user, IHttpRequest handler);

    boolean updateUserInfo(String phoneSn, String vin, String userId,
                           String userName, String sex, String birthday, String address, IHttpRequest handler);

    boolean setPcode(String phoneSn, String vin, String token,
                     String PCode, IHttpRequest handler);

    boolean cmdQuickWarmUp(String phoneSn, String vin, String token,
                           boolean enable, String requestId, IHttpRequest handler);

    boolean cmdPowerModeCtrl(String phoneSn, String vin, String token,
                             boolean enable, String requestId, IHttpRequest handler);

    /**
     * Neither this nor winControl takes a requestId; control values go as Strings (AcceptCtrlType,
     * CtrlCmd) or, for winControl, an ActionCtrl String plus a WindowCtrBean.
     */
    boolean winSkylightControl(String phoneSn, String vin, String token,
                               String AcceptCtrlType, String CtrlCmd, IHttpRequest handler);

    boolean winControl(String phoneSn, String vin, String token,String ActionCtrl, WindowCtrBean data, IHttpRequest handler);

    boolean cmdPowerOnOff(String phoneSn, String vin, String token,
                          boolean enable, String requestId, IHttpRequest handler);

    boolean setAirPurifier(String phoneSn, String vin, String token,
                          boolean enable, String requestId, IHttpRequest handler);

    boolean cmdBatteryBagHeat(String phoneSn, String vin, String token,
                              boolean enable, String requestId, IHttpRequest handler);

    boolean cmdBatteryEqualization(String phoneSn, String vin, String token,
                                   boolean enable, String requestId, IHttpRequest handler);

    boolean cmdQuickCoolDown(String phoneSn, String vin, String token,
                             boolean enable, String requestId, IHttpRequest handler);

    boolean cmdAutoAirTimely(String phoneSn, String vin, String token,
                             CmdAutoAirTimelyBean cmdAutoAirTimelyBean, String requestId, IHttpRequest handler);

    boolean cmdManualAirTimely(String phoneSn, String vin, String token,
                               CmdManualAirTimelyBean cmdManualAirTimelyBean, String requestId, IHttpRequest handler);

    boolean cmdDefenseMode(String phoneSn, String vin, String token,
                           boolean enable, String requestId, IHttpRequest handler);

    boolean cmdSterilize(String phoneSn, String vin, String token,
                         boolean enable, String requestId, IHttpRequest handler);

    boolean cmdHighTempKillGerms(String phoneSn, String vin, String token,
                                 boolean enable, String requestId, IHttpRequest handler);

    boolean cmdFragrance(String phoneSn, String vin, String token,
                         boolean enable, String requestId, IHttpRequest handler);

    boolean cmdDefrosting(String phoneSn, String vin, String token,
                          boolean enable, String requestId, IHttpRequest handler);



    boolean cmdKeepWarm(String phoneSn, String vin, String token,
                          boolean enable, String requestId, IHttpRequest handler);

    boolean cmdWindowAll(String phoneSn, String vin, String token,
                         boolean ctrWindow, String requestId, IHttpRequest handler);

    boolean cmdLightShowModel(String phoneSn, String vin, String token,
                              int mode, String requestId, IHttpRequest handler);

    /**
     * action is a String and there is no requestId or boolean switch, unlike the neighbouring cmd
     * methods.
     */
    boolean cmdPowerSupply(String phoneSn, String vin, String token,String action, IHttpRequest handler);

    /**
     * Takes no token, only phoneSn and vin.
     */
    boolean vehicleWakeUp(String phoneSn, String vin, IHttpRequest handler);

    /**
     * Eight String parameters precede the handler, so an argument put in the wrong slot, for
     * example password and vehicleType swapped, is not caught by the compiler.
     */
    boolean registAndBind(String phoneSn, String vin, String token,
                          String identifyId, String password, String vehicleType,
                          String vehicleNo, String phoneNo,
                          IHttpRequest handler);

    /**
     * Same shape as connectMqtt with an extra vehNo before the handler; the HW group has its own
     * isConnectedMqttHW and disConnectMqttHW, and its callback setter, setHWReceiveMsgCallback,
     * takes an MQMsgCallback rather than an IHttpRequest.
     */
    void connectMqttHW(String phoneSn, String vin, String vehNo, IHttpRequest handler);


    boolean isConnectedMqttHW();

    void disConnectMqttHW();

    /**
     * upImage takes phoneSn before the File, whereas upHeadImg takes the File first; because
     * String and File differ, passing them in the other method's order does not compile.
     */
    boolean upImage(String phoneSn, File file, IHttpRequest handler);


    /**
     * ota is an int but size is a long, so a size above Integer.MAX_VALUE (2147483647) still fits.
     */
    boolean cmdRunAppOta(String phoneSn, String vin, String token,
                         int ota, long size, String requestId, IHttpRequest handler);

    boolean runAppOta(String phoneSn, String vin, String token, String requestId, IHttpRequest handler);

    boolean otaReUpgrade(String phoneSn, String vin, String token, IHttpRequest handler);

    boolean checkAppOtaStatus(String phoneSn, String vin, String token, IHttpRequest handler);

    boolean getAppOtaStatus(String phoneSn, String vin, String token, IHttpRequest handler);

    boolean getAppOtaVersion(String phoneSn, String vin, IHttpRequest handler);

    boolean getUpgradeTaskList(String phoneSn, String vin, String token, IHttpRequest handler);

    boolean getAppLastVersion(String phoneSn, String vin, IHttpRequest handler);

    /**
     * 查询记录
     */
    boolean remoteResult(String phoneSn, String vin, String RequestID, IHttpRequest handler);

    boolean startVehicleControl(String phoneSn, String vin, String token,boolean isOpen, String requestId, IHttpRequest handler);

    boolean getVehFuns(String phoneSn, String vin,String RequestID, IHttpRequest handler);

    boolean actionLightShow(String phoneSn, String vin, String token,
                            String s, IHttpRequest handler);

    boolean actionRecoVehBleBind(String phoneSn, String vin, int bindType, IHttpRequest handler);

    boolean cmdTrunkDoor(String phoneSn, String vin, String token,
                         boolean isOpen, String requestId, IHttpRequest handler);

    boolean cmdCabinCleaning(String phoneSn, String vin, String token,
                             boolean isOpen, String requestId, IHttpRequest handler);

    /**
     * Adds an int level after isOpen; cmdGreenCabinAuto has no level.
     */
    boolean cmdGreenCabinManual(String phoneSn, String vin, String token,
                                boolean isOpen, int level, String requestId, IHttpRequest handler);

    boolean cmdGreenCabinAuto(String phoneSn, String vin, String token,
                              boolean isOpen, String requestId, IHttpRequest handler);

    /**
     * isOpen is an int here and in cmdOverheatProtectionMode, not a boolean as in most switch
     * commands, so callers pass a number; cmdOverheatProtectionMode also takes a String ModeLevel.
     */
    boolean cmdSentinelMode(String phoneSn, String vin, String token,
                            int isOpen, String requestId, IHttpRequest handler);

    boolean cmdOverheatProtectionMode(String phoneSn, String vin, String token,
                                      int isOpen, String ModeLevel, String requestId, IHttpRequest handler);

    /**
     * These five commands, cmdChargingPortControl through findCarControl, take no on/off value at
     * all, only identifiers and requestId.
     */
    boolean cmdChargingPortControl(String phoneSn, String vin, String token,
                                   String requestId, IHttpRequest handler);

    boolean cmdCheckup(String phoneSn, String vin, String token,
                       String requestId, IHttpRequest handler);

    boolean cmdOneClickClose(String phoneSn, String vin, String token,
                             String requestId, IHttpRequest handler);

    boolean cmdReceiveVisitors(String phoneSn, String vin, String token,
                               String requestId, IHttpRequest handler);

    boolean findCarControl(String phoneSn, String vin, String token,
                       String requestId, IHttpRequest handler);

    boolean cmdValetMode(String phoneSn, String vin, String token,
                         boolean isOpen, String requestId, IHttpRequest handler);

    boolean cmdDogMode(String phoneSn, String vin, String token,
                       boolean isOpen, String requestId, IHttpRequest handler);

    boolean cmdCampingMode(String phoneSn, String vin, String token,
                           boolean isOpen, String requestId, IHttpRequest handler);

    boolean cmdPowerPhev(String phoneSn, String vin, String token,
                         boolean isOpen, String requestId, IHttpRequest handler);

    boolean cmdSetSocPriority(String phoneSn, String vin, String token,
                              boolean isOpen, String requestId, IHttpRequest handler);

    /**
     * speed is an int passed after the isOpen flag.
     */
    boolean cmdSpeedLimitCtrol(String phoneSn, String vin, String token,
                               boolean isOpen, int speed, String requestId, IHttpRequest handler);

    /**
     * Overloaded: this form takes one boolean, the next takes two ints (action, status), so the
     * argument types alone pick the form; cmdSeatVen follows the same pattern.
     */
    boolean cmdSeatHeating(String phoneSn, String vin, String token,
                           boolean isOpen, String requestId, IHttpRequest handler);

    boolean cmdSeatHeating(String phoneSn, String vin, String token,
                           int action, int status, String requestId, IHttpRequest handler);

    boolean cmdSeatVen(String phoneSn, String vin, String token,
                       boolean isOpen, String requestId, IHttpRequest handler);

    boolean cmdSeatVen(String phoneSn, String vin, String token,
                       int action, int status, String requestId, IHttpRequest handler);

    /**
     * seatType, ctrlType and ctrlValue are all Strings, so even the value is passed as text and
     * three adjacent Strings are not order-checked.
     */
    boolean cmdSeatControlCtrl(String phoneSn, String vin, String token,
                               String seatType, String ctrlType, String ctrlValue, String requestId, IHttpRequest handler);

    boolean cmdSteeringWheelHeating(String phoneSn, String vin, String token,
                                    boolean isOpen, String requestId, IHttpRequest handler);

    /**
     * Told apart from the previous overload by the two extra int arguments, status and status2.
     */
    boolean cmdSteeringWheelHeating(String phoneSn, String vin, String token,
                                    boolean isOpen, int status, int status2, String requestId, IHttpRequest handler);

    boolean fortificationControl(String phoneSn, String vin, String token,
                                 boolean isOpen, String requestId, IHttpRequest handler);

    /**
     * Here requestId comes before the boolean, the reverse of the other switch commands, so an
     * argument list copied from one of them does not compile until isOpen and requestId are
     * swapped.
     */
    boolean dippedHlight(String phoneSn, String vin, String token,  String requestId, boolean isOpen, IHttpRequest handler);

    boolean noticeSettingsList(String phoneSn, String vin, String token, IHttpRequest handler);

    /**
     * Argument order is RemindType, isOpen, requestId, then the int RemindTime.
     */
    boolean noticeSettingsSetUp(String phoneSn, String vin, String token, String RemindType, boolean isOpen, String requestId, int RemindTime, IHttpRequest handler);

    /**
     * longitude comes before latitude; both are doubles, so swapping them compiles and passes the
     * coordinates the wrong way round.
     */
    boolean sendAddressToCar(String phoneSn, String vin, String token, double longitude, double latitude,String address, IHttpRequest handler);

    boolean queryVehStatus(String phoneSn, String vin, String RequestID, IHttpRequest handler);

    boolean lockControl(String phoneSn, String vin, String token, boolean isOpen, String requestId, IHttpRequest handler);

    /**
     * Same parameters as queryVehStatus; only the method chosen differs.
     */
    boolean queryVehStatusEV(String phoneSn, String vin, String RequestID, IHttpRequest handler);

    boolean cmdCarInsulationControl(String phoneSn, String vin, String token,
                                    CmdCarInsulationControlBean bean, String requestId, IHttpRequest handler);

    boolean cmdColdMachineCtrl(String phoneSn, String vin, String token,
                               ColdMachineControlBean bean, String requestId, IHttpRequest handler);

    boolean cmdQuickGoHome(String phoneSn, String vin, String token, String requestId, IHttpRequest handler);

    boolean cmdSecneCtrlType(String phoneSn, String vin, String token,
                             CmdSecneCtrlBean bean, String requestId, IHttpRequest handler);

    boolean cmdAirConditionerClean(String phoneSn, String vin, String token,
                                          boolean isOpen, String requestId, IHttpRequest handler);

    boolean cmdAirConditionCtrlMode(String phoneSn, String vin, String token,
                                    boolean isOpen, String requestId, IHttpRequest handler);

    boolean cmdAirConditionLevel(String phoneSn, String vin, String token,
                                 String requestId, IHttpRequest handler);

    boolean cmdChargeNow(String phoneSn, String vin, String token,
                         String requestId, IHttpRequest handler);

    boolean cmdReserveCharge(String phoneSn, String vin, String token,
                              CmdChargeBean bean, String requestId,  IHttpRequest handler);

    /**
     * controlJson and controlString share every other parameter; params goes as a JSONObject here
     * and as a String in controlString.
     */
    boolean controlJson(String phoneSn, String vin, String token,
                        JSONObject params, String requestId, IHttpRequest handler);

    boolean controlString(String phoneSn, String vin, String token,
                          String params, String requestId, IHttpRequest handler);

    boolean queryVehDate(String phoneSn, String vin, IHttpRequest handler);

    boolean queryUserInfo(String phoneSn, String vin, IHttpRequest handler);

    /**
     * configs may be any List of String-to-String maps here, but personalConfigModify requires an
     * ArrayList, so a list of another List type must be copied into an ArrayList before calling
     * it.
     */
    boolean personalConfigAdd(String phoneSn, String vin, String token,
                              String configName, List<HashMap<String, String>> configs, IHttpRequest handler);

    boolean personalConfigDelete(String phoneSn, String vin, String configId, IHttpRequest handler);

    boolean personalConfigDisplay(String phoneSn, String vin, String configId, IHttpRequest handler);

    boolean personalConfigEnable(String phoneSn, String vin, String configId, IHttpRequest handler);

    boolean personalConfigList(String phoneSn, String vin, String token, IHttpRequest handler);

    boolean personalConfigModify(String phoneSn, String vin, String token, String configId,
                                 String configName, ArrayList<HashMap<String, String>> configs, IHttpRequest handler);

    boolean personalConfigUse(String phoneSn, String vin, String token,
                              String configId, IHttpRequest handler);

    boolean personalConfigWatch(String phoneSn, String vin, String token,
                                String seriesNum, IHttpRequest handler);

    boolean queryCommentList(String phoneSn, String vin, IHttpRequest handler);

    /**
     * Takes only a flag and returns void; it is not tied to any phoneSn or vin.
     */
    void setEnvironmentMode(boolean isOpen);

    /**
     * Overload without vin; the two queryCommentList forms differ only in argument count.
     */
    boolean queryCommentList(String phoneSn, IHttpRequest handler);

    boolean alterPasswordOperate(String phoneSn, String vin, String token, IHttpRequest handler);

    boolean unBindVehicle(String phoneSn, String vin, String token, String pwd, IHttpRequest handler);

    boolean queryLog(String phoneSn, String vin, int authState, PageInfos pageInfos, String channelNo, IHttpRequest handler);

    /**
     * token follows pageInfos here, unlike most methods, where it follows vin.
     */
    boolean queryNotifMsg(String phoneSn, PageInfos pageInfos, String token, IHttpRequest handler);

    boolean feedback(String phoneSn, FeedbackInfo feedbackInfo, String channelNo, IHttpRequest handler);

    boolean upHeadImg(File file, String phoneSn, IHttpRequest handler);

    /**
     * 登录
     */
    boolean userLogin(String phoneSn, String vin, String channelNo, IHttpRequest handler);

    boolean userLoginByCode(String phoneSn, String vin, String channelNo, IHttpRequest handler);

    boolean getDrivingTimeRanking(String phoneSn, String vin, String startTime, String endTime, IHttpRequest handler);

    boolean getActivitys(String phoneSn, IHttpRequest handler);

    boolean getTestDriveList(String phoneSn, PageInfos pageInfos, IHttpRequest handler);

    boolean getReservationTravelList(String phoneSn, PageInfos pageInfos, String token, IHttpRequest handler);

    boolean getSceneControlTask(String phoneSn, String vin, IHttpRequest handler);

    boolean getSceneControlV2Task(String phoneSn, String vin, IHttpRequest handler);

    boolean getVoiceInfo(String phoneSn, String vin, IHttpRequest handler);

    boolean getManuals(String phoneSn, String vin, IHttpRequest handler);

    boolean addComment(String phoneSn, String vin, String token, String remark, List<String> url, IHttpRequest handler);

    /**
     * bookingChgID and requestID are adjacent Strings, so their order is not checked by the
     * compiler.
     */
    boolean cmdReserveChargeCancel(String phoneSn, String vin, String token, String bookingChgID,String requestID, IHttpRequest handler);

    boolean maintenaceSubscribe(SubscribeMaintenaceInfo info, String channelNo, IHttpRequest handler);

    boolean testDrive(SubscribeDriveInfo info, IHttpRequest handler);

    boolean getTips(String phoneSn, @Type.TipsType int tipsType, String languageType, IHttpRequest handler);

    boolean checkChargingDepend(String phoneSn, String vin,String requestId, IHttpRequest handler);

    boolean getOtaLargeSmallVersion(String phoneSn, String vin, IHttpRequest handler);

    boolean getChargingInfo(String phoneSn, String vin, String requestId, IHttpRequest handler);

    boolean logAuth(String phoneSn, String vin, IHttpRequest handler);

    boolean logUp(String phoneSn, String vin, IHttpRequest handler);

    /**
     * channelNo comes first and vin follows pageInfos; getFenceAlertList also puts vin after
     * pageInfos but starts with phoneSn.
     */
    boolean getRepairRecordList(String channelNo, PageInfos pageInfos, String vin, IHttpRequest handler);

    boolean addRepair(String phoneSn, String vin, String token, String repairTime, String description,
                      String contact, List<VehicleDealer> dealers, IHttpRequest handler);

    boolean getFenceAlertList(String phoneSn, PageInfos pageInfos, String vin, IHttpRequest handler);

    /**
     * pushID here and fenceId in delFenceInfoByVin are longs, and in both vin is the last
     * identifier before the handler.
     */
    boolean setFenceAlertSwitch(String phoneSn, long pushID, boolean switchPush, String vin, IHttpRequest handler);

    boolean delFenceInfoByVin(String phoneSn, long fenceId, String vin, IHttpRequest handler);

    boolean addFenceInfo(FenceInfo fenceInfo, String channelNo, IHttpRequest handler);

    boolean addRoadService(SubscribeMaintenaceInfo info, String phoneSn, IHttpRequest handler);

    boolean getAdasQuestion(String channelNo, String version, IHttpRequest handler);

    boolean getAdasKnowledge(String channelNo, String version, IHttpRequest handler);

    boolean getAdasExamStatus(String phoneSn, String vin, IHttpRequest handler);

    boolean cancelSubscribeRepair(String channelNo, String token, String vin, String RESORDERID, IHttpRequest handler);

    boolean getBehaviourScore(String phoneSn, String vin, PageInfos pageInfos, String token, IHttpRequest handler);

    boolean getBehaviourTag(String phoneSn, String vin, String token, IHttpRequest handler);

    boolean getDriveBehaviorRapidInfo(String phoneSn, String vehicleNo, PageInfos pageInfos, String token, IHttpRequest handler);

    boolean getDriveBehaviorInfo(String phoneSn, String vehicleNo, PageInfos pageInfos, String token, IHttpRequest handler);

    boolean queryBindList(String phoneSn, String vin,  IHttpRequest handler);

    /**
     * The leading String is named html here and in the two searchFuc methods, in the slot other
     * methods use for phoneSn or channelNo.
     */
    boolean getVehDealer(String html, String vin, PageInfos pageInfos, String token, IHttpRequest handler);

    boolean changePhone(String phoneSn, String token, String oldPhone, String newPhone, String code, String vin, IHttpRequest handler);

    boolean searchFucAvaiable(String html, String vin, String phone, String type, IHttpRequest handler);

    boolean searchFucCanSubscribe(String html, String vin, String phone, IHttpRequest handler);

    boolean getVehicleMedicalCheckup(String channelNo, String token, String vin, IHttpRequest handler);

    boolean queryHomePhone(String channelNo, String vin, IHttpRequest handler);

    boolean addHomePhone(String channelNo, String channelVin, String channelText, IHttpRequest handler);

    boolean updateHomePhone(String channelNo, String token, String channelVin, String channelText, IHttpRequest handler);

    /**
     * Period arguments take different forms across these reports: year and quarter as ints here,
     * year alone in getYearReport, and yearMonth as a single String in getMonthlyData.
     */
    boolean getQuarterReport(String channelNo, String amap, int year, int quarter, String token, IHttpRequest handler);

    boolean getYearReport(String channelNo, String amap, int year, String token, IHttpRequest handler);

    boolean getMonthlyData(String channelNo, String amap, String yearMonth, String token, IHttpRequest handler);

    boolean getAuthReal(String channelNo, String amap, String token, IHttpRequest handler);

    boolean queryAuthRealInfo(String channelNo, String amap, String token, IHttpRequest handler);

    boolean sendMsg(String desVid, String amap, IHttpRequest handler);

    boolean getAirConditionerTimers(String channelNo, String vin, IHttpRequest handler);

    /**
     * switchState comes before requestId, and the AirConditionerBean follows requestId, making the
     * bean the last value before the handler.
     */
    boolean airConditioner(String channelNo, String vin, String token,
                           boolean switchState, String requestId, AirConditionerBean bean, IHttpRequest handler);

    /**
     * Two overloads: this one takes a single runMode String after requestId, the next takes mode
     * and onlyDef, so the number of Strings there selects the form.
     */
    boolean autoAirConditioner(String channelNo, String vin, String token,
                               boolean switchState, String requestId, String runMode, IHttpRequest handler);
    boolean autoAirConditioner(String channelNo, String vin, String token,
                               boolean switchState, String requestId, String mode, String onlyDef, IHttpRequest handler);

    /**
     * mode, level and temperature are three adjacent ints, so their order is not checked; swapping
     * level and temperature still compiles.
     */
    boolean windAirConditioner(String channelNo, String vin, String token,
                               boolean switchState, String requestId, int mode, int level, int temperature, IHttpRequest handler);

    boolean queryAPN2(String channelNo, String amap, IHttpRequest handler);

    /**
     * Date bounds are longs here, while getDrivingTimeRanking takes startTime and endTime as
     * Strings.
     */
    boolean getDriveBehavior(String channelNo, long qryStartDate, long qryEndDate,
                             PageInfos pageInfos, String token, IHttpRequest handler);

    /**
     * These setters take only a handler and return void; setHWReceiveMsgCallback is the one that
     * takes an MQMsgCallback instead.
     */
    void setReceiveRtcMsgCallback(IHttpRequest handler);
    void setReceiveOtaMsgCallback(IHttpRequest handler);
    void setReceiveVerInfoMsgCallback(IHttpRequest handler);
    void setHWReceiveMsgCallback(MQMsgCallback handler);


    boolean mqttRegist(String channelNo, String sn, IHttpRequest handler);

    /**
     * msgId is a long and opType an int; params is a list of OperateParamBean placed before
     * requestId.
     */
    boolean mqPushOperate(String phoneSn, long msgId, String vin, int opType,
                          List<OperateParamBean> params, String requestId, IHttpRequest handler);

    boolean register(@NonNull String pcode, @NonNull String vin, String extInfo, String regInfo, String sign, String channelNo, IHttpRequest handler);
    boolean authenticationSDK(String pcode, String vin, IHttpRequest handler);
    boolean queryFenceInfo(String pcode, String vin, IHttpRequest handler);

    boolean cmdStartUpEv(String pcode, String vin, String apiSign, String token, IHttpRequest handler);
    /**
     * limit is an int placed between apiSign and token; cmdStartUpEv has the same parameters
     * without it.
     */
    boolean cmdChangeLimitEv(String pcode, String vin, String apiSign, int limit, String token, IHttpRequest handler);

    boolean alterVehLicenseNo(String pcode, String vin, String token, String vehlNum, IHttpRequest handler);

    boolean getShortToken(String pcode, String vin, IHttpRequest handler);
}

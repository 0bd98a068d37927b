package com.zenrilia.winmunet.manager;
import com.zenrilia.winmunet.Predefine.Configs;
import com.zenrilia.winmunet.bean.CmdSeatBlowBean;
import com.zenrilia.winmunet.bean.CmdSeatHeatBean;
import com.zenrilia.winmunet.bean.SubscribeMaintenaceInfo;
import com.zenrilia.winmunet.listener.IHttpRequest;
import com.zenrilia.winmunet.mode.ControlCommand;
import com.zenrilia.winmunet.mode.OperateHttpMode;
import com.zenrilia.winmunet.util.LogUtil;
import com.zenrilia.winmunet.util.StringUtils;

import java.io.File;
import java.util.List;

/**
 * Front end over OperateHttpMode and the inherited controlJson. Each public method returns false
 * only when the request was not sent. It returns true as soon as the request is handed off, so
 * true says nothing about the server's answer, which arrives through the listener. A null listener
 * gives false with no callback, since there is nothing to call.
 */
public class JTRemoteBaseManager  extends BaseManager implements IJTRemoteManager {


    /**
     * 取消维保、报修预约单
     */
    @Override
    public boolean cancelSubscribeRepair(String token,String orderId, String reasonCode, String reasonContext, IHttpRequest listener){
        funLogPrint("cancelSubscribeRepair 取消维保、报修预约单 ");
        // The listener check has to come first, because the parameter check below reports through
        // the listener and calling it when null would throw.
        if (listener == null) {
            LogUtil.e("JTRemoteManager","cancelSubscribeRepair Listener is null !!!");
            return false;
        }
        // Only token and orderId are required. reasonCode and reasonContext are passed through as
        // given. Every parameter failure in this class reports code 1002.
        if (StringUtils.isNull(token) || StringUtils.isNull(orderId))
        {
            LogUtil.e("JTRemoteManager","cancelSubscribeRepair 请检查参数是否为空!!!");
            listener.onRequestFailure(1002, "参数是否为空");
            return false;
        }
        // A new OperateHttpMode is built per call and bound to this listener, so each request
        // reports only to the listener passed with it.
        OperateHttpMode operateHttpMode = new OperateHttpMode(listener);
        operateHttpMode.cancelSubscribeRepair(token,orderId,reasonCode,reasonContext);
        return true;
    }

    /**
     * 评价维保、维修预约单
     */
    @Override
    public boolean addComment(String token,String orderId,String level, String context,List<String> tag, IHttpRequest listener){
        funLogPrint("addComment 评价维保、维修预约单 ");
        if (listener == null) {
            LogUtil.e("JTRemoteManager","addComment Listener is null !!!");
            return false;
        }
        // level, context and tag may be null or empty. Only token and orderId are checked.
        if (StringUtils.isNull(token) || StringUtils.isNull(orderId))
        {
            LogUtil.e("JTRemoteManager","addComment 请检查参数是否为空!!!");
            listener.onRequestFailure(1002, "参数是否为空");
            return false;
        }
        OperateHttpMode operateHttpMode = new OperateHttpMode(listener);
        operateHttpMode.addComment(token,orderId,level,context,tag);
        return true;
    }

    /**
     * 查询评论列表
     */
    @Override
    public boolean queryCommentList(String token,String type, IHttpRequest listener){
        funLogPrint("queryCommentList 查询评论列表 type="+type);
        if (listener == null) {
            LogUtil.e("JTRemoteManager","queryCommentList Listener is null !!!");
            return false;
        }
        if (StringUtils.isNull(token))
        {
            LogUtil.e("JTRemoteManager","queryCommentList 请检查参数是否为空!!!");
            listener.onRequestFailure(1002, "参数是否为空");
            return false;
        }

        OperateHttpMode operateHttpMode = new OperateHttpMode(listener);
        operateHttpMode.queryCommentList(token,type);
        return true;
    }

    /**
     * 查询评论列表
     */
    @Override
    public boolean queryCommentList(String token, IHttpRequest listener){
        funLogPrint("queryCommentList 查询评论列表 null");
        // type is not validated anywhere in this class, so null reaches
        // OperateHttpMode.queryCommentList as is.
        return queryCommentList(token,null,listener);
    }

    /**
     * 月度驾驶行为
     */
    @Override
    public boolean getMonthlyData(String token, String vin, String beginMonth, String endMonth, IHttpRequest listener){
        funLogPrint("getMonthlyData 月度驾驶行为 vin="+vin);
        if (listener == null) {
            LogUtil.e("JTRemoteManager","getMonthlyData Listener is null !!!");
            return false;
        }
        // vin and the month range are not checked here. Only token is required.
        if (StringUtils.isNull(token))
        {
            LogUtil.e("JTRemoteManager","getMonthlyData 请检查参数是否为空!!!");
            listener.onRequestFailure(1002, "参数是否为空");
            return false;
        }

        OperateHttpMode operateHttpMode = new OperateHttpMode(listener);
        operateHttpMode.getMonthlyData(token, vin, beginMonth, endMonth);
        return true;
    }

    /**
     * 驾驶时长排行
     */
    @Override
    public boolean getDrivingTimeRanking(String token, String vin, String beginMonth, String endMonth, IHttpRequest listener){
        funLogPrint("getDrivingTimeRanking 驾驶时长排行 vin="+vin);
        if (listener == null) {
            LogUtil.e("JTRemoteManager","getDrivingTimeRanking Listener is null !!!");
            return false;
        }
        if (StringUtils.isNull(token))
        {
            LogUtil.e("JTRemoteManager","getDrivingTimeRanking 请检查参数是否为空!!!");
            listener.onRequestFailure(1002, "参数是否为空");
            return false;
        }

        OperateHttpMode operateHttpMode = new OperateHttpMode(listener);
        operateHttpMode.getDrivingTimeRanking(token, vin, beginMonth, endMonth);
        return true;
    }

    /**
     * 实名认证状态查询
     */
    @Override
    public boolean queryAuthRealInfo(String token, String vinFrameno,String  idCardCompareValue, IHttpRequest listener){
        funLogPrint("queryAuthRealInfo 实名认证状态查询 vin="+vinFrameno);
        if (listener == null) {
            LogUtil.e("JTRemoteManager","queryAuthRealInfo Listener is null !!!");
            return false;
        }
        // vinFrameno and idCardCompareValue are not checked. Only token is required.
        if (StringUtils.isNull(token))
        {
            LogUtil.e("JTRemoteManager","queryAuthRealInfo 请检查参数是否为空!!!");
            listener.onRequestFailure(1002, "参数是否为空");
            return false;
        }

        OperateHttpMode operateHttpMode = new OperateHttpMode(listener);
        operateHttpMode.queryAuthRealInfo(token, vinFrameno,idCardCompareValue);
        return true;
    }

    /**
     * 获取实名认证链接
     */
    @Override
    public boolean getAuthReal(String token, String Body,String json, IHttpRequest listener){
        funLogPrint("getAuthReal 获取实名认证链接 phone="+Body);
        if (listener == null) {
            LogUtil.e("JTRemoteManager","getAuthReal Listener is null !!!");
            return false;
        }
        if (StringUtils.isNull(token))
        {
            LogUtil.e("JTRemoteManager","getAuthReal 请检查参数是否为空!!!");
            listener.onRequestFailure(1002, "参数是否为空");
            return false;
        }

        OperateHttpMode operateHttpMode = new OperateHttpMode(listener);
        // Brand code and series code are read from the Configs singleton at call time, so they
        // reflect whatever Configs holds when the request is made. The log line labels Body as
        // phone.
        operateHttpMode.getAuthReal(token, Body, json, Configs.getInstance().getBrandCodeType(),Configs.getInstance().getSeriesCode());
        return true;
    }

    /**
     * 提交道路救援、预约服务车订单
     */
    @Override
    public boolean addRoadService(SubscribeMaintenaceInfo subscribeMaintenaceInfo,String token, IHttpRequest listener){
        funLogPrint("addRoadService 提交道路救援、预约服务车订单 ");
        if (listener == null) {
            // Error logs for this method are tagged getRoadService, not addRoadService.
            // subscribeMaintenaceInfo itself is not checked for null.
            LogUtil.e("JTRemoteManager","getRoadService Listener is null !!!");
            return false;
        }
        if (StringUtils.isNull(token))
        {
            LogUtil.e("JTRemoteManager","getRoadService 请检查参数是否为空!!!");
            listener.onRequestFailure(1002, "参数是否为空");
            return false;
        }

        OperateHttpMode operateHttpMode = new OperateHttpMode(listener);
        operateHttpMode.addRoadService(subscribeMaintenaceInfo, token);
        return true;
    }

    /**
     * 上传图片
     */
    @Override
    public boolean upImage(String token,File file,IHttpRequest listener) {
        funLogPrint("upImage 上传图片 ");
        if (listener == null) {
            LogUtil.e("JTRemoteManager","upImage Listener is null !!!");
            return false;
        }
        if (StringUtils.isNull(token))
        {
            LogUtil.e("JTRemoteManager","upImage 请检查参数是否为空!!!");
            listener.onRequestFailure(1002, "参数是否为空");
            return false;
        }
        // file is passed on without a null or existence check. Only token is required.
        OperateHttpMode operateHttpMode = new OperateHttpMode(listener);
        operateHttpMode.upImage(token,file);
        return true;
    }

    /**
     * 上传用户头像
     */
    @Override
    public boolean upHeadImg( File file,String token,IHttpRequest listener) {
        // Takes file before token, the reverse of upImage. Its error logs use the upImage label,
        // so searching logs for upHeadImg finds only the entry line.
        funLogPrint("upHeadImg 上传用户头像 ");
        if (listener == null) {
            LogUtil.e("JTRemoteManager","upImage Listener is null !!!");
            return false;
        }
        if (StringUtils.isNull(token))
        {
            LogUtil.e("JTRemoteManager","upImage 请检查参数是否为空!!!");
            listener.onRequestFailure(1002, "参数是否为空");
            return false;
        }
        OperateHttpMode operateHttpMode = new OperateHttpMode(listener);
        operateHttpMode.upHeadImg(file,token);
        return true;
    }

    /**
     * 修改用户信息
     */
    @Override
    public boolean updateUserInfo(String id, String  name, String sex, String birthday,
                                  String   addrProv, String  mailBox,String token,IHttpRequest listener) {
        funLogPrint("updateUserInfo 修改用户信息 ");
        if (listener == null) {
            LogUtil.e("JTRemoteManager","updateUserInfo Listener is null !!!");
            return false;
        }
        // Only token is checked. id, name, sex, birthday, addrProv and mailBox may be null and are
        // sent as given.
        if (StringUtils.isNull(token))
        {
            LogUtil.e("JTRemoteManager","updateUserInfo 请检查参数是否为空!!!");
            listener.onRequestFailure(1002, "参数是否为空");
            return false;
        }
        OperateHttpMode operateHttpMode = new OperateHttpMode(listener);
        operateHttpMode.updateUserInfo(id,name,sex,birthday,addrProv,mailBox,token);
        return true;
    }

    /**
     * 查询用户信息
     */
    @Override
    public boolean queryUserInfo(String token,String mPersionId, IHttpRequest listener) {
        funLogPrint("queryUserInfo 查询用户信息 ");
        if (listener == null) {
            LogUtil.e("JTRemoteManager","queryUserInfo Listener is null !!!");
            return false;
        }
        // Here mPersionId, not token, is the required value. A null token is passed on to
        // queryUserinfo unchecked.
        if (StringUtils.isNull(mPersionId))
        {
            LogUtil.e("JTRemoteManager","queryUserInfo 请检查参数是否为空!!!");
            listener.onRequestFailure(1002, "参数是否为空");
            return false;
        }
        OperateHttpMode operateHttpMode = new OperateHttpMode(listener);
        operateHttpMode.queryUserinfo(token,mPersionId);
        return true;
    }


    @Override
    public boolean cmdPowerSupply(String token,String userId,String vin,String remark, IHttpRequest listener) {
        funLogPrint("cmdPowerSupply 智能补电 vin="+vin);
        if (listener == null ){
            LogUtil.e("JTRemoteManager","Listener is null !!!");
            return false;
        }
        // Control commands check only the listener. Token, userId and vin are not checked here and
        // never produce the 1002 failure used by the HTTP requests above.
        controlJson(token,userId,vin, ControlCommand.getCtrlCmdJson("powerSupply",0),remark,listener);
        return true;
    }

    @Override
    public boolean cmdKeepWarm(String token,String userId,String vin,boolean openOrClose,String remark, IHttpRequest listener) {
        funLogPrint("cmdKeepWarm APP智能保温 vin="+vin+" isOpen="+openOrClose);
        if (listener == null ){
            LogUtil.e("JTRemoteManager","Listener is null !!!");
            return false;
        }
        // openOrClose maps to 1 when true and 2 when false, so 0 never means off here. 0 is used
        // only by the one-shot commands powerSupply, quickGoHome and receiveVisitors.
        controlJson(token,userId,vin,ControlCommand.getCtrlCmdJson("keepWarm",openOrClose?1:2 ),remark,listener);
        return true;
    }

    @Override
    public boolean cmdQuickWarmUp(String token,String userId,String vin,boolean openOrClose,String remark, IHttpRequest listener) {
        funLogPrint("cmdQuickWarmUp 极速升温 vin="+vin+" isOpen="+openOrClose);
        if (listener == null ){
            LogUtil.e("JTRemoteManager","Listener is null !!!");
            return false;
        }
        controlJson(token,userId,vin,ControlCommand.getCtrlCmdJson("quickWarmUp",openOrClose?1:2 ),remark,listener);
        return true;
    }

    @Override
    public boolean cmdQuickCoolDown(String token,String userId,String vin,boolean openOrClose,String remark, IHttpRequest listener) {
        funLogPrint("cmdQuickCoolDown 极速降温 vin="+vin+" isOpen="+openOrClose);
        if (listener == null ){
            LogUtil.e("JTRemoteManager","Listener is null !!!");
            return false;
        }
        controlJson(token,userId,vin,ControlCommand.getCtrlCmdJson("quickCoolDown",openOrClose?1:2 ),remark,listener);
        return true;
    }

    @Override
    public boolean cmdHighTempKillGerms(String token,String userId,String vin,boolean openOrClose,String remark, IHttpRequest listener) {
        funLogPrint("cmdHighTempKillGerms 高温抑菌 vin="+vin+" isOpen="+openOrClose);
        if (listener == null ){
            LogUtil.e("JTRemoteManager","Listener is null !!!");
            return false;
        }
        controlJson(token,userId,vin,ControlCommand.getCtrlCmdJson("highTempKillGerms",openOrClose?1:2 ),remark,listener);
        return true;
    }

    @Override
    public boolean cmdAirConditionerClean(String token,String userId,String vin,boolean openOrClose,String remark, IHttpRequest listener) {
        funLogPrint("cmdAirConditionerClean 空调清洁 vin="+vin+" isOpen="+openOrClose);
        if (listener == null ){
            LogUtil.e("JTRemoteManager","Listener is null !!!");
            return false;
        }
        controlJson(token,userId,vin,ControlCommand.getCtrlCmdJson("airConditionerClean",openOrClose?1:2 ),remark,listener);
        return true;
    }

    @Override
    public boolean cmdQuickGoHome(String token,String userId,String vin,String remark, IHttpRequest listener) {
        funLogPrint("cmdQuickGoHome 一键回家 vin="+vin);
        if (listener == null ){
            LogUtil.e("JTRemoteManager","Listener is null !!!");
            return false;
        }
        controlJson(token,userId,vin,ControlCommand.getCtrlCmdJson("quickGoHome",0),remark,listener);
        return true;
    }

    @Override
    public boolean cmdReceiveVisitors(String token,String userId,String vin,String remark, IHttpRequest listener) {
        funLogPrint("cmdReceiveVisitors 一键迎宾 vin="+vin);
        if (listener == null ){
            LogUtil.e("JTRemoteManager","Listener is null !!!");
            return false;
        }
        controlJson(token,userId,vin, ControlCommand.getCtrlCmdJson("receiveVisitors",0),remark,listener);
        return true;
    }

    @Override
    public boolean cmdBatteryEqualization(String token,String userId, String vin, boolean openOrClose,String remark,IHttpRequest listener) {
        funLogPrint("cmdBatteryEqualization 电池均衡 vin="+vin+" isOpen="+openOrClose);
        if (listener == null ){
            LogUtil.e("JTRemoteManager","Listener is null !!!");
            return false;
        }
        controlJson(token,userId,vin,ControlCommand.getCtrlCmdJson("batteryEqualization",openOrClose?1:2 ),remark,listener);
        return true;
    }

    @Override
    public boolean cmdSeatHeating(String token,String userId,String vin, boolean isOpen,String remark, IHttpRequest listener) {
        funLogPrint("cmdSeatHeating 座椅加热 vin="+vin);
        if (listener == null ){
            LogUtil.e("JTRemoteManager","Listener is null !!!");
            return false;
        }
        // Builds the command from isOpen through getSeatHeatingCmdExt, not the generic 1/2
        // encoding used by cmdSeatVen(boolean).
        controlJson(token,userId,vin, ControlCommand.getSeatHeatingCmdExt(isOpen),remark,listener);
        return true;
    }


    @Override
    public boolean cmdSeatHeating(String token,String userId,String vin,int state,int persion,String remark, IHttpRequest listener) {
        funLogPrint("cmdSeatHeating 座椅加热 vin="+vin);
        if (listener == null ){
            LogUtil.e("JTRemoteManager","Listener is null !!!");
            return false;
        }
        // Only state and persion come from the caller. The last three CmdSeatHeatBean arguments
        // are fixed at -1 for every request sent through this overload.
        controlJson(token,userId,vin, ControlCommand.getSeatHeatingCmdExt(new CmdSeatHeatBean(state,persion,-1,-1,-1)),remark,listener);
        return true;
    }

    public boolean cmdSeatHeating(String token,String userId,String vin,CmdSeatHeatBean bean,String remark, IHttpRequest listener) {
        funLogPrint("cmdSeatHeating 座椅加热 vin="+vin);
        if (listener == null ){
            LogUtil.e("JTRemoteManager","Listener is null !!!");
            return false;
        }
        // bean is handed to getSeatHeatingCmdExt as given. Unlike the int overload, no field is
        // forced to -1.
        controlJson(token,userId,vin, ControlCommand.getSeatHeatingCmdExt(bean),remark,listener);
        return true;
    }

    @Override
    public boolean cmdTrunkDoor(String token,String userId,String vin,  boolean isOpen,String remark,IHttpRequest listener) {
        funLogPrint("cmdTrunkDoor 后背门开关 vin="+vin);
        if (listener == null ){
            LogUtil.e("JTRemoteManager","Listener is null !!!");
            return false;
        }
        // Trunk door, SEAT_VEN and STERILIZE use upper-case keys, unlike the camelCase keys of the
        // climate commands. The string is passed to getCtrlCmdJson exactly as written.
        controlJson(token,userId,vin,ControlCommand.getCtrlCmdJson("TRUNK_DOOR",isOpen?1:2 ),remark,listener);
        return true;
    }

    @Override
    public boolean cmdSteeringWheelHeating(String token,String userId,String vin,  boolean isOpen,String remark,IHttpRequest listener) {

        funLogPrint("cmdSteeringWheelHeating 方向盘加热 vin="+vin);
        // Defaults level and persion to 0. The delegate logs again, so one call writes two
        // identical log lines.
        return cmdSteeringWheelHeating(token,userId,vin,isOpen,0,0,remark,listener);
    }

    public boolean cmdSteeringWheelHeating(String token,String userId,String vin,  boolean isOpen,int level,String remark,IHttpRequest listener) {
        funLogPrint("cmdSteeringWheelHeating 方向盘加热 vin="+vin);
        // Defaults persion to 0. Like the shorter overload, this writes two log lines per call.
        return cmdSteeringWheelHeating(token,userId,vin,isOpen,level,0,remark,listener);
    }

    @Override
    public boolean cmdSteeringWheelHeating(String token,String userId,String vin,  boolean isOpen,int level,int persion,String remark,IHttpRequest listener) {
        funLogPrint("cmdSteeringWheelHeating 方向盘加热 vin="+vin);
        if (listener == null ){
            LogUtil.e("JTRemoteManager","Listener is null !!!");
            return false;
        }

        // level and persion are passed through unchecked. Both default to 0 when a shorter
        // overload is used.
        controlJson(token,userId,vin,ControlCommand.getSteeringWheelExt(isOpen,level,persion),remark,listener);
        return true;
    }

    @Override
    public boolean cmdSeatVen(String token,String userId,String vin,  boolean isOpen,String remark,IHttpRequest listener) {
        funLogPrint("cmdSeatVen 座椅通风 vin="+vin);
        if (listener == null ){
            LogUtil.e("JTRemoteManager","Listener is null !!!");
            return false;
        }
        controlJson(token,userId,vin,ControlCommand.getCtrlCmdJson("SEAT_VEN",isOpen?1:2 ),remark,listener);
        return true;
    }

    @Override
    public boolean cmdSeatVen(String token,String userId,String vin,  int state,int persion ,String remark,IHttpRequest listener) {
        funLogPrint("cmdSeatVen 座椅通风 vin="+vin);
        if (listener == null ){
            LogUtil.e("JTRemoteManager","Listener is null !!!");
            return false;
        }
        // state and persion are passed through unchecked to getSeatVenCmdExt.
        controlJson(token,userId,vin,ControlCommand.getSeatVenCmdExt(state,persion),remark,listener);
        return true;
    }

    public boolean cmdSeatVen(String token,String userId,String vin,  CmdSeatBlowBean  bean ,String remark,IHttpRequest listener) {
        // Logged as cmdSeatBlow even though the method is cmdSeatVen, and the command comes from
        // getSeatBlowCmdExt. bean is not checked for null here.
        funLogPrint("cmdSeatBlow 座椅通风 vin="+vin);
        if (listener == null ){
            LogUtil.e("JTRemoteManager","Listener is null !!!");
            return false;
        }
        controlJson(token,userId,vin,ControlCommand.getSeatBlowCmdExt(bean),remark,listener);
        return true;
    }


    @Override
    public boolean cmdSterilize(String token,String userId,String vin, boolean isOpen,String remark,IHttpRequest listener) {
        funLogPrint("cmdSterilize 远程杀菌 vin="+vin);
        if (listener == null ){
            LogUtil.e("JTRemoteManager","Listener is null !!!");
            return false;
        }
        controlJson(token,userId,vin,ControlCommand.getCtrlCmdJson("STERILIZE",isOpen?1:2 ),remark,listener);
        return true;
    }
}

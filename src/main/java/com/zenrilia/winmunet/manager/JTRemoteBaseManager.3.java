package com.zenrilia.winmunet.manager;
import com.zenrilia.winmunet.bean.FeedbackInfo;
import com.zenrilia.winmunet.bean.FenceInfo;
import com.zenrilia.winmunet.bean.PageInfos;
import com.zenrilia.winmunet.bean.Product;
import com.zenrilia.winmunet.bean.SubscribeDriveInfo;
import com.zenrilia.winmunet.listener.IHttpRequest;
import com.zenrilia.winmunet.mode.OperateHttpMode;
import com.zenrilia.winmunet.util.LogUtil;
import com.zenrilia.winmunet.util.StringUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each method here follows one contract. A null listener returns false with no callback. A
 * rejected argument calls onRequestFailure with code 1002 and returns false. True only means a new
 * OperateHttpMode bound to the listener was given the request, and the result arrives later
 * through that listener.
 */
public class JTRemoteBaseManager extends BaseManager implements IJTRemoteManager {
    /**
     * Only info is checked. The second argument to OperateHttpMode.testDrive is always the empty
     * string here.
     */
    @Override
    public boolean testDrive(SubscribeDriveInfo info, IHttpRequest listener) {
        funLogPrint("testDrive");
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "testDrive Listener is null !!!");
            return false;
        }
        if (info == null) {
            LogUtil.e("JTRemoteManager", "testDrive 请检查参数是否为空!!!");
            listener.onRequestFailure(1002, "参数是否为空");
            return false;
        }
        OperateHttpMode operateHttpMode = new OperateHttpMode(listener);
        operateHttpMode.testDrive(info,"");
        return true;
    }

    /**
     * The vin is passed on unchecked, so a null or empty vin still reaches OperateHttpMode.
     */
    @Override
    public boolean getTestDriveList(String vin, PageInfos pageInfo, IHttpRequest listener) {
        funLogPrint("getTestDriveList");
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "getTestDriveList Listener is null !!!");
            return false;
        }
        OperateHttpMode operateHttpMode = new OperateHttpMode(listener);
        // A null pageInfo is allowed and sends a null page object. Only a non-null one is
        // range-checked.
        if (null == pageInfo)
        {
            operateHttpMode.getTestDriveList(vin, null);
        }else {
            // Negative index or size is rejected, but zero passes. So an index of 0 with a size of
            // 0 is sent as is.
            if (pageInfo.getPageIndex() < 0 || pageInfo.getPageSize() < 0) {
                LogUtil.e("JTRemoteManager", "getTestDriveList 请检查参数是否正常!!!");
                listener.onRequestFailure(1002, "参数是否为空");
                return false;
            }
            operateHttpMode.getTestDriveList(vin, getPageJson(pageInfo));
        }

        return true;
    }

    /**
     * The vin check sits inside the paged branch. With a null pageInfo the request goes out even
     * when vin is null or empty.
     */
    @Override
    public boolean getMaintenaceList(PageInfos pageInfo, String vin, int[] processStatusArray, IHttpRequest listener) {
        funLogPrint("getMaintenaceList");
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "getMaintenaceList Listener is null !!!");
            return false;
        }
        OperateHttpMode operateHttpMode = new OperateHttpMode(listener);
        if (null == pageInfo) {
            // OperateHttpMode takes the page first, the statuses second and the vin last, unlike
            // this method's own parameter order.
            operateHttpMode.getMaintenaceList(null,processStatusArray,vin);
        } else {
            if (pageInfo.getPageIndex() < 0 || pageInfo.getPageSize() < 0) {
                LogUtil.e("JTRemoteManager", "getMaintenaceList 请检查参数是否正常!!!");
                listener.onRequestFailure(1002, "参数是否为空");
                return false;
            }
            if(StringUtils.isNull(vin)){
                LogUtil.e("JTRemoteManager", "getMaintenaceList 请检查参数是否为空!!!");
                listener.onRequestFailure(1002, "参数是否为空");
                return false;
            }
            operateHttpMode.getMaintenaceList(getPageJson(pageInfo), processStatusArray,vin);
        }
        return true;
    }

    /**
     * This overload takes a single status as an int. Its checks match the array version, including
     * the vin being checked only on the paged branch.
     */
    @Override
    public boolean getMaintenaceList(PageInfos pageInfo, String vin, int processStatusArray, IHttpRequest listener) {
        funLogPrint("getMaintenaceList");
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "getMaintenaceList Listener is null !!!");
            return false;
        }
        OperateHttpMode operateHttpMode = new OperateHttpMode(listener);
        if (null == pageInfo) {
            operateHttpMode.getMaintenaceList(null,processStatusArray,vin);
        } else {
            if (pageInfo.getPageIndex() < 0 || pageInfo.getPageSize() < 0) {
                LogUtil.e("JTRemoteManager", "getMaintenaceList 请检查参数是否正常!!!");
                listener.onRequestFailure(1002, "参数是否为空");
                return false;
            }
            if(StringUtils.isNull(vin)){
                LogUtil.e("JTRemoteManager", "getMaintenaceList 请检查参数是否为空!!!");
                listener.onRequestFailure(1002, "参数是否为空");
                return false;
            }
            operateHttpMode.getMaintenaceList(getPageJson(pageInfo), processStatusArray,vin);
        }
        return true;
    }



    /**
     * Both the fence object and code must be present. The fence contents themselves are not
     * inspected here.
     */
    @Override
    public boolean addFenceInfo(FenceInfo fenceInfo, String code, IHttpRequest listener) {
        funLogPrint("addFenceInfo" + " 设置电子围栏");
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "addFenceInfo Listener is null !!!");
            return false;
        }
        if (fenceInfo == null || StringUtils.isNull(code)) {
            LogUtil.e("JTRemoteManager", "addFenceInfo 请检查参数是否为空!!!");
            listener.onRequestFailure(1002, "参数是否为空");
            return false;
        }
        OperateHttpMode operateHttpMode = new OperateHttpMode(listener);
        operateHttpMode.addFenceInfo(fenceInfo, code);
        return true;
    }

    @Override
    public boolean queryFenceInfo(String vin, String code, IHttpRequest listener) {
        funLogPrint("queryFenceInfo" + " 查询电子围栏 vin=" + vin);
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "queryFenceInfo Listener is null !!!");
            return false;
        }
        if (StringUtils.isNull(vin) || StringUtils.isNull(code)) {
            LogUtil.e("JTRemoteManager", "queryFenceInfo 请检查参数是否为空!!!");
            listener.onRequestFailure(1002, "参数是否为空");
            return false;
        }
        OperateHttpMode operateHttpMode = new OperateHttpMode(listener);
        operateHttpMode.queryFenceInfo(vin, code);
        return true;
    }

    /**
     * Only vin and code are checked. Any fenceId, including a negative one, is forwarded.
     */
    @Override
    public boolean delFenceInfoByVin(String vin, long fenceId, String code, IHttpRequest listener) {
        funLogPrint("delFenceInfoByVin" + " 删除电子围栏 vin=" + vin);
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "delFenceInfoByVin Listener is null !!!");
            return false;
        }
        if (StringUtils.isNull(vin) || StringUtils.isNull(code)) {
            LogUtil.e("JTRemoteManager", "delFenceInfoByVin 请检查参数是否为空!!!");
            listener.onRequestFailure(1002, "参数是否为空");
            return false;
        }
        OperateHttpMode operateHttpMode = new OperateHttpMode(listener);
        operateHttpMode.delFenceInfoByVin(vin, fenceId, code);
        return true;
    }

    /**
     * Unlike the test-drive and maintenance lists, a non-null pageInfo is not range-checked here,
     * so negative index or size is sent on.
     */
    @Override
    public boolean getFenceAlertList(String vin, PageInfos pageInfo, String code, IHttpRequest listener) {
        funLogPrint("getFenceAlertList" + " 获取电子围栏报警 vin=" + vin);
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "getFenceAlertList Listener is null !!!");
            return false;
        }
        if (StringUtils.isNull(vin) || StringUtils.isNull(code)) {
            LogUtil.e("JTRemoteManager", "getFenceAlertList 请检查参数是否为空!!!");
            listener.onRequestFailure(1002, "参数是否为空");
            return false;
        }
        OperateHttpMode operateHttpMode = new OperateHttpMode(listener);
        if (null == pageInfo) {
            operateHttpMode.getFenceAlertList(vin, null, code);
        } else {
            operateHttpMode.getFenceAlertList(vin, getPageJson(pageInfo), code);
        }
        return true;
    }

    /**
     * A fenceId below zero is rejected together with missing vin or code. Zero is accepted.
     */
    @Override
    public boolean setFenceAlertSwitch(String vin, long fenceId, boolean open, String code, IHttpRequest listener) {
        funLogPrint("setFenceAlertSwitch" + " 设置电子围栏报警开关 vin=" + vin);
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "setFenceAlertSwitch Listener is null !!!");
            return false;
        }
        if (StringUtils.isNull(vin) || StringUtils.isNull(code) || fenceId < 0) {
            LogUtil.e("JTRemoteManager", "setFenceAlertSwitch 请检查参数是否为空!!!");
            listener.onRequestFailure(1002, "参数是否为空");
            return false;
        }
        OperateHttpMode operateHttpMode = new OperateHttpMode(listener);
        operateHttpMode.setFenceAlertSwitch(vin, fenceId, open, code);
        return true;
    }

    /**
     * vinList is one string and is only checked for null or empty. Its format is not parsed here.
     */
    @Override
    public boolean queryNotifMsg(String vinList, PageInfos pageInfo, String code, IHttpRequest listener) {
        funLogPrint("queryNotifMsg" + " 查询消息通知消息 ");
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "addFenceInfo Listener is null !!!");
            return false;
        }
        if (StringUtils.isNull(vinList) || StringUtils.isNull(code)) {
            LogUtil.e("JTRemoteManager", "queryFenceInfo 请检查参数是否为空!!!");
            listener.onRequestFailure(1002, "参数是否为空");
            return false;
        }
        JSONObject jsonObject = new JSONObject();
        OperateHttpMode operateHttpMode = new OperateHttpMode(listener);
        // A null pageInfo sends a null page, and a non-null one is converted without range checks.
        if (null == pageInfo) {
            operateHttpMode.queryNotifMsg(vinList, null, code);
        } else {
            operateHttpMode.queryNotifMsg(vinList, getPageJson(pageInfo), code);
        }
        return true;
    }

    @Override
    public boolean feedback(String vin, FeedbackInfo feedbackInfo, String code, IHttpRequest listener) {
        funLogPrint("feedback" + " 意见反馈 vin=" + vin);
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "feedback Listener is null !!!");
            return false;
        }
        if (StringUtils.isNull(vin) || StringUtils.isNull(code) || null == feedbackInfo) {
            LogUtil.e("JTRemoteManager", "feedback 请检查参数是否为空!!!");
            listener.onRequestFailure(1002, "参数是否为空");
            return false;
        }
        OperateHttpMode operateHttpMode = new OperateHttpMode(listener);
        operateHttpMode.feedback(vin, feedbackInfo, code);
        return true;
    }

    public boolean getDriveBehavior(String vin, PageInfos pageInfo, String code, IHttpRequest listener) {
        return getDriveBehavior(vin, -1, -1, pageInfo, code, listener);
    }

    /**
     * The time bounds are not validated, so an end before the start still reaches OperateHttpMode.
     */
    @Override
    public boolean getDriveBehavior(String vin, long startTimes, long endTimes, PageInfos pageInfo, String code, IHttpRequest listener) {
        funLogPrint("getDriveBehavior" + " 驾驶行为列表 vin=" + vin);
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "getDriveBehavior Listener is null !!!");
            return false;
        }
        if (StringUtils.isNull(vin) || StringUtils.isNull(code)) {
            LogUtil.e("JTRemoteManager", "getDriveBehavior 请检查参数是否为空!!!");
            listener.onRequestFailure(1002, "参数是否为空");
            return false;
        }
        OperateHttpMode operateHttpMode = new OperateHttpMode(listener);
        if (null == pageInfo) {
            operateHttpMode.getDriveBehavior(vin, startTimes, endTimes, null, code);
        } else {
            operateHttpMode.getDriveBehavior(vin, startTimes, endTimes, getPageJson(pageInfo), code);
        }
        return true;
    }
    /**
     * behaviorId must be non-empty in addition to vin and code. pageInfo is optional and not
     * range-checked.
     */
    @Override
    public boolean getDriveBehaviorInfo(String vin, String behaviorId, PageInfos pageInfo, String code, IHttpRequest listener) {
        funLogPrint("getDriveBehaviorInfo" + " 驾驶行为详情查询 vin=" + vin);
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "getDriveBehaviorInfo Listener is null !!!");
            return false;
        }
        if (StringUtils.isNull(vin) || StringUtils.isNull(code) || StringUtils.isNull(behaviorId)) {
            LogUtil.e("JTRemoteManager", "getDriveBehaviorInfo 请检查参数是否为空!!!");
            listener.onRequestFailure(1002, "参数是否为空");
            return false;
        }
        OperateHttpMode operateHttpMode = new OperateHttpMode(listener);
        if (null == pageInfo) {
            operateHttpMode.getDriveBehaviorInfo(vin, behaviorId, null, code);
        } else {
            operateHttpMode.getDriveBehaviorInfo(vin, behaviorId, getPageJson(pageInfo), code);
        }
        return true;
    }

    /**
     * All three string arguments must be present. The delete request takes no paging.
     */
    public boolean driveBehaviorDelete(String vin, String behaviorId, String code, IHttpRequest listener) {
        funLogPrint("getDriveBehaviorInfo" + " 驾驶行为详情查询 vin=" + vin);
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "getDriveBehaviorInfo Listener is null !!!");
            return false;
        }
        if (StringUtils.isNull(vin) || StringUtils.isNull(code) || StringUtils.isNull(behaviorId)) {
            LogUtil.e("JTRemoteManager", "getDriveBehaviorInfo 请检查参数是否为空!!!");
            listener.onRequestFailure(1002, "参数是否为空");
            return false;
        }
        OperateHttpMode operateHttpMode = new OperateHttpMode(listener);
        operateHttpMode.driveBehaviorDelete(vin, behaviorId, code);
        return true;
    }

    /**
     * drivePushSwitch is forwarded as a string. Only emptiness is checked, not its value.
     */
    public boolean driveBehaviorSwitch(String vin, String drivePushSwitch, String code, IHttpRequest listener) {
        funLogPrint("driveBehaviorSwitch" + " 驾驶行为开关 vin=" + vin + ",drivePushSwitch" + drivePushSwitch);
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "driveBehaviorSwitch Listener is null !!!");
            return false;
        }
        if (StringUtils.isNull(vin) || StringUtils.isNull(drivePushSwitch) || StringUtils.isNull(code)) {
            LogUtil.e("JTRemoteManager", "driveBehaviorSwitch 请检查参数是否为空!!!");
            listener.onRequestFailure(1002, "参数是否为空");
            return false;
        }
        OperateHttpMode operateHttpMode = new OperateHttpMode(listener);
        operateHttpMode.driveBehaviorSwitch(vin, drivePushSwitch, code);
        return true;
    }

    public boolean getDriveBehaviorStatus(String vin, String code, IHttpRequest listener) {
        funLogPrint("getDriveBehaviorStatus" + " 驾驶行为开关查询 vin=" + vin);
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "getDriveBehaviorInfo Listener is null !!!");
            return false;
        }
        if (StringUtils.isNull(vin) || StringUtils.isNull(code)) {
            LogUtil.e("JTRemoteManager", "driveBehaviorSwitch 请检查参数是否为空!!!");
            listener.onRequestFailure(1002, "参数是否为空");
            return false;
        }
        OperateHttpMode operateHttpMode = new OperateHttpMode(listener);
        operateHttpMode.getDriveBehaviorStatus(vin,code);
        return true;
    }

    /**
     * The phone is included in the log line before validation, so it is logged even when the
     * request is then rejected.
     */
    public boolean queryPCode(String phone, String code, IHttpRequest listener) {
        funLogPrint("queryPCode" + " phone=" + phone);
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "queryPCode Listener is null !!!");
            return false;
        }
        if (StringUtils.isNull(phone) || StringUtils.isNull(code)) {
            LogUtil.e("JTRemoteManager", "queryPCode 请检查参数是否为空!!!");
            listener.onRequestFailure(1002, "参数是否为空");
            return false;
        }
        OperateHttpMode operateHttpMode = new OperateHttpMode(listener);
        operateHttpMode.queryPCode(phone, code);
        return true;
    }

    /**
     * All four strings are required, including productType. pageInfo alone may be null.
     */
    @Override
    public boolean queryProduct(String vin, String phone, String code, PageInfos pageInfo, String productType, IHttpRequest listener) {
        funLogPrint("queryProduct" + " 车联网产品查询");
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "queryProduct Listener is null !!!");
            return false;
        }
        if (StringUtils.isNull(vin) || StringUtils.isNull(phone) || StringUtils.isNull(productType) || StringUtils.isNull(code)) {
            LogUtil.e("JTRemoteManager", "queryProduct 请检查参数是否为空!!!");
            listener.onRequestFailure(1002, "参数是否为空");
            return false;
        }
        OperateHttpMode operateHttpMode = new OperateHttpMode(listener);
        if (null == pageInfo) {
            operateHttpMode.queryProduct(vin, phone, code, null, productType);
        } else {
            operateHttpMode.queryProduct(vin, phone, code, getPageJson(pageInfo), productType);
        }
        return true;
    }

    /**
     * Only product is checked. vin, phone and code are forwarded even if null or empty, and
     * payType is not range-checked.
     */
    @Override
    public boolean productOrder(String vin, String phone, Product product, int payType, String code, IHttpRequest listener) {
        funLogPrint("productOrder" + " 提交车联网订单");
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "productOrder Listener is null !!!");
            return false;
        }
        if (product == null) {
            LogUtil.e("JTRemoteManager", "productOrder 请检查product参数是否为空!!!");
            listener.onRequestFailure(1002, "参数是否为空");
            return false;
        }
        OperateHttpMode operateHttpMode = new OperateHttpMode(listener);
        JSONArray orderDList = new JSONArray();
        JSONObject jsonObject = new JSONObject();
        // A JSONException while building this array is only printed. The order is still submitted
        // afterwards.
        try {
            jsonObject.put("count", product.getCount());
            jsonObject.put("productId", product.getProductId());
            orderDList.put(jsonObject);
            LogUtil.i("JTRemoteManager", "productOrder jsonArrayString=====" + orderDList.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // OperateHttpMode receives the Product itself, not the JSON array built above.
        operateHttpMode.productOrder(vin, phone, product, payType, code);
        return true;
    }

    /**
     * No code parameter is needed here. vin, phone and orderId must all be non-empty.
     */
    @Override
    public boolean orderStatus(String vin, String phone, String orderId, IHttpRequest listener) {
        funLogPrint("orderStatus" + " 订单状态查询");
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "orderStatus Listener is null !!!");
            return false;
        }
        if (StringUtils.isNull(vin) || StringUtils.isNull(phone) || StringUtils.isNull(orderId)) {
            LogUtil.e("JTRemoteManager", "orderStatus 请检查参数是否为空!!!");
            listener.onRequestFailure(1002, "参数是否为空");
            return false;
        }
        OperateHttpMode operateHttpMode = new OperateHttpMode(listener);
        operateHttpMode.orderStatus(vin, phone, orderId);
        return true;
    }

    /**
     * All four strings must be present. The check uses the same 1002 failure code as every other
     * method here.
     */
    @Override
    public boolean setPcode(String vin, String pcode, String phone, String code, IHttpRequest listener) {
        funLogPrint("setPcode" + " 设置操作吗");
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "setPcode Listener is null !!!");
            return false;
        }
        if (StringUtils.isNull(vin) || StringUtils.isNull(code) || StringUtils.isNull(pcode) || StringUtils.isNull(phone)) {
            LogUtil.e("JTRemoteManager", "setPcode 请检查参数是否为空!!!");
            listener.onRequestFailure(1002, "参数是否为空");
            return false;
        }
        OperateHttpMode operateHttpMode = new OperateHttpMode(listener);
        operateHttpMode.setPcode(vin, pcode, phone, code);
        return true;
    }
}

package com.zenrilia.winmunet.manager;
import com.zenrilia.winmunet.Predefine.Configs;
import com.zenrilia.winmunet.bean.AirConditionerBean;
import com.zenrilia.winmunet.bean.SubscribeMaintenaceInfo;
import com.zenrilia.winmunet.bean.WindowCtrBean;
import com.zenrilia.winmunet.listener.IHttpRequest;
import com.zenrilia.winmunet.mode.ControlCommand;
import com.zenrilia.winmunet.mode.OperateHttpMode;
import com.zenrilia.winmunet.util.JsonRSAUtils;
import com.zenrilia.winmunet.util.LogUtil;
import com.zenrilia.winmunet.util.StringUtils;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every public call validates locally, then issues one request through a new OperateHttpMode. A
 * return of true only means the request was handed off; the outcome arrives later through the
 * listener. A return of false means the call was rejected before any request was made.
 */
public  class JTRemoteBaseManager extends BaseManager implements IJTRemoteManager {
    /**
     * This same model code is sent with every controlJson request, whatever the vin.
     */
    private static String modelCode = "KX65EV";

    @Override
    public boolean controlJson(String pcode, String userId, String vin, JSONObject jsonObject, String extra, final IHttpRequest listener) {
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "control Listener is null !!!");
            return false;
        }
        if (isKeyNUll(userId) || isKeyNUll(vin)) {
            LogUtil.e("JTRemoteManager", "control 请检查参数是否为空!!!");
            listener.onRequestFailure(1002, "参数是否为空");
            return false;
        }

        // The wrapper forwards both callbacks unchanged. The listener is known to be non-null here
        // because of the check above.
        OperateHttpMode operateHttpMode = new OperateHttpMode(new IHttpRequest() {
            @Override
            public void onRequestonResponse(int code, String message, JSONObject bodyJSON) {
                listener.onRequestonResponse(code, message, bodyJSON);
            }

            @Override
            public void onRequestFailure(int errorcode, String info) {
                listener.onRequestFailure(errorcode, info);
            }
        });

        operateHttpMode.control(pcode, userId, vin, modelCode, jsonObject, extra);
        return true;

    }

    @Override
    public boolean queryVehStatus(String vin, String userId, String extra, IHttpRequest listener) {
        funLogPrint("queryVehStatus 车况查询 vin=" + vin);
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "queryVehStatus Listener is null !!!");
            return false;
        }
        if (vin == null || vin.equals("") || userId == null || userId.equals("")) {
            LogUtil.e("JTRemoteManager", "queryVehStatus 请检查参数是否为空!!!");
            listener.onRequestFailure(1002, "参数是否为空");
            return false;
        }

        OperateHttpMode operateHttpMode = new OperateHttpMode(listener);
        operateHttpMode.queryVehStatus(vin, userId, extra);
        return true;
    }


    @Override
    public boolean queryVehStatusEV(String vin, String userId, String extra, IHttpRequest listener) {
        funLogPrint("queryVehStatusEV 车况查询EV vin=" + vin);
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "queryVehStatusJH11EV Listener is null !!!");
            return false;
        }
        if (vin == null || vin.equals("") || userId == null || userId.equals("")) {
            LogUtil.e("JTRemoteManager", "queryVehStatusJH11EV 请检查参数是否为空!!!");
            listener.onRequestFailure(1002, "参数是否为空");
            return false;
        }
        OperateHttpMode operateHttpMode = new OperateHttpMode(listener);
        operateHttpMode.queryVehStatusEV(vin, userId, extra);
        return true;
    }

    @Override
    public boolean lockControl(final String pcode, String userId, String vin, final boolean isLock, final String extra, IHttpRequest listener) {
        funLogPrint("lockControl 上锁/解锁 vin=" + vin + " isLock=" + isLock);
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "lockControl Listener is null !!!");
            return false;
        }
        String ext = null;
        // DoorLock takes 1 to lock and 0 to unlock.
        if (isLock) {
            ext = ControlCommand.getCtrlCmd("DoorLock", 1);
        } else {
            ext = ControlCommand.getCtrlCmd("DoorLock", 0);
        }
        controlString(pcode, userId, vin, ext, extra, listener);
        return true;
    }

    @Override
    public boolean fortificationControl(String pcode, String userId, String vin, boolean isLock, String extra, IHttpRequest listener) {
        funLogPrint("fortificationControl 设防解防 vin=" + vin + " isLock=" + isLock);
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "fortificationControl Listener is null !!!");
            return false;
        }

        String ext = null;
        // Fortification takes 0 when isLock is true and 1 when it is false, the reverse of the
        // DoorLock values above.
        if (isLock) {
            ext = ControlCommand.getCtrlCmd("Fortification", 0);
        } else {
            ext = ControlCommand.getCtrlCmd("Fortification", 1);
        }
        controlString(pcode, userId, vin, ext, extra, listener);
        return true;
    }

    @Override
    public boolean autoAirConditioner(String pcode, String userId, String vin, boolean isOpen,
                                      String preTime, String temperature, String extra, IHttpRequest listener) {
        funLogPrint("autoAirConditioner 自动空调 vin=" + vin);
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "fortificationControl Listener is null !!!");
            return false;
        }
        JSONObject ext = null;
        ext = ControlCommand.getCtrlAutoAirConditionCmdExt(isOpen, preTime, temperature);
        // The result of controlJson is dropped, so this returns true even when userId or vin is
        // empty. In that case the listener has already received failure 1002.
        controlJson(pcode, userId, vin, ext, extra, listener);
        return true;
    }

    @Override
    public boolean autoAirConditioner(String pcode, String userId, String vin, boolean isOpen,
                                      String tempCode, String extra,
                                      IHttpRequest listener) {
        funLogPrint("autoAirConditioner 自动空调 vin=" + vin);
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "fortificationControl Listener is null !!!");
            return false;
        }
        JSONObject ext = null;
        ext = ControlCommand.getCtrlAutoAirConditionCmdExt(isOpen, tempCode);
        controlJson(pcode, userId, vin, ext, extra, listener);
        return true;
    }

    @Override
    public boolean winControl(final String pcode, final String userId, final String vin, String extra, WindowCtrBean windowCtrBean, IHttpRequest listener) {
        funLogPrint("winControl 车窗控制 vin=" + vin);
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "winControl Listener is null !!!");
            return false;
        }
        if (windowCtrBean == null) {
            LogUtil.e("JTRemoteManager", "winControl windowCtrBean is null !!!");
            return false;
        }
        JSONObject ext = ControlCommand.getWindowCtrlCmdExt(windowCtrBean);
        controlJson(pcode, userId, vin, ext, extra, listener);
        return true;

    }

    @Override
    public boolean winSkylightControl(String pcode, String userId, String vin, String extra, String skyWindowCtrBean, IHttpRequest listener) {
        funLogPrint("winSkylightControl --pcode =  " + pcode + ",vin=" + vin + ",skyWindowCtr=" + skyWindowCtrBean);
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "skyWindowCtrBean Listener is null !!!");
            return false;
        }
        if (StringUtils.isNull(skyWindowCtrBean)) {
            LogUtil.e("JTRemoteManager", "skyWindowCtr  is null !!!");
            return false;
        }
        JSONObject ext = ControlCommand.getSkyWindowCtrlCmdExt(skyWindowCtrBean);
        controlJson(pcode, userId, vin, ext, extra, listener);
        return true;
    }

    @Override
    public boolean dippedHlight(String pcode, String userId, String vin, String extra, boolean isOpen, IHttpRequest listener) {
        funLogPrint("dippedHlight 灯光控制 vin=" + vin + " open=" + isOpen);
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "dippedHlight Listener is null !!!");
            return false;
        }
        JSONObject ext = ControlCommand.getLightCtrlCmdExt(isOpen);
        controlJson(pcode, userId, vin, ext, extra, listener);
        return true;

    }

    @Override
    public boolean findCarControl(String pcode, String userId, String vin, String extra, IHttpRequest listener) {
        funLogPrint("findCarControl 远程寻车 vin=" + vin);
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "findCarControl Listener is null !!!");
        }
        // Type 0 is always sent here. The overload below lets the caller choose the FindCar value.
        String ext = ControlCommand.getCtrlCmd("FindCar", 0);
        controlString(pcode, userId, vin, ext, extra, listener);
        return true;
    }

    public boolean findCarControl(String pcode, String userId, String vin, int type, String extra, IHttpRequest listener) {
        funLogPrint("findCarControl 远程寻车 vin=" + vin);
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "findCarControl Listener is null !!!");
        }
        String ext = ControlCommand.getCtrlCmd("FindCar", type);
        controlString(pcode, userId, vin, ext, extra, listener);
        return true;
    }

    @Override
    public boolean setAirPurifier(String pcode, String userId, String vin, boolean isOpen, String extra, IHttpRequest listener) {
        funLogPrint("setAirPurifier 空气净化器 vin=" + vin + " open=" + isOpen);
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "setAirPurifier Listener is null !!!");
        }

        // Unlike the other control calls, this one also requires extra to be non-empty. On empty
        // input it returns false without any listener callback.
        if (StringUtils.isNull(pcode) || StringUtils.isNull(userId) || StringUtils.isNull(vin) || StringUtils.isNull(extra)) {
            LogUtil.e("JTRemoteManager", "setAirPurifier 请检查参数是否为空!!!");
            return false;
        }

        // AirPurifier takes 2 to open and 1 to close.
        String temp = ControlCommand.getCtrlCmd("AirPurifier", isOpen ? 2 : 1);
        controlString(pcode, userId, vin, temp, extra, listener);
        return true;

    }

    @Override
    public boolean startVehicleControl(String pcode, String userId, String vin, boolean start, String extra, IHttpRequest listener) {
        funLogPrint("startVehicleControl 远程启动 vin=" + vin + " start=" + start);
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "startVehicleControl Listener is null !!!");
        }
        // StartVehicle takes 1 to start and 2 to stop.
        String temp = ControlCommand.getCtrlCmd("StartVehicle", start ? 1 : 2);
        controlString(pcode, userId, vin, temp, extra, listener);
        return true;
    }

    @Override
    public boolean airConditioner(String pcode, String userId, String vin, boolean isOpen, String extra, AirConditionerBean airConditionerBean, IHttpRequest listener) {
        funLogPrint("airConditioner 空调控制 vin=" + vin + " isOpen=" + isOpen);
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "airConditioner Listener is null !!!");
            return false;
        }
        // Only opening needs the bean. Closing sends the plain AirConditioner value 0 and ignores
        // any bean passed in.
        if (isOpen) {
            if (airConditionerBean == null) {
                LogUtil.e("JTRemoteManager", "airConditioner airConditionerBean is null !!!");
                return false;
            }
            JSONObject ext = ControlCommand.getCtrlCmdExt(isOpen, airConditionerBean);
            controlJson(pcode, userId, vin, ext, extra, listener);
        } else {
            String temp = ControlCommand.getCtrlCmd("AirConditioner", 0);
            controlString(pcode, userId, vin, temp, extra, listener);
        }
        return true;

    }

    @Override
    public boolean windAirConditioner(String pcode, String userId, String vin, boolean isOpen, String extra,
                                      int airVolumeValue, int patternCode,
                                      int loopPatternCode,
                                      IHttpRequest listener) {
        funLogPrint("windAirConditioner 单独吹风空调控制 vin=" + vin + " isOpen=" + isOpen);
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "airConditioner Listener is null !!!");
            return false;
        }
        // Accepted ranges are volume 0..7, pattern 1..5 and loop 0..2. Out-of-range input returns
        // false without calling the listener.
        if (airVolumeValue > 7 || airVolumeValue < 0) {
            LogUtil.e("JTRemoteManager", "airVolumeValue error!");
            return false;
        }

        if (patternCode > 5 || patternCode < 1) {
            LogUtil.e("JTRemoteManager", "patternCode error!");
            return false;
        }

        if (loopPatternCode > 2 || loopPatternCode < 0) {
            LogUtil.e("JTRemoteManager", "loopPatternCode error!");
            return false;
        }

        // Patterns 4 and 5 pass validation but are sent as 1. So only 1..3 ever reach the bean;
        // for example, patternCode 5 is built as pattern 1.
        if (patternCode == 4) {
            patternCode = 1;
        }

        if (patternCode == 5) {
            patternCode = 1;
        }

        AirConditionerBean airConditionerBean = new AirConditionerBean(airVolumeValue, patternCode, loopPatternCode, 0);


        // When closing, the validated values are discarded, but they must still pass the range
        // checks above.
        if (isOpen) {
            JSONObject ext = ControlCommand.getCtrlCmdExt(isOpen, airConditionerBean);
            controlJson(pcode, userId, vin, ext, extra, listener);
        } else {
            String temp = ControlCommand.getCtrlCmd("AirConditioner", 0);
            controlString(pcode, userId, vin, temp, extra, listener);
        }
        return true;
    }


    @Override
    public boolean queryBindList(String userId, String lastedBindVin, final IHttpRequest listener) {
        funLogPrint("queryBindList 获取车辆绑定列表 userid=" + userId);
        LogUtil.e("JTRemoteManager", "queryBindList userId=" + userId);
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "queryBindList Listener is null !!!");
            return false;
        }

        // The caller's listener is notified first. After that the same body is pushed to the
        // BtConfigManager data listener, if one is set. Exceptions from that second step are
        // caught, so they cannot affect the response the caller has already received.
        IHttpRequest bindRequest = new IHttpRequest() {
            @Override
            public void onRequestonResponse(int code, String message, JSONObject bodyJSON) {
                // bodyJSON is dereferenced here before anything is forwarded.
                LogUtil.e("JTRemoteManager", "queryBindList response=" + bodyJSON.toString());
                if (listener != null) {
                    listener.onRequestonResponse(code, message, bodyJSON);
                }
                try {
                    if (BtConfigManager.getInstance().getDataListener() != null) {
                        BtConfigManager.getInstance().getDataListener().dataBindAuthList(bodyJSON);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

            }

            @Override
            public void onRequestFailure(int code, String error) {
                LogUtil.e("JTRemoteManager", "queryBindList onRequestFailure errorcode=" + code + ",info=" + error);
                if (listener != null) {
                    listener.onRequestFailure(code, error);
                }
            }
        };

        OperateHttpMode operateHttpMode = new OperateHttpMode(bindRequest);
        // Brand and series codes come from the Configs singleton, not from the caller.
        operateHttpMode.queryBindList(userId, Configs.getInstance().getBrandCodeType(), Configs.getInstance().getSeriesCode(), lastedBindVin);
        return true;
    }

    @Override
    public boolean alterVehLicenseNo(String pcode, String vin, String userId, String licenseNo, IHttpRequest listener) {
        funLogPrint("alterVehLicenseNo 修改车牌 vin=" + vin);
        // Unlike most calls here, a null listener does not stop this method. The request is still
        // issued with that listener.
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "alterVehLicenseNo Listener is null !!!");
        }
        OperateHttpMode operateHttpMode = new OperateHttpMode(listener);
        operateHttpMode.alterVehLicenseNo(pcode, vin, userId, licenseNo);
        return true;
    }

    @Override
    public boolean getAES(String pcode, final IHttpRequest listener) {
        funLogPrint("getAES 获取aes ");
        IHttpRequest aesRequest = new IHttpRequest() {
            @Override
            public void onRequestonResponse(int code, String message, JSONObject bodyJSON) {
                LogUtil.i("JTRemoteManager", "onRequestonResponse response=" + bodyJSON);
                // The key is parsed from the message string, not from bodyJSON.
                Map<String, String> map = JsonRSAUtils.getBodyStringMap(message);
                // The listener is told of success only when a non-empty aesKey is found. The body
                // is replaced by an empty JSONObject and a fixed message. If the map is empty or
                // the key is missing, the listener gets no callback at all.
                if (map != null && map.size() > 0) {
                    String aesKey = map.get("aesKey");
                    LogUtil.i("JTRemoteManager", "aesKey=" + aesKey);
                    if (!StringUtils.isNull(aesKey)) {
                        // An empty key never overwrites a key already stored in Configs.
                        Configs.getInstance().setAesKey(aesKey);
                    }
                    if (listener != null && !StringUtils.isNull(aesKey)) {
                        listener.onRequestonResponse(code, "获取AES成功", new JSONObject());
                    }
                }
            }

            @Override
            public void onRequestFailure(int code, String error) {
                LogUtil.i("JTRemoteManager", "onRequestonResponse onRequestFailure errorcode=" + code + ",info=" + error);
                if (listener != null) {
                    listener.onRequestFailure(code, error);
                }
            }
        };
        OperateHttpMode operateHttpMode = new OperateHttpMode(aesRequest);
        operateHttpMode.getAES(pcode);
        return true;
    }

    /**
     * 获取车辆功能
     */
    @Override
    public boolean getVehFuns(String vin, String extra, String pCode, final IHttpRequest listener) {
        funLogPrint("getVehFuns 车辆功能查询 vin=" + vin);
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "getVehFuns Listener is null !!!");
            return false;
        }
        // All three arguments are required. Empty input sends failure 1002 and returns false.
        if (StringUtils.isNull(vin) || StringUtils.isNull(extra) || StringUtils.isNull(pCode)) {
            LogUtil.e("JTRemoteManager", "queryVehStatus 请检查参数是否为空!!!");
            listener.onRequestFailure(1002, "参数是否为空");
            return false;
        }
        IHttpRequest vinRequest = new IHttpRequest() {
            @Override
            public void onRequestonResponse(int code, String message, JSONObject bodyJSON) {

                Objects.toString(bodyJSON);
                JSONArray jsonArray = bodyJSON.optJSONArray("funs");

                boolean isNeed = false;
                boolean isHas = false;

                // When "00609" is listed but none of the related codes is, a separate fan-only entry is appended
                if (jsonArray != null) {
                    // The outer loop stops at the first "00609" entry. The inner loop rescans the
                    // whole array, including entries before that index.
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject temp = jsonArray.optJSONObject(i);
                        String cmdCode = temp.optString("cmdCode");
                        if (cmdCode.equals("00609")) {
                            isNeed = true;

                            for (int j = 0; j < jsonArray.length(); j++) {
                                JSONObject listJSON = jsonArray.optJSONObject(j);

                                if (listJSON != null) {
                                    String cd = listJSON.optString("cmdCode");
                                    if (cd.equals("00126") || cd.equals("00511") || cd.equals("00123") || cd.equals("00513")) {
                                        isHas = true;
                                        break;
                                    }
                                }

                            }
                            break;
                        }

                    }
                }


                // There are three outcomes. Without "00609", or with "00609" plus any related
                // code, the original body is forwarded untouched. Otherwise a rebuilt body is
                // sent.
                if (!isNeed) {
                    if (listener != null) {
                        listener.onRequestonResponse(code, message, bodyJSON);
                    }
                    return;
                }

                if (isHas) {
                    if (listener != null) {
                        listener.onRequestonResponse(code, message, bodyJSON);
                    }

                } else {
                    // The rebuilt body carries only funs, modelCode and materDesc. Any other field
                    // of the original body is dropped.
                    JSONObject jsonObjectTemp = new JSONObject();
                    JSONObject jsonObjectNew = new JSONObject();
                    try {
                        jsonObjectTemp.put("cmdId", "101");
                        jsonObjectTemp.put("cmdName", "单独吹风空调");
                        // This code is six digits, unlike the five-digit codes matched above.
                        // Nothing here matches on it.
                        jsonObjectTemp.put("cmdCode", "001230");

                        // jsonArray is non-null here, since isNeed is set only while iterating it.
                        // optJSONArray returns the array held inside bodyJSON, so this append also
                        // modifies bodyJSON itself.
                        jsonArray.put(jsonObjectTemp);
                        jsonObjectNew.put("funs", jsonArray);
                        jsonObjectNew.put("modelCode", bodyJSON.optString("modelCode"));
                        jsonObjectNew.put("materDesc", bodyJSON.optString("materDesc"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    if (listener != null) {
                        listener.onRequestonResponse(code, message, jsonObjectNew);
                    }


                }
            }

            @Override
            public void onRequestFailure(int code, String error) {
                if (listener != null) {
                    listener.onRequestFailure(code, error);
                }
            }
        };

        OperateHttpMode operateHttpMode = new OperateHttpMode(vinRequest);
        operateHttpMode.getVehFuns(vin, extra, pCode);
        return true;
    }


    @Override
    public boolean changePhone(String oldPhone, String newPhone, String newCode, String oldCode, String userId, String pcode, IHttpRequest listener) {
        funLogPrint("changePhone --- oldPhone=" + oldPhone + "changePhone --- newPhone=" + newPhone);
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "getVehFuns Listener is null !!!");
            return false;
        }
        // All six arguments must be non-empty. Each failed group sends failure 1002 before
        // returning false.
        if (StringUtils.isNull(oldPhone) || StringUtils.isNull(newPhone) || StringUtils.isNull(newCode)) {
            LogUtil.e("JTRemoteManager", "changePhone 请检查参数是否为空!!!");
            listener.onRequestFailure(1002, "参数是否为空");
            return false;
        }
        if (StringUtils.isNull(oldCode) || StringUtils.isNull(userId) || StringUtils.isNull(pcode)) {
            LogUtil.e("JTRemoteManager", "changePhone 请检查参数是否为空!!!");
            listener.onRequestFailure(1002, "参数是否为空");
            return false;
        }
        OperateHttpMode operateHttpMode = new OperateHttpMode(listener);
        operateHttpMode.changePhone(oldPhone, newPhone, newCode, oldCode, userId, pcode);
        return true;
    }

    @Override
    public boolean getManuals(String code, String vin, IHttpRequest listener) {
        funLogPrint("getManuals 获取车辆手册");
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "getVehFuns Listener is null !!!");
            return false;
        }
        // Both code and vin are required. Empty input sends failure 1002 and returns false.
        if (StringUtils.isNull(code) || StringUtils.isNull(vin)
        ) {
            LogUtil.e("JTRemoteManager", "getManuals 请检查参数是否为空!!!");
            listener.onRequestFailure(1002, "参数是否为空");
            return false;
        }
        OperateHttpMode operateHttpMode = new OperateHttpMode(listener);
        operateHttpMode.getManuals(code, vin);
        return true;
    }

    @Override
    public boolean maintenaceSubscribe(SubscribeMaintenaceInfo info, String code, IHttpRequest listener) {
        funLogPrint("maintenaceSubscribe 维保预约");
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "maintenaceSubscribe Listener is null !!!");
            return false;
        }
        // A null info or an empty code sends failure 1002 and returns false, so no request is
        // made.
        if (info == null || StringUtils.isNull(code)) {
            LogUtil.e("JTRemoteManager", "maintenaceSubscribe 请检查参数是否为空!!!");
            listener.onRequestFailure(1002, "参数是否为空");
            return false;
        }

        OperateHttpMode operateHttpMode = new OperateHttpMode(listener);
        operateHttpMode.maintenaceSubscribe(info, code);
        return true;
    }
}

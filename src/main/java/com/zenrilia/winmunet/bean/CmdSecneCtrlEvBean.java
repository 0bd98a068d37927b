/*
 * Holds six integer climate settings and turns them into a JSON array of "code"/"value" objects
 * through getCmdJson, with one element per setting built by getJsonObject. The fields start at 0,
 * have no range checks, and any value that is set is sent as given.
 */
package com.zenrilia.winmunet.bean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CmdSecneCtrlEvBean {

    private int defrostControl;//  除霜开关
    private int airControl;//  制冷开关
    private int airTemperature;//  空调温度
    private int leftControl;//  主驾围度控制
    private int rightControl;//  副驾围度控制
    private int wheelHeatControl;//  方向盘加热

    public int getAirControl() {
        return airControl;
    }

    public void setAirControl(int airControl) {
        this.airControl = airControl;
    }

    public int getAirTemperature() {
        return airTemperature;
    }

    public void setAirTemperature(int airTemperature) {
        this.airTemperature = airTemperature;
    }

    public int getDefrostControl() {
        return defrostControl;
    }

    public void setDefrostControl(int defrostControl) {
        this.defrostControl = defrostControl;
    }

    public int getLeftControl() {
        return leftControl;
    }

    public void setLeftControl(int leftControl) {
        this.leftControl = leftControl;
    }

    public int getRightControl() {
        return rightControl;
    }

    public void setRightControl(int rightControl) {
        this.rightControl = rightControl;
    }

    public int getWheelHeatControl() {
        return wheelHeatControl;
    }

    public void setWheelHeatControl(int wheelHeatControl) {
        this.wheelHeatControl = wheelHeatControl;
    }

    /**
     * Always writes all six entries in this fixed order, so a setting that was never set is still
     * sent, with value 0. For example, with only setAirTemperature(22) called, the second element
     * is {code AIR_TEMPERATURE, value 22} and the other five carry 0.
     */
    public JSONArray getCmdJson() {
        JSONArray jsonArray = new JSONArray();
        jsonArray.put(getJsonObject("AIR_CONTROL", getAirControl()));                  //  制冷开关
        jsonArray.put(getJsonObject("AIR_TEMPERATURE", getAirTemperature()));           //  空调温度
        jsonArray.put(getJsonObject("DEFROST_CONTROL", getDefrostControl()));           //  除霜开关
        jsonArray.put(getJsonObject("LEFT_CONTROL", getLeftControl()));                //  主驾围度控制
        jsonArray.put(getJsonObject("RIGHT_CONTROL", getRightControl()));              //  副驾围度控制
        jsonArray.put(getJsonObject("WHEEL_HEAT_CONTROL", getWheelHeatControl()));     //  方向盘加热
        return jsonArray;
    }

    /**
     * If org.json rejects the pair, it prints the stack trace and returns null, and getCmdJson
     * passes that null to put.
     */
    protected JSONObject getJsonObject(String paramName, Object param) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("code", paramName);// 参数名称
            jsonObject.put("value", param);// 参数值
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
        return jsonObject;
    }
}

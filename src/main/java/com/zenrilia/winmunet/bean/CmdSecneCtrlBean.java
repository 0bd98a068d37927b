/*
 * Builds the parameters of a scene operation as a JSON array in which every element is an object
 * with a "code" and a "value". The base class holds the operation type, scene name, icon id, task
 * id, selected command codes and a CommandValueBean. The nested Add, Edit, CMD and Delete
 * subclasses fill in only the fields their operation uses and fix the operation type. getCmdJson
 * adds an entry for each field that is set, then adds entries for each known command code in the
 * list, reading their values from the CommandValueBean. Each entry is built by getJsonObject.
 */
package com.zenrilia.winmunet.bean;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 以下操作的json生成工具类
 */

public class CmdSecneCtrlBean {
    protected int oprationType;

    protected String sceneName;
    protected int sceneIconId;
    protected int taskId;
    protected List<Integer> repeatTypeList;
    protected List<Integer> commandList;
    protected CommandValueBean bean;
    protected int hourTime;
    protected int minuteTime;
    protected int timerType = -1;
    /**
     * Leaves every field at its default, so getCmdJson then emits only an operation type of 0; the
     * nested subclasses build on this constructor.
     */
    public CmdSecneCtrlBean() {
    }

    public CmdSecneCtrlBean(int oprationType, int taskId, String sceneName, int sceneIconId, List<Integer> commandList, CommandValueBean bean) {
        this.oprationType = oprationType;
        this.taskId = taskId;
        this.sceneName = sceneName;
        this.sceneIconId = sceneIconId;
        this.commandList = commandList;
        this.bean = bean;
    }

    public CmdSecneCtrlBean(int oprationType, String sceneName, int sceneIconId, List<Integer> commandList, CommandValueBean bean) {
        this.oprationType = oprationType;
        this.sceneName = sceneName;
        this.sceneIconId = sceneIconId;
        this.commandList = commandList;
        this.bean = bean;
    }

    public CmdSecneCtrlBean(int oprationType, List<Integer> commandList, CommandValueBean bean) {
        this.oprationType = oprationType;
        this.commandList = commandList;
        this.bean = bean;
    }

    /**
     * Entries come out in a fixed order: operation type, then name, icon and task id when set,
     * then the joined command list, then value entries for codes 0, 1, 2, 6, 7 and 8 in that
     * order, whatever order the list holds them in. A code that appears twice in the list shows up
     * twice in the joined string but gets its value entries only once. For example, new Delete(5)
     * gives [{code SCENE_CONTROL_OPRATION_TYPE, value 4}, {code SCENE_CONTROL_TASK_ID, value 5}].
     */
    public JSONArray getCmdJson() {
        JSONArray jsonArray = new JSONArray();
        jsonArray.put(getJsonObject("SCENE_CONTROL_OPRATION_TYPE", oprationType));
        if (sceneName != null) {
            jsonArray.put(getJsonObject("SCENE_NAME", sceneName));
        }
        // Zero, which is the default, and negative ids are left out, so an operation that never
        // sets the icon or task id writes no entry for it.
        if (sceneIconId > 0) {
            jsonArray.put(getJsonObject("SCENE_ICON_ID", sceneIconId));
        }
        if (taskId > 0) {
            jsonArray.put(getJsonObject("SCENE_CONTROL_TASK_ID", taskId));
        }
        if (commandList != null) {
            // Codes are joined with hyphens, so [1, 0, 6] becomes "1-0-6"; an empty list gives an
            // empty string, and the entry is still written.
            jsonArray.put(getJsonObject("COMMAND_LIST", StringUtils.join(commandList, "-")));
            // Codes 0, 1, 2 and 8 read from the CommandValueBean, so it must be set whenever the
            // list holds any of them; codes 6 and 7 always send 1 without reading it.
            if (commandList.contains(0)) {
                jsonArray.put(getJsonObject("ENGINE_ON_OFF", bean.isEngineOn() ? 1 : 2));//ENGINE_ON_OFF   1 开 2 关
            }
            if (commandList.contains(1)) {
                jsonArray.put(getJsonObject("AUTO_AC_SWITCH", bean.isAutoAcSwitchOn() ? 1 : 2));//AUTO_AC_SWITCH   1 开 2 关
                // Temperatures are sent only while the auto switch is on; with it off, code 1
                // yields just AUTO_AC_SWITCH with value 2.
                if (bean.isAutoAcSwitchOn()) {
                    jsonArray.put(getJsonObject("AC_TEMPERATURE", bean.getAcTemperature()));//空调控制温度
                    jsonArray.put(getJsonObject("AC_TEMPERATURE_COP", bean.getAcTemperatureCop()));//空调控制温度的替代值
                }
            }

            if (commandList.contains(2)) {
                jsonArray.put(getJsonObject("SEAT_CONTROL", bean.getSeatControl()));//座椅控制
            }
            if (commandList.contains(6)) {
                jsonArray.put(getJsonObject("STERILIZE", 1));//杀菌
            }
            if (commandList.contains(7)) {
                jsonArray.put(getJsonObject("AIR_CLEANER", 1));//空气净化
            }
            if (commandList.contains(8)) {
                // Reuses the engineOn flag, so with both 0 and 8 in the list, ENGINE_ON_OFF and
                // POWER_PHEV always carry the same value.
                jsonArray.put(getJsonObject("POWER_PHEV", bean.isEngineOn() ? 1 : 2));//整车电源控制  1 开 2 关
            }

        }
        return jsonArray;
    }

    public List<Integer> getRepeatTypeList() {
        return repeatTypeList;
    }

    public void setRepeatTypeList(List<Integer> repeatTypeList) {
        this.repeatTypeList = repeatTypeList;
    }

    public List<Integer> getCommandList() {
        return commandList;
    }

    public void setCommandList(List<Integer> commandList) {
        this.commandList = commandList;
    }

    public CommandValueBean getBean() {
        return bean;
    }

    public void setBean(CommandValueBean bean) {
        this.bean = bean;
    }

    public int getTimerType() {
        return timerType;
    }

    public void setTimerType(int timerType) {
        this.timerType = timerType;
    }

    // 1：添加 2：修改 3：执行 4：删除
    public static class Add extends CmdSecneCtrlBean {
        /**
         * The implicit super() runs the base no-argument constructor first; the task id stays 0
         * and is therefore left out of getCmdJson.
         */
        public Add(String sceneName, int sceneIconId, List<Integer> commandList, CommandValueBean cmdBean) {
            this.oprationType = 1;
            this.sceneName = sceneName;
            this.sceneIconId = sceneIconId;
            this.commandList = commandList;
            this.bean = cmdBean;
        }
    }

    public static class Edit extends CmdSecneCtrlBean {
        public Edit(int taskId, String sceneName, int sceneIconId, List<Integer> commandList, CommandValueBean cmdBean) {
            oprationType = 2;
            this.taskId = taskId;
            this.sceneName = sceneName;
            this.sceneIconId = sceneIconId;
            this.commandList = commandList;
            this.bean = cmdBean;
        }
    }

    public static class CMD extends CmdSecneCtrlBean {
        /**
         * Scene name, icon and task id stay unset, so the JSON holds only the operation type, the
         * command list and the value entries.
         */
        public CMD(List<Integer> commandList, CommandValueBean cmdBean) {
            oprationType = 3;
            this.commandList = commandList;
            this.bean = cmdBean;
        }
    }

    public static class Delete extends CmdSecneCtrlBean {
        /**
         * Sets no command list, so getCmdJson emits only the operation type and, when it is
         * positive, the task id.
         */
        public Delete(int taskId) {
            oprationType = 4;
            this.taskId = taskId;
        }
    }

    public int getTaskId() {
        return taskId;
    }

    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }

    /**
     * Unset booleans are false and unset numbers are 0, so code 0 without a call to setEngineOn
     * sends 2.
     */
    public static class CommandValueBean {
        private int seatControl;//座椅控制
        private boolean engineOn;
        private boolean autoAcSwitchOn;
        private float acTemperature;
        private float acTemperatureCop;

        public boolean isEngineOn() {
            return engineOn;
        }

        public void setEngineOn(boolean engineOn) {
            this.engineOn = engineOn;
        }

        public boolean isAutoAcSwitchOn() {
            return autoAcSwitchOn;
        }

        public void setAutoAcSwitchOn(boolean autoAcSwitchOn) {
            this.autoAcSwitchOn = autoAcSwitchOn;
        }

        public float getAcTemperature() {
            return acTemperature;
        }

        public void setAcTemperature(float acTemperature) {
            this.acTemperature = acTemperature;
        }

        public float getAcTemperatureCop() {
            return acTemperatureCop;
        }

        public void setAcTemperatureCop(float acTemperatureCop) {
            this.acTemperatureCop = acTemperatureCop;
        }

        public int getSeatControl() {
            return seatControl;
        }

        public void setSeatControl(int seatControl) {
            this.seatControl = seatControl;
        }
    }

    /**
     * On a JSONException, which org.json raises for example for a NaN or infinite float
     * temperature, it prints the stack trace and returns null, and getCmdJson passes that null
     * straight to put.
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


    public int getHourTime() {
        return hourTime;
    }

    public void setHourTime(int hourTime) {
        this.hourTime = hourTime;
    }

    public int getMinuteTime() {
        return minuteTime;
    }

    public void setMinuteTime(int minuteTime) {
        this.minuteTime = minuteTime;
    }
}

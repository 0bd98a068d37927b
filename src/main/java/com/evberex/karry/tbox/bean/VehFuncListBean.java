/*
 * Holds the function list for one model with its modelCode and materDesc; toString prints the list
 * first.
 */
package com.evberex.karry.tbox.bean;

import java.io.Serializable;
import java.util.List;

public class VehFuncListBean implements Serializable {

    /**
     * funs : [{"cmdId":101,"cmdName":"一键启动","cmdCode":"0xA16E01"},{"cmdId":102,"cmdName":"一键锁车","cmdCode":"0xA16E02"},{"cmdId":103,"cmdName":"一键解锁","cmdCode":"0xA16E03"},{"cmdId":104,"cmdName":"一键鸣笛","cmdCode":"0xA16E04"},{"cmdId":105,"cmdName":"一键闪灯","cmdCode":"0xA16E0F"},{"cmdId":106,"cmdName":"谎言转延迟启动","cmdCode":"0xA16E10"},{"cmdId":107,"cmdName":"预约充电","cmdCode":"0xA16E06"},{"cmdId":108,"cmdName":"环境温度预通风","cmdCode":"0xA16E0B"},{"cmdId":109,"cmdName":"舒适温度预通风","cmdCode":"0xA16E0C"},{"cmdId":110,"cmdName":"气味模式","cmdCode":"0xA16E11"},{"cmdId":111,"cmdName":"熄火通风","cmdCode":"0xA16E12"},{"cmdId":115,"cmdName":"舒适性预通风","cmdCode":"0xA16E17"},{"cmdId":201,"cmdName":"打开电动尾门","cmdCode":"0xA16E14"},{"cmdId":202,"cmdName":"关闭电动尾门","cmdCode":"0xA16E15"}]
     * modelCode : A13
     * materDesc : ESM
     */

    public String modelCode;
    public String materDesc;
    /**
     * Because VehFuncBean compares by cmdCode, funs.contains or funs.indexOf matches any entry
     * with the same code whatever its id or name. A probe whose cmdCode is null matches only the
     * very same object, so lookups with it usually find nothing.
     */
    public List<VehFuncBean> funs;

    @Override
    public String toString() {
        return "VehFuncListBean{" +
                "funs=" + funs +
                ", modelCode='" + modelCode + '\'' +
                ", materDesc='" + materDesc + '\'' +
                '}';
    }
}

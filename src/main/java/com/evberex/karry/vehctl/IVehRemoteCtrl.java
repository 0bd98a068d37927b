/*
 * Contract for screens that send remote-control commands and handle their results.
 */
package com.evberex.karry.vehctl;

import com.evberex.karry.vehctl.view.VehCtrlItemStatusView;

public interface IVehRemoteCtrl {

    void sendRemoteCtrlCmd(VehCtrlItemStatusView statusView);

    //共有的回调处理
    void onRemoteCtlCallback(RemoteCtrlCallback callbackBean);

}

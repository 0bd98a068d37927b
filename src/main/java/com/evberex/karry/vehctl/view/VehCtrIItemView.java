package com.evberex.karry.vehctl.view;

/**
 * Holder of the click listener type of the remote-control items (VehCtrlItemStatusView).
 */
public class VehCtrIItemView {

    public interface VehCtlItemViewListener {
        void onVehCtlItemViewClick(VehCtrlItemStatusView view);
    }
}

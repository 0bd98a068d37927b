/*
 * Turns connectivity broadcasts into user messages. On each broadcast it checks availability
 * asynchronously. Loss posts a message to the view model's snack bar event, or shows a toast when
 * there is no view model. Recovery hides that snack bar and toasts the connection type.
 */
package com.common.aac;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.common.aac.vm.BaseViewModel;
import com.lib.ut.util.NetworkUtils;
import com.lib.ut.util.ToastUtils;
import com.lib.ut.util.Utils;

class NetBroadcastReceiver extends BroadcastReceiver {
    /**
     * Starts true, so the first "available" result shows nothing; only a change from unavailable
     * back to available produces a recovery message.
     */
    private boolean mAvailableChange = true;
    private BaseViewModel mBaseViewModel;

    public NetBroadcastReceiver(BaseViewModel baseViewModel) {
        mBaseViewModel = baseViewModel;
    }

    @Override
    public void onReceive(final Context context, Intent intent) {
        //网络状态改变
        NetworkUtils.isAvailableAsync(new Utils.Consumer<Boolean>() {
            @Override
            public void accept(Boolean isAvailable) {
                int messageId;
                if (isAvailable) { //网络恢复
                    // Already marked available, so repeated broadcasts while connected produce no
                    // duplicate toasts.
                    if (mAvailableChange) {
                        return;
                    }
                    mAvailableChange = true;
                    // Checked in the order 4G, 5G, Wi-Fi, then generic; the first match picks the
                    // message.
                    if (NetworkUtils.is4G()) {
                        messageId = R.string.common_connected_net_4g;
                    } else if (NetworkUtils.is5G()) {
                        messageId = R.string.common_connected_net_5g;
                    } else if (NetworkUtils.isWifiConnected()) { //WIFI连接
                        messageId = R.string.common_connected_net_wifi;
                    } else {
                        messageId = R.string.common_connected_net;
                    }
                    if (mBaseViewModel != null) {
                        // Clears the loss snack bar posted in the unavailable branch before
                        // showing the recovery toast.
                        mBaseViewModel.getUIChangeEvent().hideSnackBarEvent().postValue(null);
                    }
                    ToastUtils.showShort(context.getString(messageId));
                } else {
                    // The flag is not checked here, so every unavailable result posts the loss
                    // message again.
                    mAvailableChange = false;
                    messageId = R.string.common_connected_net_no;
                    if (mBaseViewModel != null) {
                        mBaseViewModel.getUIChangeEvent().showSnackBarEvent().postValue(context.getString(messageId));
                    } else {
                        ToastUtils.showShort(context.getString(messageId));
                    }
                }
            }
        });
    }
}

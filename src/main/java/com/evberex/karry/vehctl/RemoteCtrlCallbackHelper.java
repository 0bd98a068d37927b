/*
 * Turns remote-control results into user feedback. Each of the three handle overloads first shows
 * a toast through showMsg and, on failure, runs handleOnFail; they differ only in which listener
 * they notify. The item-view overload also stops that item's animation and does nothing at all
 * when the view is null.
 */
package com.evberex.karry.vehctl;

import android.content.Context;
import android.text.TextUtils;

import com.evberex.karry.R;
import com.evberex.karry.tbox.TBoxManager;
import com.evberex.karry.tbox.common.AppAccountCacheManager;
import com.evberex.karry.vehctl.view.VehCtrlItemStatusView;
import com.lib.ut.util.ToastUtils;

public class RemoteCtrlCallbackHelper {

    public static void handle(Context context, RemoteCtrlCallback callbackBean,
                              VehCtrlItemStatusView itemStatusView, RemoteCtlSuccListener listener) {
        // A null item view means no toast, no listener call and no failure handling.
        if (itemStatusView == null) return;
        final int position = itemStatusView.getPosition();
        final String cmdCode = itemStatusView.getRemoteCmdCode();
        // The animation is stopped whatever the outcome, after the position and command code have
        // been read.
        itemStatusView.stopAnim();

        showMsg(context, callbackBean);
        if (callbackBean.success) {
            if (listener != null) listener.onSuccess(position, cmdCode);
        } else {
            handleOnFail(context, callbackBean);
        }
    }

    public static void handle(Context context, RemoteCtrlCallback callbackBean, CommonRemoteCtlListener listener) {
        showMsg(context, callbackBean);
        if (callbackBean.success) {
            // With no item view there is no position, so 0 is reported along with the callback's
            // own command code.
            if (listener != null) listener.onSuccess(0, callbackBean.cmdCode);
        } else {
            // The listener hears about the error before the failure handling runs.
            if (listener != null) listener.onError();
            handleOnFail(context, callbackBean);
        }
    }

    public static void handle(Context context, RemoteCtrlCallback callbackBean) {
        showMsg(context, callbackBean);
        if (!callbackBean.success) {
            handleOnFail(context, callbackBean);
        }
    }

    public static void showMsg(Context context, RemoteCtrlCallback callbackBean) {
        //展示结果
        String msg = callbackBean.msg;
        if (!callbackBean.success) {
            final int errorCode = callbackBean.errorCode;
            // Codes 508 and 503 replace the server message with local strings, and any other code
            // keeps the message as sent.
            if (errorCode == 508) {
                msg = context.getString(R.string.veh_ctrl_pwd_error);
            } else if (errorCode == 503) {
                msg = context.getString(R.string.veh_aes_decrypt_error);
            }
        }
        // A timeout or an empty message always becomes the no-response text, even after the 508 or
        // 503 replacement above.
        if (TextUtils.isEmpty(msg) || callbackBean.timeout) msg = context.getString(R.string.veh_lion_ctrl_no_response);
        // Messages longer than 10 characters get a long toast, so a 12-character message stays
        // longer than an 8-character one.
        if (msg.length() > 10) {
            ToastUtils.showLong(msg);
        } else {
            ToastUtils.showShort(msg);
        }
    }

    public static void handleOnFail(Context context, RemoteCtrlCallback callbackBean) {
        final int errorCode = callbackBean.errorCode;
        // 503, 504 and 506 go to the invalid-token handling, with route 20 for 504 and 21 for the
        // other two.
        if (errorCode == 503 || errorCode == 504 || errorCode == 506) {
            final int loginRoute = errorCode == 504 ? 20 : 21;
            AppAccountCacheManager.onTokenInvalid(context, loginRoute);
        } else if (errorCode == 508) {
            // For 508, the stored remote-control password is replaced with null.
            TBoxManager.getInstance().updateRemoteCtrlPwd(null);
        }
    }

    /**
     * Listener for the overload without an item view, which is told about both success and
     * failure.
     */
    public interface CommonRemoteCtlListener {
        void onSuccess(int position, String cmdCode);
        void onError();
    }

    /**
     * Listener for the item-view overload, which is only told about success.
     */
    public interface RemoteCtlSuccListener {
        void onSuccess(int position, String cmdCode);
    }
}

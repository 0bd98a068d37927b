/*
 * Asks the user for an SMS code before a vehicle control password is set. initData reads the flow
 * type from the host activity, masks the logged-in user's phone number and prepares a 60-second
 * resend countdown. The send button requests a code for that number. The confirm button is enabled
 * by a text watcher once four characters are typed, and it passes the code as an argument to
 * VehCtrlPwdVerifyFragment for the later password submission. Requests go through the TBox SDK
 * when it has a default vehicle, and otherwise through CarControllerService.
 */
package com.evberex.karry.vehctl.pwd;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.evberex.karry.R;
import com.evberex.karry.databinding.FragmentSmsVerifyBinding;
import com.evberex.karry.logic.UserLogic;
import com.evberex.karry.tbox.TBoxApi;
import com.evberex.karry.tbox.TBoxManager;
import com.evberex.karry.tbox.request.LionRequestListener;
import com.evberex.karry.vehctl.network.RetrofitClient;
import com.evberex.karry.vehctl.network.service.CarControllerService;
import com.common.aac.BaseVCFragment;
import com.lib.ut.util.FragmentUtils;
import com.lib.ut.util.ToastUtils;
import com.lib.widget.TextWatcherImpl;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class VehCtrlPwdSmsVerifyFragment extends BaseVCFragment {


    /**
     * This is the minimum code length. Both the confirm-button watcher and confirm() compare
     * against it, so changing it moves both checks.
     */
    private static int SMS_LENGTH = 4;

    private String mPhone;

    /**
     * Copied from VehCtrlPwdActivity.getAction(). It stays 0, which matches no action constant,
     * when another activity hosts this fragment, and sendSmsCode then sends nothing.
     */
    private int mActon;

    private FragmentSmsVerifyBinding mViewBinding;

    private CountDownTimer mCountDownTimer;

    @Override
    public View createContentView(@NonNull LayoutInflater inflater, ViewGroup parent, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_sms_verify, null);
    }

    @Override
    public void initView(View contentView) {
        mViewBinding = FragmentSmsVerifyBinding.bind(contentView);
    }

    @Override
    protected View[] getClickViews() {
        return new View[]{mViewBinding.sendCode, mViewBinding.confirm};
    }

    @Override
    public void onClick(View view) {
        // Dispatches only the two views returned by getClickViews, matched by their ids.
        switch (view.getId()) {
            case R.id.send_code:
                sendSmsCode();
                break;
            case R.id.confirm:
                confirm();
                break;
        }
    }

    @Override
    public void initData(View contentView) {

        FragmentActivity activity = getActivity();
        if (activity instanceof VehCtrlPwdActivity) {
            mActon = ((VehCtrlPwdActivity) activity).getAction();
        }

        String phone = new UserLogic().getUser().phone;
        mPhone = phone;
        // Masking keeps the first three and the last four characters and needs at least 11
        // characters. For example, 12345678901 shows as 123****8901.
        String phoneStart = phone.substring(0, 3);
        String phoneEnd = phone.substring(7, 11);
        mViewBinding.phone.setText(phoneStart + "****" + phoneEnd);
        mViewBinding.editCode.addTextChangedListener(getSMSInputTextWatcher());

        // Counts down 60 seconds in 1-second ticks. Each tick shows whole seconds left, so 59000
        // ms displays "59s", and keeps the button disabled. onFinish restores the label and
        // enables the button.
        mCountDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mViewBinding.sendCode.setText(millisUntilFinished / 1000 + "s");
                mViewBinding.sendCode.setEnabled(false);
            }

            @Override
            public void onFinish() {
                mViewBinding.sendCode.setText("获取验证码");
                mViewBinding.sendCode.setEnabled(true);
            }
        };
    }

    private void sendSmsCode() {

        if (TextUtils.isEmpty(mPhone)) {
            return;
        }

        if (mActon == VehCtrlPwdActivity.ACTION_PWD_SWITCHER) {
            sendPwdSwitcherSmsCode(mPhone);
        } else if (mActon == VehCtrlPwdActivity.ACTION_PWD_SETTING) {
            // The button is disabled before the request so repeated taps cannot send twice. The
            // failure callback re-enables it, while on success the countdown takes over the button
            // state.
            mViewBinding.sendCode.setEnabled(false);
            sendPwdSetSmsCode(mPhone);
        }
    }

    private void sendPwdSetSmsCode(String phone) {

        if (TBoxManager.getInstance().existSdkDefaultVehicle()) {
            showLoadingProgress(true, "");
            // On success, the countdown starts only after the SDK reports the code as sent.
            TBoxApi.sendSMSCode(phone, "SETPCODE", new LionRequestListener() {
                @Override
                public void onSuccess(Object data, String msg) {
                    ToastUtils.showShort(R.string.sms_code_already_send);
                    mCountDownTimer.start();
                    hideLoadingDialog();
                }

                @Override
                public void onFailure(int errorCode, String msg) {
                    ToastUtils.showShort(msg);
                    hideLoadingDialog();
                    mViewBinding.sendCode.setEnabled(true);
                }
            });

        } else {
            // Without an SDK default vehicle, the code is requested through the REST endpoint
            // instead. In this path the button is re-enabled at once and the countdown never
            // starts; only the response message or a failure toast is shown.
            mViewBinding.sendCode.setEnabled(true);
            RetrofitClient.getRetrofitClient().getService(CarControllerService.class)
                    .send("请传入vin码")
                    .observeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe((subscription) -> showLoadingProgress(true, ""))
                    .subscribe((response) -> {
                        hideLoadingDialog();
                        ToastUtils.showShort(response.getResultMsg());
                        response.getResultCode();
                    }, (e) -> {
                        hideLoadingDialog();
                        ToastUtils.showShort("验证码发送失败");
                        e.printStackTrace();
                    });
        }
    }

    @Override
    public void onDestroyView() {
        // Cancelling the countdown stops its callbacks from writing to the binding after the view
        // is destroyed.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        super.onDestroyView();
    }

    private void sendPwdSwitcherSmsCode(String phone) {

    }

    /**
     * Checks the code length again, since the watcher only gates the button. It then replaces this
     * fragment in R.id.content with password entry, passing the code under "key_sms_code", which
     * VehCtrlPwdVerifyFragment reads in initParam. Without an SDK default vehicle, it only shows a
     * toast.
     */
    private void confirm() {
        String sms_code = mViewBinding.editCode.getEditableText().toString();
        if (TextUtils.isEmpty(sms_code) || sms_code.length() < SMS_LENGTH) {
            ToastUtils.showShort(R.string.sms_code_hint);
            return;
        }

        if (TBoxManager.getInstance().existSdkDefaultVehicle()) {
            Bundle params = new Bundle();
            params.putString("key_sms_code", sms_code);
            VehCtrlPwdVerifyFragment pwdVerifydFragment = new VehCtrlPwdVerifyFragment();
            pwdVerifydFragment.setArguments(params);

            FragmentUtils.replace(getParentFragmentManager(), pwdVerifydFragment, R.id.content);
        } else {
            ToastUtils.showShort("无可用远控的车辆！");
        }
    }

    /**
     * Enables and selects confirm together based on the typed length. Three characters keep it
     * off, and four or more turn it on.
     */
    private TextWatcher getSMSInputTextWatcher() {
        return new TextWatcherImpl() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int length = s.length();
                mViewBinding.confirm.setEnabled(length >= SMS_LENGTH);
                mViewBinding.confirm.setSelected(length >= SMS_LENGTH);
            }
        };
    }
}

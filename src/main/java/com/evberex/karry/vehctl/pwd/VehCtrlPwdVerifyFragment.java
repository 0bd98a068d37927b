/*
 * Collects a six-digit control password from an on-screen keypad, then either returns it to the
 * caller or sets it as the new password. Keypad taps append to or trim a hidden input field, and a
 * text watcher mirrors the input length onto six indicator slots. At six characters, the verify
 * action returns the password through the activity result. The setting action requires the same
 * entry twice and then sends it to the TBox SDK together with the SMS code received in the
 * arguments. Cancel finishes the activity, and the forgot link restarts it in the setting action.
 */
package com.evberex.karry.vehctl.pwd;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.evberex.karry.R;
import com.evberex.karry.databinding.FragmentPwdVerifyBinding;
import com.evberex.karry.login.AccountLogic;
import com.evberex.karry.tbox.TBoxApi;
import com.evberex.karry.tbox.TBoxManager;
import com.evberex.karry.tbox.request.LionRequestListener;
import com.evberex.karry.util.KeyboardUtil;
import com.evberex.karry.vehctl.pwd.adapter.KeyboardAdapter;
import com.common.aac.BaseVCFragment;
import com.lib.ut.util.ActivityUtils;
import com.lib.ut.util.KeyboardUtils;
import com.lib.ut.util.ToastUtils;

public class VehCtrlPwdVerifyFragment extends BaseVCFragment implements KeyboardAdapter.OnItemCellClickListener {

    private static final int PWD_LENGTH = 6;
    /**
     * Holds the first entry during the setting action's confirmation step. When it is null or
     * empty, the next complete entry is treated as the first.
     */
    private String mFirstPwd;
    private String mSmsCode;
    private FragmentPwdVerifyBinding mViewBinding;

    /**
     * A three-column grid lays these labels out as four rows, with the empty label at the bottom
     * left. "X" acts as delete in onKeyCellClick.
     */
    private final String[] mKeys = new String[]{"1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", "X"};

    private View[] mPwdStatusImg;
    private View[] mPwdStatusImgBg;

    private int mActon;
    private Activity mActivity;

    @Override
    public void initParam(Bundle params) {
        // "key_sms_code" is put into the arguments by VehCtrlPwdSmsVerifyFragment.confirm and
        // later sent with the new password in setVehCtrlPwd.
        mSmsCode = params.getString("key_sms_code");
    }

    @Override
    public View createContentView(@NonNull LayoutInflater inflater, ViewGroup parent, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_pwd_verify, null);
    }

    @Override
    public void initView(View contentView) {

        mActivity = getActivity();
        mViewBinding = FragmentPwdVerifyBinding.bind(contentView);
        // Both arrays pair index i with the i-th digit slot, so the watcher can fill slots 0 to
        // length-1 and clear the rest.
        mPwdStatusImg = new View[PWD_LENGTH];
        mPwdStatusImgBg = new View[PWD_LENGTH];
        mPwdStatusImg[0] = mViewBinding.pwdNum1.itemActive;
        mPwdStatusImg[1] = mViewBinding.pwdNum2.itemActive;
        mPwdStatusImg[2] = mViewBinding.pwdNum3.itemActive;
        mPwdStatusImg[3] = mViewBinding.pwdNum4.itemActive;
        mPwdStatusImg[4] = mViewBinding.pwdNum5.itemActive;
        mPwdStatusImg[5] = mViewBinding.pwdNum6.itemActive;
        mPwdStatusImgBg[0] = mViewBinding.pwdNum1.ivBelowBg;
        mPwdStatusImgBg[1] = mViewBinding.pwdNum2.ivBelowBg;
        mPwdStatusImgBg[2] = mViewBinding.pwdNum3.ivBelowBg;
        mPwdStatusImgBg[3] = mViewBinding.pwdNum4.ivBelowBg;
        mPwdStatusImgBg[4] = mViewBinding.pwdNum5.ivBelowBg;
        mPwdStatusImgBg[5] = mViewBinding.pwdNum6.ivBelowBg;

        mViewBinding.rvKeyboard.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mViewBinding.rvKeyboard.setAdapter(new KeyboardAdapter(getContext(), mKeys, this));
    }

    @Override
    protected void bindViewClick() {

        mViewBinding.pwdInput.addTextChangedListener(getPwdInputTextWatcher());
        mViewBinding.tvGoToForget.setOnClickListener((v) -> {
            Intent intent = new Intent(getContext(), VehCtrlPwdActivity.class);
            intent.putExtra("key_action_pwd", VehCtrlPwdActivity.ACTION_PWD_SETTING);
            ActivityUtils.startActivity(intent);
            // The current activity stays open in the verify action and is finished in every other
            // action, after the new setting screen has been started.
            if (mActon != VehCtrlPwdActivity.ACTION_PWD_VERIFY && mActivity != null) {
                mActivity.finish();
            }
        });

        mViewBinding.tvCancel.setOnClickListener(v -> {
            if (mActivity != null) {
                mActivity.finish();
            }
        });
    }

    @Override
    public void initData(View contentView) {

        FragmentActivity activity = getActivity();
        if (activity instanceof VehCtrlPwdActivity) {
            mActon = ((VehCtrlPwdActivity) activity).getAction();
        }
        // Digits come from the keypad grid, so the system soft keyboard is hidden for the input
        // field.
        KeyboardUtils.hideSoftInput(mViewBinding.pwdInput);

        if (mActon == VehCtrlPwdActivity.ACTION_PWD_SETTING) {
            mViewBinding.tvGoToForget.setVisibility(View.GONE);
        }
    }

    private TextWatcher getPwdInputTextWatcher() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // This also fires for the setText("") calls in checkPwdInputFinish, which reset
                // every slot to empty. For example, a length of 3 fills slots 0 to 2 and clears
                // slots 3 to 5.
                int length = s.length();
                mViewBinding.confirm.setSelected(length == PWD_LENGTH);
                for (int i = 0; i < mPwdStatusImg.length; i++) {
                    if (i < length) {
                        mPwdStatusImg[i].setVisibility(View.VISIBLE);
                        mPwdStatusImgBg[i].setBackgroundResource(R.drawable.code_icon_dot_dft_green);
                    } else {
                        mPwdStatusImg[i].setVisibility(View.INVISIBLE);
                        mPwdStatusImgBg[i].setBackgroundResource(R.drawable.code_icon_dot_dft);
                    }
                }

                if (length == PWD_LENGTH) {
                    KeyboardUtil.hideKeyboard(mViewBinding.pwdInput);
                    if (!checkPwdInputFinish(s.toString())) {
                        return;
                    }
                    if (mActon == VehCtrlPwdActivity.ACTION_PWD_VERIFY) {
                        Intent intent = new Intent();
                        intent.putExtra("key_pwd", s.toString());
                        if (mActivity != null) {
                            // Returns result code 10000 with the password under "key_pwd", so the
                            // launching screen must check for that code and key.
                            mActivity.setResult(10000, intent);
                            mActivity.finish();
                        }
                    } else if (mActon == VehCtrlPwdActivity.ACTION_PWD_SETTING) {
                        setVehCtrlPwd(s.toString());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
    }

    /**
     * In the setting action, a first entry of "123456" is stored, the title changes, the input
     * clears, and the method returns false. A second "123456" returns true. A second "654321"
     * instead resets mFirstPwd, restores the title, shows an error and returns false, so the user
     * starts over. Other actions return true for any six-character entry. The caller only passes
     * six characters, so the length toast is reached only by other callers.
     */
    private boolean checkPwdInputFinish(String CurrentPwd) {

        if (CurrentPwd.length() == PWD_LENGTH) {
            if (mActon == VehCtrlPwdActivity.ACTION_PWD_SETTING) {
                if (TextUtils.isEmpty(mFirstPwd)) {
                    mViewBinding.title.setText(R.string.reinput_pcode);
                    // mFirstPwd is stored before the input is cleared. The watcher call triggered
                    // by clearing has length 0 and never reaches this check.
                    mFirstPwd = CurrentPwd;
                    mViewBinding.pwdInput.setText("");
                    return false;
                } else if (!TextUtils.equals(CurrentPwd, mFirstPwd)) {
                    mViewBinding.title.setText(R.string.input_pcode);
                    mFirstPwd = null;
                    mViewBinding.pwdInput.setText("");
                    ToastUtils.showShort(R.string.input_pcode_err);
                    return false;
                }
                return true;
            }
            return true;
        } else {
            ToastUtils.showShort(getString(R.string.input_pcode_tips, PWD_LENGTH));
        }
        return false;
    }

    /**
     * Runs only when the SDK has a default vehicle; otherwise nothing happens. On success it
     * clears the stored remote control password, stores the new code through updatePcodeOnly and
     * AccountLogic.bindSetPassword, and finishes the activity. On failure it only shows the
     * message and leaves the six digits in the field.
     */
    private void setVehCtrlPwd(String pwd) {

        if (TBoxManager.getInstance().existSdkDefaultVehicle()) {
            showLoadingProgress(true, "");
            TBoxApi.setOPCode(pwd, mSmsCode, new LionRequestListener() {
                @Override
                public void onSuccess(Object data, String msg) {
                    hideLoadingDialog();
                    TBoxManager.getInstance().updateRemoteCtrlPwd(null);
                    ToastUtils.showShort(getString(R.string.set_pcode_succ, pwd));
                    TBoxManager.getInstance().updatePcodeOnly(pwd);
                    new AccountLogic().bindSetPassword(pwd);
                    if (mActivity != null) {
                        mActivity.finish();
                    }
                }

                @Override
                public void onFailure(int errorCode, String msg) {
                    hideLoadingDialog();
                    ToastUtils.showShort(msg);
                }
            });
        }
    }

    @Override
    public void onKeyCellClick(String key) {
        // "X" removes the last character if there is one. Every other label is appended, and the
        // empty label appends nothing.
        if ("X".equals(key)) {
            if (mViewBinding.pwdInput.getText().length() > 0) {
                CharSequence text = mViewBinding.pwdInput.getText();
                mViewBinding.pwdInput.setText(text.subSequence(0, text.length() - 1));
            }
        } else {
            mViewBinding.pwdInput.append(key);
        }
    }
}

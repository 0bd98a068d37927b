/*
 * Collects the phone number of the person who is to receive vehicle control and checks it before
 * moving on. Tapping next logs the raw input as an analytics event and calls checkPhoneNumCanUse.
 * That method first checks the format with StringUtil.isChinaPhoneNumber, then asks
 * AccountLogic.getCheckExit whether the number has an account. An existing account leads to
 * UseCarAuthHandleActivity with the number in the "phone_num" extra; otherwise a dialog offers to
 * open the invitation web page.
 */
package com.evberex.karry.vehctl.auth;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import com.evberex.karry.R;
import com.evberex.karry.Subscriber;
import com.evberex.karry.TransactionUtil;
import com.evberex.karry.activity.webview.WebViewActivity;
import com.evberex.karry.login.AccountLogic;
import com.evberex.karry.util.HuaWeiASTools;
import com.evberex.karry.util.StringUtil;
import com.evberex.karry.util.ToastTool;
import com.common.aac.BaseVCActivity;
import com.common.aac.event.LoadingDialogProperty;
import com.solsalix.template.bar.TitleBar;
import com.gyf.immersionbar.ImmersionBar;

import java.util.HashMap;
import java.util.Map;

/**
 * 车控授权手机号输入
 */
public class CarAuthPhoneInputActivity extends BaseVCActivity {
    private TitleBar titleBar;
    private EditText mPhoneEdt;
    /**
     * One instance, reused for every existence check made from this screen.
     */
    private AccountLogic mAccountLogic = new AccountLogic();


    @Override
    public String initTitle() {
        return getString(R.string.car_auth);
    }

    @Override
    public View createContentView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.activity_car_phone_input, null);
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);

        this.titleBar = rootView.findViewById(R.id.title_bar);
        titleBar.getTitleView().setTitle(initTitle());
        titleBar.getLineView().setVisibility(View.GONE);
        titleBar.getTitleView().getTitleTv().setTypeface(null, Typeface.BOLD);
        titleBar.getTitleView().getTitleTv().setTextColor(getResources().getColor(R.color.black_242629));
        titleBar.getLeftView().setIcon(R.drawable.ic_back);
        titleBar.getLeftView().setOnClickListener(view -> finish());

        mPhoneEdt = rootView.findViewById(R.id.edt_auth_num);

        rootView.findViewById(R.id.tv_auth_next).setOnClickListener(v -> {
            Map<String, String> params = new HashMap<>();
            // The event carries the text exactly as typed, before any validation, so malformed
            // numbers are logged too.
            params.put("authorizationPhone", mPhoneEdt.getText().toString());
            HuaWeiASTools.putEvent("karry_app_car_control_authorization_next", params);
            checkPhoneNumCanUse();
        });
    }

    @Override
    protected void setStatusBarStyle(boolean isFullscreen) {
        super.setStatusBarStyle(isFullscreen);
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar
                .transparentStatusBar() //透明状态栏
                .navigationBarColor(R.color.white)//设置导航栏颜色
                .navigationBarDarkIcon(false)//导航栏图标不使用深色
                .statusBarColor(R.color.white)  //设置状态栏颜色
                .statusBarDarkFont(true, 0.2f)//状态栏字体是深色，不写默认为白色
                .init();
    }

    @Override
    public void initData(View rootView) {
    }

    @Override
    protected boolean showTitleBar() {
        return false;
    }


    private void checkPhoneNumCanUse() {
        String phoneNum = mPhoneEdt.getText().toString();
        // A number that fails the format check only shows a toast; no request is made.
        if (!StringUtil.isChinaPhoneNumber(phoneNum)) {
            ToastTool.get().show(R.string.error_phone);
        } else {
            // The loading dialog opens on subscribe and closes on success or error. A true
            // resp.data means the account exists. A null response only closes the dialog and
            // leaves the user on this page.
            mAccountLogic.getCheckExit(phoneNum)
                    .doOnSubscribe(v -> showLoadingDialog(new LoadingDialogProperty(false, "loading")))
                    .doOnSuccess(resp -> {
                        hideLoadingDialog();
                        if (resp != null) {
                            if (resp.data) {
                                gotoNextPage(phoneNum);
                            } else {
                                useNotExitShowInviteDialog();
                            }
                        }
                    })
                    .doOnError(e -> hideLoadingDialog())
                    .subscribe(Subscriber.create());
        }
    }

    /**
     * 显示邀请页面
     */
    private void useNotExitShowInviteDialog() {
        View dialogView = LayoutInflater.from(this).inflate(R.layout.common_white_dialog, null, false);
        // Touching outside does not close the dialog; the cancel button dismisses it.
        AlertDialog confirmDialog = new AlertDialog.Builder(this).setView(dialogView).create();
        confirmDialog.setCanceledOnTouchOutside(false);

        dialogView.findViewById(R.id.tv_cancel).setOnClickListener(v -> confirmDialog.dismiss());

        // Opens the invitation page in WebViewActivity, passing its title and URL in a bundle. The
        // dialog is not dismissed here, so it is still showing when the user comes back.
        dialogView.findViewById(R.id.tv_invite).setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("title", "邀请有礼");
            bundle.putString("loadUrl", "https://manager.vendor.example/karry/uni/h5/#/pages/sub_pages/invite/index");
            TransactionUtil.goToWithBundle(this, WebViewActivity.class, bundle);
        });
        confirmDialog.show();
    }


    private void gotoNextPage(String phoneNum) {
        Intent intent = new Intent(this, UseCarAuthHandleActivity.class);
        // UseCarAuthHandleActivity reads this key in initData. No "from_list" extra is set, so
        // that screen opens in create mode.
        intent.putExtra("phone_num", phoneNum);
        startActivity(intent);
        // Finishing removes this input screen from the back stack, so leaving the next screen
        // returns to whatever started this one.
        finish();
    }

}

/*
 * Hosts one of three password fragments in a single container, chosen by an int intent extra.
 * initParams stores the extra in mAction before the view is built. initData then swaps the
 * matching fragment into R.id.content, and the fragments read the same value back through
 * getAction to adjust their own behavior. The base title bar is suppressed. Instead, the layout's
 * own TitleBar gets bold text and a back icon that finishes the activity, and the system bars are
 * white with dark status-bar text.
 */
package com.evberex.karry.vehctl.pwd;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.evberex.karry.R;
import com.common.aac.BaseVCActivity;
import com.solsalix.template.bar.TitleBar;
import com.gyf.immersionbar.ImmersionBar;
import com.lib.ut.util.FragmentUtils;

public class VehCtrlPwdActivity extends BaseVCActivity {

    /**
     * These are the values for the "key_action_pwd" extra. Any other value leaves the container
     * empty, because the switch in initData has no case for it.
     */
    public static final int ACTION_PWD_SWITCHER = 1;
    public static final int ACTION_PWD_SETTING = 2;
    public static final int ACTION_PWD_VERIFY = 3;

    /**
     * Falls back to the setting flow when the intent has no "key_action_pwd" extra.
     */
    private int mAction = ACTION_PWD_SETTING;
    private TitleBar mTitleBar;

    @Override
    protected void initParams() {
        mAction = getIntent().getIntExtra("key_action_pwd", ACTION_PWD_SETTING);
    }

    public int getAction() {
        return mAction;
    }

    @Override
    public View createContentView(LayoutInflater inflater) {
        return inflate(R.layout.common_activity_pwd_container);
    }

    @Override
    public String initTitle() {
        return getString(R.string.veh_ctrl_pwd);
    }

    @Override
    public void initData(View contentView) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // The setting action opens the SMS verification fragment rather than the password entry
        // fragment. That fragment replaces itself with password entry once a code is typed.
        switch (mAction) {
            case ACTION_PWD_SWITCHER:
                VehCtrlPwdSwitcherFragment pwdSwitcherFragment = new VehCtrlPwdSwitcherFragment();
                FragmentUtils.replace(fragmentManager, pwdSwitcherFragment, R.id.content);
                break;
            case ACTION_PWD_SETTING:
                VehCtrlPwdSmsVerifyFragment pwdSettingFragment = new VehCtrlPwdSmsVerifyFragment();
                FragmentUtils.replace(fragmentManager, pwdSettingFragment, R.id.content);
                break;
            case ACTION_PWD_VERIFY:
                VehCtrlPwdVerifyFragment pwdVerifydFragment = new VehCtrlPwdVerifyFragment();
                FragmentUtils.replace(fragmentManager, pwdVerifydFragment, R.id.content);
                break;
            default:
        }
    }

    @Override
    protected void setStatusBarStyle(boolean fullScreen) {
        super.setStatusBarStyle(fullScreen);
        mImmersionBar = ImmersionBar.with(this).transparentStatusBar()
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(false)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true, 0.2f);
        mImmersionBar.init();
    }

    @Override
    public void initView(View contentView) {
        super.initView(contentView);
        mTitleBar = contentView.findViewById(R.id.title_bar);
        mTitleBar.getTitleView().setTitle(initTitle());
        mTitleBar.getLineView().setVisibility(View.GONE);
        mTitleBar.getTitleView().getTitleTv().setTypeface(null, Typeface.BOLD);
        mTitleBar.getTitleView().getTitleTv().setTextColor(getResources().getColor(R.color.black_242629));
        mTitleBar.getLeftView().setIcon(R.drawable.ic_back);
        mTitleBar.getLeftView().setOnClickListener(v -> finish());
    }

    /**
     * Returning false hides the base title bar, because initView configures the TitleBar from this
     * activity's own layout instead.
     */
    @Override
    protected boolean showTitleBar() {
        return false;
    }
}

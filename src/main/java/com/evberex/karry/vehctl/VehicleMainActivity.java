/*
 * Hosts the remote vehicle-control home screen. initParams reads the user role from the intent,
 * and initData adds the fragment built from that role by VehiclePageNaviHelper into R.id.content.
 * onFragmentChange then swaps that container between a VehicleMainFragment and a
 * VirtualNoFragment. The base title bar is hidden, and the status bar is transparent with dark
 * text.
 */
package com.evberex.karry.vehctl;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.evberex.karry.R;
import com.evberex.karry.manage.ChangeHomeFragmentListener;
import com.evberex.karry.manage.VehiclePageNaviHelper;
import com.evberex.karry.manage.VirtualNoFragment;
import com.common.aac.BaseVCActivity;
import com.solsalix.template.bar.TitleBar;
import com.gyf.immersionbar.ImmersionBar;
import com.lib.ut.util.FragmentUtils;

/**
 * 远程控车首页
 */
public class VehicleMainActivity extends BaseVCActivity implements ChangeHomeFragmentListener {

    private String mRoleName;

    @Override
    protected void onTitleBarLoaded(TitleBar titleBar) {
        super.onTitleBarLoaded(titleBar);
        titleBar.getLineView().setVisibility(View.GONE);
    }

    @Override
    protected void setStatusBarStyle(boolean colorOnTop) {
        // Kept in the mImmersionBar field, replacing whatever the base class set up for the status
        // bar.
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.transparentStatusBar()
                .navigationBarColor(R.color.template_navi_bar_bg)
                .navigationBarDarkIcon(false)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    @Override
    protected void initParams() {
        // The role is null when there is no intent or no user_role extra. Each later rebuild of
        // the car page uses this same value.
        mRoleName = getIntent() != null ? getIntent().getStringExtra("user_role") : null;
    }

    @Override
    public View createContentView(LayoutInflater inflate) {
        return inflate.inflate(R.layout.activity_vehicle_main, null);
    }

    @Override
    public void initData(View view) {
        Fragment fragment = VehiclePageNaviHelper.build(mRoleName, this);
        // Only the first fragment is added; later switches replace it in the same container.
        FragmentUtils.add(getSupportFragmentManager(), fragment, R.id.content);
    }

    @Override
    public void onFragmentChange() {
        // The car page's "buy car" shows the no-car (buy) page; that page's car control shows the car page again.
        FragmentUtils.replace(getSupportFragmentManager(), getSupportFragmentManager().findFragmentById(R.id.content) instanceof VehicleMainFragment
                ? new VirtualNoFragment(this) : VehiclePageNaviHelper.build(mRoleName, this), R.id.content);
    }

    @Override
    public String initTitle() {
        return null;
    }

    @Override
    protected boolean showTitleBar() {
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}

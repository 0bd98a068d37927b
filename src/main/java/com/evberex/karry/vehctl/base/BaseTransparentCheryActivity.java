/*
 * Base activity for screens that draw their own title area. It turns off the base title bar, hides
 * the divider line of any title bar it loads, and makes the status bar transparent with dark icons
 * through ImmersionBar. Subclasses must supply initData(View). initTitle returns null unless a
 * subclass overrides it.
 */
package com.evberex.karry.vehctl.base;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.evberex.karry.R;
import com.common.aac.BaseActivity;
import com.common.aac.vm.BaseViewModel;
import com.solsalix.template.bar.TitleBar;
import com.gyf.immersionbar.ImmersionBar;

/**
 * description ：自定义标题栏沉浸式基类
 */
public abstract class BaseTransparentCheryActivity<VDB extends ViewDataBinding, VM extends BaseViewModel> extends BaseActivity<VDB, VM> {
    @Override
    protected void onTitleBarLoaded(TitleBar titleBar) {
        super.onTitleBarLoaded(titleBar);
        titleBar.getLineView().setVisibility(View.GONE);
    }

    @Override
    protected void setStatusBarStyle(boolean supportFullScreen) {
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.transparentStatusBar()
                .navigationBarColor(R.color.template_navi_bar_bg)
                .navigationBarDarkIcon( false)
                .statusBarDarkFont(true, 0.2f)//状态栏深色
                .init();
    }

    @Override
    protected boolean showTitleBar() {
        // False turns off the base activity's own title bar.
        return false;
    }

    @Override
    public abstract void initData(View view);

    @Override
    public String initTitle() {
        return null;
    }
}

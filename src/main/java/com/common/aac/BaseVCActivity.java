/*
 * Provides a view-binding base activity without a view model. The content view comes from
 * createContentView(inflater) or, when that returns null, from a binding built by
 * BindingUtil.createBinding. It may be placed inside a wrapper view. onContentAdded binds
 * ButterKnife and click listeners before initData, a connectivity receiver lives from onCreate to
 * onDestroy, and a lazily built loading dialog serves showLoadingDialog.
 */
package com.common.aac;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import butterknife.Unbinder;

import com.common.aac.event.LoadingDialogProperty;
import com.common.aac.loading.ILoadingDialog;
import com.common.aac.loading.IPageLoading;
import com.common.aac.loading.PageDialogFactory;
import com.common.aac.view.IBaseView;
import com.common.aac.view.IContentViewWrapper;
import com.solsalix.template.ThemeActivity;
import com.solsalix.template.bar.TitleBar;

/**
 * 基于ViewBinding实现的BaseActivity
 *
 * @param <VB>
 */
public abstract class BaseVCActivity<VB extends ViewBinding> extends ThemeActivity
        implements IBaseView, IContentViewWrapper, View.OnClickListener, View.OnLongClickListener, IPageLoading {


    /**
     * Set only when createContentView(inflater) returns null. A subclass that builds its own view
     * leaves it null.
     */
    protected VB mViewBinding;
    private ILoadingDialog mILoadingDialog;
    private BroadcastReceiver mNetReceiver;
    private Unbinder mUnbinder;

    @Override
    public void addSubView2WrapperView(View wrapperView, View contentView) {

    }

    public View createContentView(LayoutInflater inflater) {
        return null;
    }

    @Override
    public final View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inputContentView = createContentView(inflater);
        // If the binding also comes back null, null is returned as the content view.
        if (inputContentView == null) {
            mViewBinding = (VB) BindingUtil.createBinding(this);
            if (mViewBinding != null) {
                inputContentView = mViewBinding.getRoot();
            }
        }
        return inputContentView;
    }

    @Override
    public View createWrapperView() {
        return null;
    }

    @Override
    protected void initParams() {
    }

    /**
     * Content is built before the wrapper is requested. With a wrapper, the content goes through
     * addSubView2WrapperView, which does nothing unless overridden, and the wrapper is returned.
     */
    @Override
    protected final View initContentView() {
        View contentView = createContentView(getLayoutInflater(), null, mSavedInstanceState);
        View wrapView = createWrapperView();
        if (wrapView != null) {
            addSubView2WrapperView(wrapView, contentView);
            return wrapView;
        }
        return contentView;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        registerNetReceiver();
    }

    @Override
    protected final void onContentAdded(View contentView) {
        // ButterKnife binds before initView so that annotated fields are ready. There are no
        // view-model observers to register here.
        mUnbinder = ButterKnifeUtil.bind(this);
        initView(contentView);
        bindViewClick();
        initData(contentView);
    }

    @Override
    protected void onTitleBarLoaded(TitleBar bar) {
        bar.getTitleView().setTitle(initTitle());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Uses the same needRegisterNetChange flag as registration, so that method must give the
        // same answer both times.
        unregisterNetReceiver();
        ButterKnifeUtil.unbind(mUnbinder);
    }

    /**
     * A null property gives a non-cancelable dialog with no new text. showLoadingProgress does the
     * work.
     */
    @Override
    public void showLoadingDialog(LoadingDialogProperty dialogProperty) {
        showLoadingProgress(dialogProperty != null && dialogProperty.cancelable,
                dialogProperty != null ? dialogProperty.desc : "");
    }

    /**
     * 显示加载动画
     */
    protected void showLoadingProgress(boolean cancelable, String desc) {
        // Built once and reused. An empty desc leaves the previous text in place.
        if (mILoadingDialog == null) {
            mILoadingDialog = PageDialogFactory.getsInstance().buildLoadingDialog(mContext);
        }
        if (!TextUtils.isEmpty(desc)) {
            mILoadingDialog.setText(desc);
        }
        mILoadingDialog.setCancelable(cancelable);
        mILoadingDialog.show();
    }

    @Override
    public void hideLoadingDialog() {
        if (mILoadingDialog == null) {
            return;
        }
        mILoadingDialog.dismiss();
    }

    /**
     * This activity is the single listener for every returned view. A null array registers
     * nothing.
     */
    protected void bindViewClick() {
        View[] clickViews = getClickViews();
        if (clickViews != null) {
            for (View v : clickViews) {
                v.setOnClickListener(this);
            }
        }

        View[] longClickViews = getOnLongClickViews();

        if (longClickViews != null) {
            for (View v : longClickViews) {
                v.setOnLongClickListener(this);
            }
        }
    }

    protected View[] getClickViews() {
        return null;
    }

    protected View[] getOnLongClickViews() {
        return null;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public boolean onLongClick(View v) {
        return false;
    }

    private void registerNetReceiver() {
        if (needRegisterNetChange()) {
            if (mNetReceiver == null) {
                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
                // Passes null because this activity has no view model. The receiver is registered
                // at most once per instance.
                mNetReceiver = new NetBroadcastReceiver(null);
                registerReceiver(mNetReceiver, intentFilter);
            }
        }
    }

    private void unregisterNetReceiver() {
        if (needRegisterNetChange()) {
            unregisterReceiver(mNetReceiver);
        }
    }

    /**
     * 是否需要注册网络变化的监听
     */
    protected boolean needRegisterNetChange() {
        return true;
    }

    /**
     * 初始化View
     *
     * @param contentView
     */
    public void initView(View contentView) {

    }

}

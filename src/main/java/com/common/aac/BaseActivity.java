/*
 * Provides a data-binding base activity that builds its content view, binds it to a view model and
 * connects the model's events to this screen. initViewDataBinding gets the view model, binds the
 * layout, sets the model as the variable with the id from initVariableId and adds it as a
 * lifecycle observer. onContentAdded then sets up ButterKnife, click listeners and the UI and
 * navigation observers before initData. A connectivity receiver is registered in onCreate and
 * removed in onDestroy, together with the binding, the lifecycle observer and the ButterKnife
 * unbinder.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import butterknife.Unbinder;

import com.common.aac.event.LoadingDialogProperty;
import com.common.aac.loading.ILoadingDialog;
import com.common.aac.loading.IPageLoading;
import com.common.aac.loading.PageDialogFactory;
import com.common.aac.view.IBaseView;
import com.common.aac.view.IContentViewWrapper;
import com.common.aac.vm.BaseViewModel;
import com.solsalix.template.ThemeActivity;
import com.solsalix.template.bar.TitleBar;
import com.lib.ut.util.ActivityUtils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 基于 DataBinding 的 BaseActivity
 * 可通过 {@link #initViewModel()} 提供 ViewModel，否则按第二个泛型参数创建 ViewModel
 */
public abstract class BaseActivity<VDB extends ViewDataBinding, VM extends BaseViewModel> extends ThemeActivity
        implements IBaseView, IContentViewWrapper, View.OnClickListener, View.OnLongClickListener, IPageLoading {

    /**
     * Set during initViewDataBinding. The observer registrations in onContentAdded and the removal
     * in onDestroy all dereference it, so it must be non-null by then.
     */
    protected VM mViewModel;
    protected VDB mDataBinding;
    private ILoadingDialog mLoadingDialog;
    private int mViewModelId;
    private BroadcastReceiver mNetReceiver;
    private Unbinder mUnbinder;

    @Override
    public void addSubView2WrapperView(View wrapperView, View contentView) {

    }

    /**
     * Forwards to the one-argument abstract form and ignores the container and saved state. The
     * view it returns must be the root of a data-binding layout so that DataBindingUtil.bind gives
     * a binding.
     */
    @Override
    public final View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return createContentView(inflater);
    }

    public abstract View createContentView(LayoutInflater inflater);

    @Override
    public View createWrapperView() {
        return null;
    }

    @Override
    protected void initParams() {
    }

    /**
     * With a wrapper, the bound content is handed to addSubView2WrapperView, which does nothing
     * unless overridden, and the wrapper becomes the page content. Without a wrapper, the bound
     * content view is returned directly.
     */
    @Override
    protected final View initContentView() {
        View wrapperView = createWrapperView();
        return wrapperView != null ? createContentViewWithWrapView(wrapperView)
                : initViewDataBinding();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        registerNetReceiver();
    }

    /**
     * ButterKnife binds first so that initView sees the bound views. The event observers rely on
     * mViewModel, which initContentView set earlier, and initData runs last, once everything is
     * connected.
     */
    @Override
    protected final void onContentAdded(View contentView) {
        mUnbinder = ButterKnifeUtil.bind(this);
        initView(contentView);
        bindViewClick();
        registerUIChangeEvent();
        registerActNaviEvent();
        registerViewObservable();
        initData(contentView);
    }

    @Override
    protected void onTitleBarLoaded(TitleBar bar) {
        bar.getTitleView().setTitle(initTitle());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterNetReceiver();
        if (mDataBinding != null) {
            mDataBinding.unbind();
        }
        getLifecycle().removeObserver(mViewModel);
        ButterKnifeUtil.unbind(mUnbinder);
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

    protected boolean needRegisterNetChange() {
        return true;
    }

    private View createContentViewWithWrapView(View wrapperView) {
        View wrapView = initViewDataBinding();
        addSubView2WrapperView(wrapperView, wrapView);
        return wrapperView;
    }

    /**
     * Uses the model from initViewModel and falls back to reflection only when that returns null.
     * The binding variable and the lifecycle observer are both attached to whichever instance is
     * chosen.
     */
    private View initViewDataBinding() {
        mViewModel = initViewModel();
        if (mViewModel == null) {
            mViewModel = createViewModel(this);
        }
        View inputContentView = createContentView(getLayoutInflater(), null, mSavedInstanceState);
        mDataBinding = DataBindingUtil.bind(inputContentView);
        initViewModelVarius();
        getLifecycle().addObserver(mViewModel);
        return inputContentView;
    }

    private void initViewModelVarius() {
        mViewModelId = initVariableId();
        mDataBinding.setVariable(mViewModelId, mViewModel);
        mDataBinding.setLifecycleOwner(this);
    }

    /**
     * 刷新布局
     */
    protected void refreshLayout() {
        // Sets the same view model on the same variable id again so that the bindings re-evaluate.
        // This relies on mDataBinding being set whenever mViewModel is.
        if (mViewModel != null) {
            mDataBinding.setVariable(mViewModelId, mViewModel);
        }
    }

    /**
     * Registers at most once per instance. The receiver gets whatever mViewModel holds at this
     * point, after super.onCreate.
     */
    private void registerNetReceiver() {
        if (needRegisterNetChange()) {
            if (mNetReceiver == null) {
                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
                mNetReceiver = new NetBroadcastReceiver(mViewModel);
                registerReceiver(mNetReceiver, intentFilter);
            }
        }
    }

    /**
     * Uses the same flag as registration, so needRegisterNetChange must give the same answer in
     * onCreate and onDestroy. Unregistering a receiver that was never registered throws.
     */
    private void unregisterNetReceiver() {
        if (needRegisterNetChange()) {
            unregisterReceiver(mNetReceiver);
        }
    }

    /**
     * Reads the second type argument of the direct generic superclass. For example, for class
     * FooActivity extends BaseActivity<FooBinding, FooVm>, index 1 is FooVm. BaseViewModel is used
     * when that superclass is not parameterized. A provider scoped to the activity returns the
     * instance already stored for that class, if there is one.
     */
    private <T extends ViewModel> T createViewModel(FragmentActivity activity) {
        Type type = getClass().getGenericSuperclass();
        Class<T> clazz = (Class<T>) (type instanceof ParameterizedType ?
                ((ParameterizedType) type).getActualTypeArguments()[1] : BaseViewModel.class);
        T viewModel = new ViewModelProvider(activity).get(clazz);
        if (viewModel instanceof BaseViewModel) {
            ((BaseViewModel) viewModel).setLifecycleOwner(this);
        }
        return viewModel;
    }

    private void registerActNaviEvent() {
        // A value of true finishes every activity through ActivityUtils, and false finishes only
        // this one.
        mViewModel.getActNaviEvent().closeActivityEvent().observe(this, isFinishAll -> {
            if (!isFinishAll) {
                finish();
            } else {
                ActivityUtils.finishAllActivities();
            }
        });
        mViewModel.getActNaviEvent().openActivityEvent().observe(this, intent -> {
            ActivityUtils.startActivity(intent);
            // An intent carrying key.close.current.activity set to true replaces this screen: the
            // target is started and this activity is finished.
            if (intent.getBooleanExtra("key.close.current.activity", false)) {
                finish();
            }
        });
        mViewModel.getActNaviEvent().openActivityWithClsEvent().observe(this,
                cls -> ActivityUtils.startActivity(this, cls));
    }

    /**
     * These observers use this activity as their owner. Snack bar, loading dialog and failure view
     * events map to this screen's own methods.
     */
    private void registerUIChangeEvent() {
        mViewModel.getUIChangeEvent().showSnackBarEvent().observe(this, desc -> showSnackBar(desc));
        mViewModel.getUIChangeEvent().hideSnackBarEvent().observe(this, desc -> hideSnackBar());
        mViewModel.getUIChangeEvent().showDialogEvent().observe(this, property -> showLoadingDialog(property));
        mViewModel.getUIChangeEvent().dismissDialogEvent().observe(this, dismiss -> hideLoadingDialog());
        mViewModel.getUIChangeEvent().failedViewEvent().observe(this, emptyClickListener -> showPageFailView());
        mViewModel.getUIChangeEvent().emptyViewEvent().observe(this, success -> {
        });
    }

    /**
     * A null property gives a non-cancelable dialog with no new text. For example,
     * showLoadingDialog(null) becomes showLoadingDialog(false, "").
     */
    @Override
    public void showLoadingDialog(LoadingDialogProperty dialogProperty) {
        showLoadingDialog(dialogProperty != null && dialogProperty.cancelable,
                dialogProperty != null ? dialogProperty.desc : "");
    }

    /**
     * One dialog is built lazily and reused. An empty desc leaves the text from the previous call
     * in place.
     */
    protected void showLoadingDialog(boolean cancelable, String desc) {
        if (mLoadingDialog == null) {
            mLoadingDialog = PageDialogFactory.getsInstance().buildLoadingDialog(mContext);
        }
        if (!TextUtils.isEmpty(desc)) {
            mLoadingDialog.setText(desc);
        }
        mLoadingDialog.setCancelable(cancelable);
        mLoadingDialog.show();
    }

    @Override
    public void hideLoadingDialog() {
        if (mLoadingDialog == null) {
            return;
        }
        mLoadingDialog.dismiss();
    }

    public void onViewClick(View view) {

    }

    /**
     * This activity is the single listener for every returned view, so onClick and onLongClick
     * must tell the views apart by the view passed in. A null array registers nothing.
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

    /**
     * 初始化View
     *
     * @param contentView
     */
    public void initView(View contentView) {

    }

    /**
     * 注册UI 事件
     */
    protected void registerViewObservable() {

    }

    /**
     * 初始化viewModel 的id
     */
    public abstract int initVariableId();

    /**
     * 初始化ViewModel
     *
     * @return 继承BaseViewModel 的ViewModel
     */
    public VM initViewModel() {
        return null;
    }
}

/*
 * Provides a data-binding base fragment. onCreateView reads the arguments, then binds either a
 * view built by the subclass or one inflated from initContentLayoutId. onViewCreated gets the view
 * model, attaches it to the binding and the fragment lifecycle, sets up clicks and loading-dialog
 * events, then calls initData. onDestroyView unbinds the binding and ButterKnife and hides any
 * loading dialog.
 */
package com.common.aac;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import butterknife.Unbinder;

import com.common.aac.event.LoadingDialogProperty;
import com.common.aac.loading.ILoadingDialog;
import com.common.aac.loading.IPageLoading;
import com.common.aac.loading.PageDialogFactory;
import com.common.aac.view.IBaseView;
import com.common.aac.vm.BaseViewModel;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class BaseFragment<VDB extends ViewDataBinding, VM extends BaseViewModel> extends Fragment
        implements IBaseView, View.OnClickListener, View.OnLongClickListener, IPageLoading {


    protected VM mViewModel;
    protected VDB mDataBinding;
    private Unbinder mUnbinder;
    private int mViewModelId;
    private ILoadingDialog mILoadingDialog;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // initParam runs only when arguments were set, so it never receives a null bundle.
        Bundle bundle = getArguments();
        if (bundle != null) {
            initParam(bundle);
        }
        // A non-null view from createContentView is bound as-is and must be the root of a
        // data-binding layout. Otherwise the initContentLayoutId layout is inflated without being
        // attached to the container, and the returned root is added by the fragment manager.
        View contentView = createContentView(inflater, container, savedInstanceState);
        if (contentView != null) {
            mDataBinding = DataBindingUtil.bind(contentView);
            mUnbinder = ButterKnifeUtil.bind(this, contentView);
        } else {
            mDataBinding = DataBindingUtil.inflate(inflater, initContentLayoutId(), container, false);
            View inputContentView = mDataBinding.getRoot();
            mUnbinder = ButterKnifeUtil.bind(this, inputContentView);
            return inputContentView;
        }
        return contentView;
    }

    /**
     * The binding already exists from onCreateView. The view model is attached before
     * registerUIChangeEvent, which dereferences mViewModel, and initData runs only after all the
     * observers are in place.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViewDataBinding(view);
        initView(view);
        bindViewClick();
        registerUIChangeEvent();
        registerViewObservable();
        initData(view);
    }


    /**
     * Hiding the dialog here keeps a loading dialog from staying on screen once the view is gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mDataBinding != null) {
            mDataBinding.unbind();
        }
        ButterKnifeUtil.unbind(mUnbinder);
        hideLoadingDialog();
    }


    @Override
    public void onClick(View v) {

    }

    @Override
    public boolean onLongClick(View v) {
        return false;
    }

    private View initViewDataBinding(View inputContentView) {
        // When initViewModel gives nothing and buildActivityViewModel is true, the model comes
        // from the host activity's store. The activity and each fragment asking for the same class
        // then share one instance. Otherwise the model is scoped to this fragment.
        mViewModel = initViewModel();
        if (mViewModel == null) {
            mViewModel = buildActivityViewModel() ? createViewModel(getActivity()) : createViewModel(this);
        }
        mViewModelId = initVariableId();
        mDataBinding.setVariable(mViewModelId, mViewModel);
        mDataBinding.setLifecycleOwner(this);
        // Observes the fragment's own lifecycle, not the view's.
        getLifecycle().addObserver(mViewModel);
        return inputContentView;
    }

    /**
     * 刷新布局
     */
    protected void refreshLayout() {
        // Sets the current view model on its variable again so that the bindings re-evaluate.
        if (mViewModel != null) {
            mDataBinding.setVariable(mViewModelId, mViewModel);
        }
    }

    /**
     * @return 是否Activity 中的viewModel
     */
    public boolean buildActivityViewModel() {
        return false;
    }

    /**
     * Follows the same rule as the activity: the second type argument of the direct generic
     * superclass, or BaseViewModel when it is not parameterized. In both overloads the lifecycle
     * owner given to the model is this fragment, even when the store belongs to the activity.
     */
    private <T extends ViewModel> T createViewModel(Fragment fragment) {
        Type type = getClass().getGenericSuperclass();
        Class<T> clazz = (Class<T>) (type instanceof ParameterizedType ?
                ((ParameterizedType) type).getActualTypeArguments()[1] : BaseViewModel.class);

        T viewModel = new ViewModelProvider(fragment).get(clazz);
        if (viewModel instanceof BaseViewModel) {
            ((BaseViewModel) viewModel).setLifecycleOwner(this);
        }
        return viewModel;
    }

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

    private void registerUIChangeEvent() {
        // Uses the view's lifecycle owner, so these observers are removed at onDestroyView and a
        // recreated view does not get duplicates. Only the dialog show and dismiss events are
        // handled here.
        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        mViewModel.getUIChangeEvent().showDialogEvent()
                .observe(lifecycleOwner, property -> showLoadingDialog(property));
        mViewModel.getUIChangeEvent().dismissDialogEvent().observe(lifecycleOwner, dismiss -> hideLoadingDialog());
    }

    /**
     * A null property gives a non-cancelable dialog with no new text.
     */
    @Override
    public void showLoadingDialog(LoadingDialogProperty dialogProperty) {
        showLoadingDialog(dialogProperty != null && dialogProperty.cancelable,
                dialogProperty != null ? dialogProperty.desc : "");
    }

    /**
     * The dialog is created once from getContext and reused. An empty desc keeps the previous
     * text.
     */
    protected void showLoadingDialog(boolean cancelable, String desc) {
        if (mILoadingDialog == null) {
            mILoadingDialog = PageDialogFactory.getsInstance().buildLoadingDialog(getContext());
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
     * This fragment is the single listener for every returned view. A null array registers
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

    /**
     * 从参数中初始化数据
     *
     * @param bundle
     */
    protected void initParam(Bundle bundle) {

    }

    /**
     * 初始化根布局
     *
     * @return 布局layout 的id
     */
    public abstract int initContentLayoutId();

    /**
     * 传入创建View，返回null时使用 initContentLayoutId 加载根布局
     *
     * @param inflater
     * @param container
     * @param savedInstanceState
     * @return
     */
    public View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return null;
    }

    /**
     * 初始化ViewModel
     *
     * @return 继承BaseViewModel 的ViewModel
     */
    public VM initViewModel() {
        return null;
    }

    /**
     * 初始化viewModel 的id
     */
    public abstract int initVariableId();

    /**
     * 初始化View
     *
     * @param contentView
     */
    public void initView(View contentView) {

    }

    @Override
    public String initTitle() {
        return null;
    }

    /**
     * 注册UI 事件
     */
    protected void registerViewObservable() {

    }


    /**
     * 是否处理返回事件
     *
     * @return
     */
    public boolean isBackPressed() {
        return false;
    }

}

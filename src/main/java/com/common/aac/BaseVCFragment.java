/*
 * Builds a fragment's view either from a view returned by createContentView or from the
 * ViewBinding named by its type argument, then runs a fixed setup sequence. onCreateView passes
 * the arguments to initParam and tries createContentView first. Only when that returns null does
 * it inflate the binding through reflection, so mViewBinding stays null on the custom-view path.
 * onViewCreated then calls initView, registers this fragment as click and long-click listener on
 * the views subclasses return, and calls initData. One loading dialog is built lazily, reused for
 * every show, and dismissed when the view is destroyed.
 */
package com.common.aac;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import butterknife.Unbinder;

import com.common.aac.event.LoadingDialogProperty;
import com.common.aac.loading.ILoadingDialog;
import com.common.aac.loading.IPageLoading;
import com.common.aac.loading.PageDialogFactory;
import com.common.aac.view.IBaseView;

public abstract class BaseVCFragment<VB extends ViewBinding> extends Fragment implements IBaseView, View.OnClickListener,
        View.OnLongClickListener, IPageLoading {

    /**
     * Set only on the binding path; a subclass that returns its own view from createContentView
     * must not read this field.
     */
    protected VB mViewBinding;
    /**
     * May hold null, because ButterKnifeUtil.bind returns null when binding throws;
     * ButterKnifeUtil.unbind ignores null.
     */
    private Unbinder mUnbinder;

    /**
     * loading dialog
     */
    private ILoadingDialog mILoadingDialog;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Arguments reach initParam before any view exists, so initParam can only store values and
        // not touch views.
        Bundle bundle = getArguments();
        if (bundle != null) {
            initParam(bundle);
        }
        View view = createContentView(inflater, container, savedInstanceState);
        if (view != null) {
            mUnbinder = ButterKnifeUtil.bind(this, view);
            return view;
        }
        // The type argument is read from the immediate generic superclass. For example,
        // HomeFragment extends BaseVCFragment<HomeBinding> yields HomeBinding.inflate(inflater).
        mViewBinding = BindingUtil.createBinding(this);
        view = mViewBinding.getRoot();
        // ButterKnife is bound on both paths, so annotated fields work alongside the binding.
        mUnbinder = ButterKnifeUtil.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView runs before bindViewClick, so getClickViews and getOnLongClickViews can return
        // views that initView prepared; initData runs last, after listeners are attached.
        initView(view);
        bindViewClick();
        initData(view);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dismissing the dialog here keeps it from staying on screen after the fragment's view is
        // gone.
        ButterKnifeUtil.unbind(mUnbinder);
        hideLoadingDialog();
    }

    /**
     * 打开loading dialog
     */
    @Override
    public void showLoadingDialog(LoadingDialogProperty dialogProperty) {
        // A null property means the dialog is not cancelable and gets empty text. Because
        // showLoadingProgress skips empty text, the dialog keeps whatever text it already had.
        showLoadingProgress(dialogProperty != null && dialogProperty.cancelable, dialogProperty != null ? dialogProperty.desc : "");
    }

    protected void showLoadingProgress(boolean cancelable, String content) {
        // Built once with the current context; later calls reuse the same instance and only update
        // its text and cancelability.
        if (mILoadingDialog == null) {
            mILoadingDialog = PageDialogFactory.getsInstance().buildLoadingDialog(getContext());
        }
        // Null or empty content leaves the previous text in place: showing "Saving" and then ""
        // still displays "Saving".
        if (!TextUtils.isEmpty(content)) {
            mILoadingDialog.setText(content);
        }
        mILoadingDialog.setCancelable(cancelable);
        mILoadingDialog.show();
    }

    /**
     * 关闭loading dialog
     */
    @Override
    public void hideLoadingDialog() {
        // Safe to call before any show, as onDestroyView does; nothing has been built yet.
        if (mILoadingDialog == null) {
            return;
        }
        mILoadingDialog.dismiss();
    }

    /**
     * 绑定页面点击事件监听
     */
    protected void bindViewClick() {
        // A null array skips registration, but a null element inside the array would throw when
        // the listener is set.
        View[] clickViews = getClickViews();
        if (clickViews != null) {
            for (View clickView : clickViews) {
                clickView.setOnClickListener(this);
            }
        }
        View[] longClickViews = getOnLongClickViews();
        if (longClickViews != null) {
            for (View longClickView : longClickViews) {
                longClickView.setOnLongClickListener(this);
            }
        }
    }

    /**
     * get content view
     *
     * @param inflater           LayoutInflater
     * @param container          ViewGroup
     * @param savedInstanceState Bundle
     * @return View
     */
    @Override
    public View createContentView(LayoutInflater inflater, @Nullable ViewGroup container,
                                  @Nullable Bundle savedInstanceState) {
        // Returning null selects the ViewBinding path in onCreateView.
        return null;
    }

    /**
     * frag points that need to respond to clicks
     *
     * @return View[]
     */
    protected View[] getClickViews() {
        return null;
    }

    /**
     * frag points that need to respond to long clicks
     *
     * @return View[]
     */
    protected View[] getOnLongClickViews() {
        return null;
    }

    /**
     * frag initialization of parameters
     *
     * @param bundle param
     */
    public void initParam(Bundle bundle) {
    }

    /**
     * Initialization of current frag title
     */
    @Override
    public String initTitle() {
        // do nothing
        return null;
    }

    /**
     * frag initialization of View
     */
    public void initView(View rootView) {
        // do nothing
    }

    /**
     * Return executed when back event occurs
     */
    public boolean isBackPressed() {
        return false;
    }

    @Override
    public void onClick(View view) {
        // do nothing
    }

    @Override
    public boolean onLongClick(View view) {
        // Returning false leaves the long press unconsumed, so normal touch handling continues.
        return false;
    }
}

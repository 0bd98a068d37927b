/*
 * Base fragment that builds its view from either a generated ViewBinding or a data-binding layout,
 * then runs setup hooks in a fixed order. onCreateView chooses the binding path from
 * getContentViewRes(). It then calls onCreateViewParam, initView, creates the dialog list, builds
 * the loading dialog, and finally calls initData and initListener. The class also shares a loading
 * dialog, a one-second click debounce, and helpers for starting activities and showing toasts.
 * onDestroyView dismisses every tracked dialog and releases the binding.
 */
package com.evberex.karry.vehctl.base;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.evberex.karry.R;
import com.evberex.karry.util.DensityUtil;
import com.evberex.karry.util.ToastTool;
import com.evberex.karry.vehctl.view.BaseFragmentView;
import com.common.aac.BindingUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public abstract class BaseFragment<T> extends Fragment implements BaseFragmentView, View.OnClickListener {

    protected View view;//界面view
    protected AlertDialog mDialog;
    protected T binding;//绑定
    private long lastClick = 0L;

    private List<AlertDialog> mDialogList;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A zero layout resource selects the ViewBinding path through BindingUtil, which must
        // yield a non-null binding or the fragment throws. Otherwise the layout is inflated with
        // DataBindingUtil without attaching it to the container.
        if (getContentViewRes() == 0) {
            binding = (T) BindingUtil.createBinding(this);
            Objects.requireNonNull(binding, "binding is null");
            view = ((ViewBinding) binding).getRoot();
        } else {
            binding = (T) DataBindingUtil.inflate(inflater,
                    getContentViewRes(), container, false);
            view = ((ViewDataBinding) binding).getRoot();
        }
        onCreateViewParam(savedInstanceState);
        initView(view);
        // The list has to exist before initLoadingView, which adds the loading dialog to it.
        mDialogList=new ArrayList<>();
        initLoadingView(getContext());
        initData();
        initListener();
        return view;
    }

    protected void onCreateViewParam(Bundle savedInstanceState) {

    }

    @Override
    public void initListener() {
    }

    public void initToolbar(View view) {

        Toolbar toolbar = view.findViewById(R.id.tb_toolbar);
        TextView titleTv = toolbar.findViewById(R.id.tv_tb_title);
        titleTv.setText(getToolbarTitle());
    }

    protected abstract String getToolbarTitle();

    /**
     * Builds the loading dialog from the loading layout, lets a touch outside close it, and
     * registers it so dismissLoading closes it.
     */
    public void initLoadingView(Context context) {
        //初始化加载对话框
        mDialog = new AlertDialog.Builder(context).create();
        mDialog.setCanceledOnTouchOutside(true);
        View view = LayoutInflater.from(context).inflate(R.layout.layout_loading, null);
        mDialog.setView(view);
        mDialogList.add(mDialog);
    }

    @Override
    public void autoLoading() {
        // The dialog only shows if it is not already visible. Window width and background are set
        // after show(), with 60dp converted to pixels.
        if (mDialog != null && !mDialog.isShowing()) {
            mDialog.show();
            if (mDialog.getWindow() != null) {
                WindowManager.LayoutParams layoutParams = mDialog.getWindow().getAttributes();
                layoutParams.width = DensityUtil.dip2px(getContext(), 60);
                mDialog.getWindow().setAttributes(layoutParams);
                mDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            }
        }
    }

    @Override
    public void dismissLoading() {
        // Does nothing before onCreateView has created the list. Otherwise it dismisses every
        // registered dialog.
        if (mDialogList != null && mDialogList.size() > 0) {
            for (AlertDialog dialog : mDialogList) {
                dialog.dismiss();
            }
            mDialog.dismiss();
        }
    }

    @Override
    public void setRefreshing(boolean refresh) {

    }

    @Override
    public void onClick(View v) {

        // Clicks reach widgetClick only when fastClick accepts them.
        if (fastClick()) {
            widgetClick(v);
        }
    }

    public abstract void widgetClick(View v);

    /*防止连点*/
    private boolean fastClick() {
        // A rejected click does not move lastClick, so the one-second window counts from the last
        // accepted click. For example, clicks at 0 ms, 800 ms and 1200 ms give accepted, rejected,
        // accepted. The first click always passes because lastClick starts at 0.
        if ((System.currentTimeMillis() - lastClick) <= 1000) {
            return false;
        }
        lastClick = System.currentTimeMillis();
        return true;
    }

    public void startActivity(Class<?> clz) {
        startActivity(clz, null);

    }

    /**
     * Builds an explicit intent for clz and attaches extras only when a bundle is given.
     */
    public void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(getContext(), clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    @Override
    public void showToast(String msg) {
        ToastTool.get().show(msg);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dialogs are dismissed before the binding is dropped, so none stays on screen after the
        // view is gone.
        dismissLoading();
        binding = null;
    }


}

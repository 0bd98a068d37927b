package com.evberex.karry.discovery;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evberex.karry.BaseFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Base of the old list fragments: inflates {@link #getLayoutRes()}, binds the views, then runs
 * initView; initData runs on the first resume after the view is made (after the subclass's
 * onActivityCreated, where some create their presenter). Dismissing the progress bar also ends a running refresh or load-more.
 */
public abstract class DiscoveryBaseFragment extends BaseFragment {

    private boolean mDataLoaded;

    protected abstract int getLayoutRes();

    protected abstract SmartRefreshLayout getRefreshLayout();

    protected abstract void initView();

    protected abstract void initData();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutRes(), container, false);
        ButterKnifeBind(this, view);
        initView();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!mDataLoaded) {
            mDataLoaded = true;
            initData();
        }
    }

    @Override
    public void onDestroyView() {
        mDataLoaded = false;
        super.onDestroyView();
    }

    @Override
    public void dismissProgressBar() {
        super.dismissProgressBar();
        SmartRefreshLayout refreshLayout = getRefreshLayout();
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }
}

/*
 * Lists maintenance reservations ten at a time. initData starts over at page 1, both on activity
 * creation and on pull-to-refresh. Load-more asks for currPage + 1, and currPage advances only
 * when that request succeeds. refreshReserveList lets only a first-page reply decide the
 * placeholder, and it enables load-more only after a full page. The progress overrides avoid a
 * second spinner during pull gestures. When a request ends, the overrides close whichever refresh
 * or load-more animation is open.
 */
package com.evberex.karry.mine.appointment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.evberex.karry.BaseFragment;
import com.evberex.karry.R;
import com.evberex.karry.Subscriber;
import com.evberex.karry.agent.ImageLoader;
import com.evberex.karry.login.AccountLogic;
import com.evberex.karry.model.tbox.MyReserveBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

/**
 * Lists the user's maintenance reservations in a pull-to-refresh list with paging. A placeholder
 * replaces the list when the first page comes back empty.
 */
public class MaintenanceFragment extends BaseFragment {
    /**
     * A reply shorter than this means the last page was reached.
     */
    private static final int PAGE_SIZE = 10;

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.place_holder)
    View placeHolder;
    @BindView(R.id.iv_top_bg)
    ImageView ivTopBg;
    @BindView(R.id.tv_msg)
    TextView tvMsg;

    private Unbinder unbinder;
    private MaintenanceRvAdapter maintenanceRvAdapter;
    /**
     * Tells refreshReserveList whether the reply is a follow-up page. It is set before each
     * request.
     */
    private boolean isLoadMore = false;
    /**
     * The last page that loaded successfully. It stays unchanged when a request fails.
     */
    private int currPage = 1;
    private AccountLogic mAccountLogic = new AccountLogic();

    public static MaintenanceFragment newInstance() {
        Bundle args = new Bundle();
        MaintenanceFragment fragment = new MaintenanceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Same views as the test-drive list.
        View view = inflater.inflate(R.layout.layout_fragment_test_drive, container, false);
        // Kept so onDestroy can release the bound views.
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After unbinding, the views are null, which the null checks below rely on for late
        // replies.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    private void initView() {
        ImageLoader.getInstance().show(requireContext(), R.drawable.none_order, ivTopBg);
        tvMsg.setText("暂无预约");
        maintenanceRvAdapter = new MaintenanceRvAdapter(getActivity());
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(maintenanceRvAdapter);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Set before the request, so the reply is treated as an appended page.
                isLoadMore = true;
                getReserveList(currPage + 1);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull-to-refresh reloads from page 1 and drops paging state.
                initData();
            }
        });
    }

    private void initData() {
        isLoadMore = false;
        currPage = 1;
        getReserveList(currPage);
    }

    private void getReserveList(int page) {
        // The first doOnSuccess runs before the second, so currPage is updated before the list is
        // shown. For example, if page 3 fails while currPage is 2, the next load-more asks for 3
        // again.
        mAccountLogic.getReserve(page, PAGE_SIZE)
                .doAfterTerminate(this::dismissProgressBar)
                .doOnSuccess(list -> currPage = page)
                .doOnSuccess(this::refreshReserveList)
                .doOnSubscribe(disposable -> showProgressBar())
                .subscribe(Subscriber.create());
    }

    private void refreshReserveList(List<MyReserveBean> list) {
        // Views are null after unbind, so a reply arriving after destroy is ignored.
        if (placeHolder == null || refreshLayout == null) {
            return;
        }
        boolean empty = list == null || list.isEmpty();
        // Only the first page decides the placeholder; later pages append.
        if (!isLoadMore) {
            placeHolder.setVisibility(empty ? View.VISIBLE : View.GONE);
        }
        if (!empty) {
            // An empty page leaves the adapter's current rows untouched.
            maintenanceRvAdapter.setData(isLoadMore, list);
        }
        // With PAGE_SIZE 10, a reply of 10 keeps load-more on, while 7 or none turns it off.
        refreshLayout.setEnableLoadMore(!empty && list.size() >= PAGE_SIZE);
    }

    @Override
    public void showProgressBar() {
        // During a pull or a load-more, the refresh layout already shows its own indicator, so the
        // extra progress bar is skipped.
        if (refreshLayout.getState() == RefreshState.Refreshing
                || refreshLayout.getState() == RefreshState.Loading) {
            return;
        }
        super.showProgressBar();
    }

    @Override
    public void dismissProgressBar() {
        super.dismissProgressBar();
        // This can run after unbind, when doAfterTerminate fires late, so the layout may be null.
        if (refreshLayout == null) {
            return;
        }
        if (refreshLayout.getState() == RefreshState.Refreshing) {
            refreshLayout.finishRefresh();
        }
        // Always called, so a pending load-more animation ends even when the request failed.
        refreshLayout.finishLoadMore();
    }
}

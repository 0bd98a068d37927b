/*
 * Shows a paged list of CommunicateEntity items fetched through AccountLogic, with pull-to-refresh
 * and load-more driven by a SmartRefreshLayout. initData and onRefresh restart at page 1,
 * onLoadMore advances the page, and both paths go through getData, whose success path hands the
 * list to setData. The fields page and isLoadMore are state shared by the listener, getData and
 * setData, and they decide whether a result replaces or extends the adapter's rows.
 */
package com.evberex.karry.mine.notify;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.evberex.karry.R;
import com.evberex.karry.Subscriber;
import com.evberex.karry.discovery.DiscoveryBaseFragment;
import com.evberex.karry.login.AccountLogic;
import com.evberex.karry.model.mine.CommunicateEntity;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class CommunicateFragment extends DiscoveryBaseFragment {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_empty_view)
    LinearLayout emptyView;
    private CommunicateRvAdapter mAdapter;
    /**
     * 1-based page counter, incremented before a load-more request and stepped back when that
     * request fails.
     */
    private int page = 1;
    private boolean isLoadMore = false;
    /**
     * A page of 20 or more items keeps load-more enabled; 19 or fewer turns it off, treating that
     * page as the last.
     */
    private static final int CAN_LOAD_MORE_SIZE = 20;

    private final AccountLogic accountLogic;

    public CommunicateFragment() {
        accountLogic = new AccountLogic();

    }

    public static CommunicateFragment newInstance() {
        return new CommunicateFragment();
    }

    @Override
    protected SmartRefreshLayout getRefreshLayout() {
        return refreshLayout;
    }

    @Override
    protected void initView() {
        mAdapter = new CommunicateRvAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(mAdapter);

        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext())
                .colorResId(R.color.tb_color_grey_85)
                .sizeResId(R.dimen.tb_divider_height)
                .marginResId(R.dimen.tb_space_normal, R.dimen.tb_space_normal)
                .showLastDivider()
                .build());

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Set before the request so that setData, which reads the flag when the result
                // arrives, appends rather than replaces.
                isLoadMore = true;
                page++;
                getData(page);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                initData();
            }
        });
    }

    private void setData(List<CommunicateEntity> dataList) {
        mAdapter.setData(isLoadMore, dataList);
        // For example, 20 items leave load-more enabled, while 7 disable it until the next
        // refresh.
        refreshLayout.setEnableLoadMore(dataList.size() >= CAN_LOAD_MORE_SIZE);
        // Only a fresh first page decides the empty view; an empty later page leaves the earlier
        // rows and the empty view as they were.
        if (!isLoadMore) {
            emptyView.setVisibility(dataList.size() == 0 ? View.VISIBLE : View.INVISIBLE);
        }
    }

    @Override
    protected void initData() {
        isLoadMore = false;
        page = 1;
        getData(page);
    }

    private void getData(int page) {
        accountLogic.getCommunicateList(page)
                .doOnSubscribe(disposable -> showProgressBar())
                .doAfterTerminate(this::dismissProgressBar)
                .doOnSuccess(this::setData)
                .doOnError(throwable -> {
                    // The lambda's page shadows the field, so the rollback applies only if no
                    // refresh or later load has moved the counter, and page > 1 keeps it from
                    // reaching 0. For example, if page 2 fails while the field is still 2, the
                    // field returns to 1 and the next load-more asks for page 2 again.
                    if (this.page == page && page > 1) {
                        this.page--;
                    }
                })
                .subscribe(Subscriber.create());
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.layout_fragment_interact;
    }


}

/*
 * Shows a paged list of NotifyEntity items from AccountLogic.getNotifyList, with pull-to-refresh
 * and load-more on a SmartRefreshLayout, and reports how long the screen was visible. A refresh
 * resets to page 1, load-more advances the page, and getData passes each successful result to
 * setData, which replaces or appends rows according to isLoadMore. onResume stamps a start time
 * that onPause turns into a duration event sent through UMTools, so the two calls must pair up.
 */
package com.evberex.karry.mine.notify;

import android.content.Context;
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
import com.evberex.karry.model.mine.NotifyEntity;
import com.evberex.karry.util.UMTools;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.List;

public class NotifyFragment extends DiscoveryBaseFragment {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_empty_view)
    LinearLayout emptyView;
    private NotifyRvAdapter mAdapter;
    private int page = 1;
    /**
     * True while the latest request is a load-more; setData and the error handler read it when the
     * result arrives.
     */
    private boolean isLoadMore = false;
    /**
     * A page of 20 or more items keeps load-more enabled; anything shorter is treated as the last
     * page.
     */
    private static final int CAN_LOAD_MORE_SIZE = 20;

    private final AccountLogic accountLogic = new AccountLogic();
    /**
     * Captured in initView and passed to the UMTools calls in onResume and onPause.
     */
    private Context mContext;
    /**
     * Wall-clock milliseconds at the last onResume, read back by onPause.
     */
    long mStartTime;

    public static NotifyFragment newInstance() {
        return new NotifyFragment();
    }

    @Override
    protected SmartRefreshLayout getRefreshLayout() {
        return refreshLayout;
    }

    @Override
    protected void initView() {
        mContext = getContext();
        mAdapter = new NotifyRvAdapter(getActivity());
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
                // Set before requesting, so setData appends the page that arrives.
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

    private void setData(List<NotifyEntity> dataList) {
        mAdapter.setData(isLoadMore, dataList);
        // For example, 20 items enable load-more, while 12 disable it.
        refreshLayout.setEnableLoadMore(dataList.size() >= CAN_LOAD_MORE_SIZE);
        // Only a refresh result shows or hides the empty view; an empty later page keeps the rows
        // already shown.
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
        accountLogic.getNotifyList(page)
                .doOnSubscribe(disposable -> showProgressBar())
                .doAfterTerminate(this::dismissProgressBar)
                .doOnSuccess(this::setData)
                .doOnError(throwable -> {
                    // Here page is the requested page and this.page is the current counter, so the
                    // rollback happens only for a load-more that is still the latest. A failed
                    // page 3 returns the counter to 2, so the next load-more retries page 3. A
                    // failed refresh leaves the counter at 1 because isLoadMore is then false.
                    if (isLoadMore && this.page == page) {
                        this.page--;
                    }
                })
                .subscribe(Subscriber.create());
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.layout_fragment_interact;
    }

    @Override
    public void onResume() {
        super.onResume();
        mStartTime = System.currentTimeMillis();
        UMTools.INSTANCE.onResume(mContext);
    }

    @Override
    public void onPause() {
        super.onPause();
        // For example, a resume at 10000 ms and a pause at 13500 ms send "3500" as the duration
        // value.
        long duration = System.currentTimeMillis() - mStartTime;
        HashMap<String, String> param = new HashMap<>(1);
        param.put("duration", String.valueOf(duration));
        UMTools.INSTANCE.putEvent("mine.message_centre_retention_time.tap", param);
        UMTools.INSTANCE.onPause(mContext);
    }

}

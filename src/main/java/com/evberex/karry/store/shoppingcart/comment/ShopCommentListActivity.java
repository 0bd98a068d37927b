/*
 * Screen listing the comments for one shop item, identified by the id that start() puts in the
 * intent. onResume calls autoRefresh, and the refresh listener then calls initData, so the list
 * reloads every time the screen returns to the foreground. A non-empty result is handed to the
 * adapter, and a missing or empty result shows the placeholder. Load-more is turned off, so one
 * request supplies the whole list. onResume and onPause also time each visit and report its length
 * through UMTools.
 */
package com.evberex.karry.store.shoppingcart.comment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evberex.karry.BaseActivity;
import com.evberex.karry.R;
import com.evberex.karry.logic.StoreLogic;
import com.evberex.karry.store.shoppingcart.bean.ShopCommentList;
import com.evberex.karry.store.shoppingcart.comment.adapter.ShopCommentAdapter;
import com.evberex.karry.util.ToastTool;
import com.evberex.karry.util.UMTools;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;

public class ShopCommentListActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.shop_comment_list_recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.place_holder)
    View mEmptyView;
    @BindView(R.id.tv_empty_tips)
    TextView mEmptyTv;
    private ShopCommentAdapter adapter;
    /**
     * Replaced in initView by the intent extra, which is null if the extra was never set.
     */
    private String mShopId = "";

    /**
     * Intent extra key, written by start and read in initView.
     */
    public static final String SHOP_COMMENT_ID= "SHOP_COMMENT_ID";

    /**
     * Builds the intent with the shop id under SHOP_COMMENT_ID. initView closes the screen if that
     * id is null or empty.
     */
    public static void start(Context context,String shopId) {
        Intent intent = new Intent(context, ShopCommentListActivity.class);
        intent.putExtra(SHOP_COMMENT_ID, shopId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_comment_list);
        // Binding must come after setContentView, because it looks views up in the inflated
        // layout. initView then uses the bound fields.
        ButterKnife.bind(this);
        initView();

    }


    private void initView() {
        mShopId=getIntent().getStringExtra(SHOP_COMMENT_ID);
        setToolbarTitleCenterDrak(toolbar, "商品评论");
        adapter = new ShopCommentAdapter(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .colorResId(R.color.tb_color_grey_99)
                .sizeResId(R.dimen.tb_divider_height)
                .marginResId(R.dimen.tb_space_normal, R.dimen.tb_space_normal)
                .showLastDivider()
                .build());
        mRecyclerView.setAdapter(adapter);

        // finish() only schedules the close, so the rest of initView still runs after it.
        if(TextUtils.isEmpty(mShopId)){
            finish();
        }

        adapter.setAction(new ShopCommentAdapter.ActionImpl() {
            @Override
            public void onClick(int position) {

                // Opens the detail screen for the clicked row. The row's id is turned into a
                // String by joining it to "".
                ShopCommentDetailActivity.start(ShopCommentListActivity.this, ""+adapter.getDataList().get(position).getId());

            }

            @Override
            public void onLink(int position, String link) {

            }
        });
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                initData();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }
        });
        // With load-more off, each refresh fetches the full list in one getShopCommentList call.
        mRefreshLayout.setEnableLoadMore(false);
    }

    public StoreLogic mStoreLogic= new StoreLogic();
    private void initData() {
        mStoreLogic.getShopCommentList(mShopId)
                .doOnSuccess(hotComList -> {
                    mRefreshLayout.finishRefresh();
                    // A null response, null data or an empty list all show the "no comments"
                    // placeholder and return before the adapter is touched.
                    if (hotComList == null || hotComList.getData() == null || hotComList.getData().isEmpty()) {
                        mEmptyView.setVisibility(View.VISIBLE);
                        mEmptyTv.setText("暂无评论");
                        return;
                    }
                    mEmptyView.setVisibility(View.GONE);
                    // The placeholder is hidden before the list is handed to the adapter.
                    adapter.setData(false, hotComList.getData());
                })
                .doOnError(throwable -> {
                    // Shows the error message and stops the refresh animation. finishRefresh is
                    // called on both the success and error paths, so the spinner always ends.
                    ToastTool.get().show(throwable.getMessage());
                    mRefreshLayout.finishRefresh();
                }).subscribe(hotComList -> {}, throwable -> {});


    }

    /**
     * Set in onResume and read in onPause to measure time on screen.
     */
    long mStartTime;

    @Override
    protected void onResume() {
        super.onResume();
        mStartTime = System.currentTimeMillis();
        // autoRefresh fires the listener's onRefresh, which calls initData. The data therefore
        // loads here on every resume, not in onCreate.
        mRefreshLayout.autoRefresh();
        UMTools.INSTANCE.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        HashMap<String, String> map = new HashMap<>();
        // Milliseconds since the last onResume. For example, a resume at 1000 and a pause at 6500
        // report "5500".
        map.put("duration", String.valueOf(System.currentTimeMillis() - mStartTime));
        UMTools.INSTANCE.putEvent("mall.Comment_retention_time.tap", map);
        UMTools.INSTANCE.onPause(this);
    }
}

/*
 * Shows the products of one order that still await a comment, reached through the list form of
 * PostShopCommentActivity.start. The product list arrives as Gson JSON in the intent. initView
 * parses it into mDatas, keeps only the uncommented products for ShopCommentDoubleAdapter and sets
 * up a vertical list. While the activity lives it is registered on the default EventBus, and each
 * CommentEvent marks the matching product as commented and refreshes the adapter.
 */
package com.evberex.karry.store.shoppingcart.comment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evberex.karry.BaseActivity;
import com.evberex.karry.R;
import com.evberex.karry.mine.order.NewOrderList;
import com.evberex.karry.store.shoppingcart.bean.CommentEvent;
import com.evberex.karry.store.shoppingcart.comment.adapter.ShopCommentDoubleAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DoubleShopListActivity extends BaseActivity {


    static public final String SHOP_COMMENT_ID = "SHOP_COMMENT_ID";
    static public final String SHOP_COMMENT_JSON = "SHOP_COMMENT_JSON";
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.shop_comment_list_recycler)
    RecyclerView mRecyclerView;

    private String mOrderId;
    private List<NewOrderList.DataBean.ProductsBean> mDatas;
    ShopCommentDoubleAdapter adapter;


    /**
     * Puts the order id under SHOP_COMMENT_ID and the products as a Gson JSON string under
     * SHOP_COMMENT_JSON. initView parses that string back with a TypeToken.
     */
    public static void start(Context context, String mGoodsOrderEntity, List<NewOrderList.DataBean.ProductsBean> mGoodsOrderEntity2) {
        Intent starter = new Intent(context, DoubleShopListActivity.class);
        starter.putExtra(SHOP_COMMENT_ID, mGoodsOrderEntity);
        starter.putExtra(SHOP_COMMENT_JSON, new Gson().toJson(mGoodsOrderEntity2));
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_comment_list);
        // Must come after setContentView, because binding looks up toolbar and mRecyclerView in
        // the inflated layout.
        ButterKnife.bind(this);
        setToolbarTitleCenterDrak(toolbar, "评价晒单");

        // EventBus throws if the same subscriber registers twice, so the check keeps a repeated
        // onCreate path from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        initView();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread, so the adapter can be refreshed here. equals is called on
     * getProductId(), so each product's id must be non-null; every product whose id matches is
     * marked.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommentID(final CommentEvent event) {
        for (NewOrderList.DataBean.ProductsBean data : mDatas) {
            if (data.getProductId().equals(event.id)) {
                data.setCommented(true);
                adapter.notifyDataSetChanged();
            }
        }
    }

    private void initView() {
        mOrderId = getIntent().getStringExtra(SHOP_COMMENT_ID);
        String s = getIntent().getStringExtra(SHOP_COMMENT_JSON);

        Gson gson = new Gson();
        mDatas = gson.fromJson(s, new TypeToken<List<NewOrderList.DataBean.ProductsBean>>() {
        }.getType());
        // For example, three products with one already commented give a two-item list. mDatas
        // still keeps all three for onCommentID to search.
        List<NewOrderList.DataBean.ProductsBean> list = new ArrayList<>();

        for (NewOrderList.DataBean.ProductsBean data : mDatas) {
            if (!data.isCommented()) {
                list.add(data);
            }
        }


        adapter = new ShopCommentDoubleAdapter(this);
        adapter.setData(false, list);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);

        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(adapter);

    }


}

/*
 * Shows the shopping cart and lets the user select, delete and check out items, keeping the totals
 * in step with the server. Each selection change or deletion goes to StoreLogic first and then
 * reloads the whole list through getDatalist. getDatalist refills ShoppingcartAdapter and
 * recomputes the money text, the mFenTv value, the checkout count and the select-all box. The
 * adapter reports row and select-all changes through OnCountChage, while the manage button
 * switches between checkout mode and delete mode via isDelete. The list is loaded by the
 * pull-to-refresh layout, which onResume triggers each time the screen returns.
 */
package com.evberex.karry.store.shoppingcart;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evberex.karry.BaseActivity;
import com.evberex.karry.R;
import com.evberex.karry.logic.StoreLogic;
import com.evberex.karry.store.adapter.ShoppingcartAdapter;
import com.evberex.karry.store.shoppingcart.bean.CartList;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.functions.Action;

public class ShoppingCartActivity extends BaseActivity {


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.shopcar_all_select)
    LinearLayout mAllSelectView;
    @BindView(R.id.shopcar_all_select_image)
    ImageView mSelectImage;
    @BindView(R.id.shopcar_go_btn)
    TextView mGotoBtn;
    @BindView(R.id.cart_money_count)
    TextView mMoneyTv;
    @BindView(R.id.cart_fen_count)
    TextView mFenTv;
    @BindView(R.id.manager)
    TextView mRightBtn;
    @BindView(R.id.delete_btn)
    FrameLayout mDeleteBtn;
    /**
     * False shows the checkout button and true shows the delete button; a successful deletion
     * resets it to false.
     */
    boolean isDelete=false;

    private StoreLogic storeLogic = new StoreLogic();


    public static void start(Context context) {
        Intent intent = new Intent(context, ShoppingCartActivity.class);
        context.startActivity(intent);
    }

    ShoppingcartAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shopping_cart_layout);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        setToolbarTitleCenterDrak(toolbar, "购物车");

        adapter = new ShoppingcartAdapter();
        
        mRightBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isDelete){
                    mDeleteBtn.setVisibility(View.GONE);
                    mGotoBtn.setVisibility(View.VISIBLE);
                    mRightBtn.setText("管理");
                }else{
                    mDeleteBtn.setVisibility(View.VISIBLE);
                    mGotoBtn.setVisibility(View.GONE);
                    mRightBtn.setText("取消");
                }
                // Flipped after the views change, so the branch above tests the mode being left,
                // not the one being entered.
                isDelete=!isDelete;
            }
        });


        mDeleteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty id string means nothing is selected, so no delete request is made.
                String sids = adapter.getSelectIds();
                if(TextUtils.isEmpty(sids)){
                    return;
                }
                // On completion the screen returns to checkout mode and reloads the cart. On error
                // only the progress bar is hidden, so delete mode stays and the user can retry.
                storeLogic.deleteShopcart(sids)
                        .doOnSubscribe(disposable -> showProgressBar())
                        .doOnComplete(new Action() {
                            @Override
                            public void run() throws Exception {
                                dismissProgressBar();
                                mDeleteBtn.setVisibility(View.GONE);
                                mGotoBtn.setVisibility(View.VISIBLE);
                                mRightBtn.setText("管理");
                                isDelete=false;
                                getDatalist();
                            }
                        })
                        .subscribe(() -> {}, throwable -> dismissProgressBar());
            }
        });

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);

        // The whole cart comes from one request in onRefresh, so load-more is switched off.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // 刷新
               getDatalist();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // 已关闭加载更多
            }
        });


        mAllSelectView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The select-all image follows the boolean returned by adapter.allSelect.
                if (adapter.allSelect()) {
                    mSelectImage.setImageResource(R.drawable.mall_icon_selection_box_active);
                } else {
                    mSelectImage.setImageResource(R.drawable.mall_icon_selection_box_dft);
                }
            }
        });

        mGotoBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Checkout needs at least one selected item; otherwise the tap is ignored.
                if(adapter.getSelect().size()==0){
                    return;
                }

                PayorderActivity.Companion.start(ShoppingCartActivity.this,"");
            }
        });


        adapter.setMOnCountChage(new ShoppingcartAdapter.OnCountChage() {
            @Override
            public void seleteit(int posion) {
                // posion indexes adapter data, whose items are CartItemsBean. Once the server
                // toggles the item, mUpAction reloads the list.
                storeLogic.switchCheckedShopcart(adapter.getData().get(posion).getId()+"")
                        .subscribe(mUpAction, throwable -> getDatalist());

                // The icon is set at once from the adapter's current state, before the server
                // replies; the reload then redraws it from fresh data.
                if (adapter.isAllSelect()) {
                    mSelectImage.setImageResource(R.drawable.mall_icon_selection_box_active);
                } else {
                    mSelectImage.setImageResource(R.drawable.mall_icon_selection_box_dft);
                }
            }

            @Override
            public void allSelect(boolean isAdd) {

                // Both the check-all and cancel-all requests reload the list on success or
                // failure, so the screen ends up matching the server either way. The icon below is
                // set from isAdd straight away.
                if(isAdd){
                    storeLogic.checkAllShopcart().subscribe(mUpAction, throwable -> getDatalist());
                }else{
                    storeLogic.cancelAllShopcart().subscribe(mUpAction, throwable -> getDatalist());
                }



                if (isAdd) {
                    mSelectImage.setImageResource(R.drawable.mall_icon_selection_box_active);
                } else {
                    mSelectImage.setImageResource(R.drawable.mall_icon_selection_box_dft);
                }
            }

            @Override
            public void onChage() {
                // The second text is ten times getMoney. The checkout label shows the selected
                // count, for example "去结算（3）" for three items, and plain "去结算" when none are
                // selected.
                mMoneyTv.setText("￥" + adapter.getMoney());
                mFenTv.setText("" + adapter.getMoney() * 10);
                int getSize = adapter.getSelect().size();
                if(getSize>0){
                    mGotoBtn.setText("去结算（"+getSize+"）");
                }else{
                    mGotoBtn.setText("去结算");
                }
            }
        });

    }

    /**
     * Shared completion action for the selection requests: each one ends by reloading the cart.
     */
    private Action mUpAction = () -> getDatalist();

    @Override
    protected void onResume() {
        super.onResume();
        // autoRefresh fires onRefresh, which calls getDatalist, so the cart is reloaded every time
        // the screen comes back.
        refreshLayout.autoRefresh();
    }

    public void getDatalist() {
        storeLogic.getCartList()
                .doOnSubscribe(disposable -> showProgressBar())
                .doOnSuccess(list -> {
                    // On success the pull indicator ends, and only then is the totals layout
                    // made visible.
                    refreshLayout.finishRefresh();
                    dismissProgressBar();
                    adapter.setData(list.getCartItems());
                    findViewById(R.id.cart_money_count_layout).setVisibility(View.VISIBLE);
                    mMoneyTv.setText("￥" + adapter.getCash());
                    mFenTv.setText("" + adapter.getMoney() * 10);

                    int getSize = adapter.getSelect().size();
                    if(getSize>0){
                        mGotoBtn.setText("去结算（"+getSize+"）");
                    }else{
                        mGotoBtn.setText("去结算");
                    }

                    // The select-all box is redrawn from the freshly loaded data, so it matches
                    // the server after every reload.
                    if (adapter.isAllSelect()) {
                        mSelectImage.setImageResource(R.drawable.mall_icon_selection_box_active);
                    } else {
                        mSelectImage.setImageResource(R.drawable.mall_icon_selection_box_dft);
                    }
                })
                .subscribe(list -> {}, throwable -> {
                    // Passing false marks the pull as failed; the adapter keeps its previous data.
                    refreshLayout.finishRefresh(false);
                    dismissProgressBar();
                })
        ;
    }
}

/*
 * Displays a payment-result screen. It reads the amount, payment type and isList flag that start
 * put into the intent, shows the amount, and posts a MsgEvent on the default EventBus each time
 * the screen is created. Both buttons lead to the home screen. The first follows the same isList
 * rule as PayErrorActivity. The second always opens the home screen with 4 plus the order list and
 * keeps this screen open.
 */
package com.evberex.karry.store.shoppingcart.pay;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evberex.karry.BaseActivity;
import com.evberex.karry.R;
import com.evberex.karry.home.HomeActivity;
import com.evberex.karry.mine.event.MsgEvent;
import com.evberex.karry.mine.order.OrderListActivity;

import org.greenrobot.eventbus.EventBus;

public class PaySuccessActivity extends BaseActivity {

    private String orderId;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.payreslut_money_tv)
    TextView mMoneyTv;

    @BindView(R.id.payreslut_money_type)
    TextView mTypeTv;


    @BindView(R.id.payreslut_money_title)
    TextView mMoneyTitle;

    private boolean isList =false;

    public static void start(Context mContext, String orderId, double money, int orderType, boolean isList) {
        Intent intent = new Intent(mContext, PaySuccessActivity.class);
        // Extras are keyed "isList", "oId", "money" and "type"; initView reads all but "oId".
        intent.putExtra("isList", isList);
        intent.putExtra("oId", orderId);
        intent.putExtra("money", money);
        intent.putExtra("type", orderType);
        mContext.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_result);
        // Binding must come before initView, which writes to the bound views.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        setToolbarTitleCenterDrak(toolbar, "支付结果");
        double money = getIntent().getDoubleExtra("money", 0);
        int type = getIntent().getIntExtra("type", 1);
        isList = getIntent().getBooleanExtra("isList",false);
        // Concatenating a double prints at least one decimal: 12.0 shows as ￥12.0 and 12.5 as
        // ￥12.5.
        mMoneyTv.setText("￥" + money);
        EventBus.getDefault().post(new MsgEvent());

        // Type 2 swaps in the WeChat label and type 3 switches to the coin display; any other
        // type, including the default 1, keeps the layout's own labels.
        if (type == 2) {
            mTypeTv.setText("微信");
        }
        if(type == 3){ //开瑞币
            findViewById(R.id.payreslut_int_tv).setVisibility(View.VISIBLE);
            mMoneyTitle.setText("支付开瑞币");
            mTypeTv.setText("开瑞币支付");
            // Replaces the currency text with the whole-number amount, truncated by the cast, so
            // 12.9 shows as 12.
            mMoneyTv.setText(""+(int)money);
        }

        findViewById(R.id.payreslut_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                if (isList){

                    HomeActivity.start(PaySuccessActivity.this,4);
                    OrderListActivity.Companion.start(PaySuccessActivity.this);
                    finish();
                }else{

                    HomeActivity.start(PaySuccessActivity.this,1);
                }

            }
        });

        findViewById(R.id.payreslut_list).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                HomeActivity.start(PaySuccessActivity.this,4);
                OrderListActivity.Companion.start(PaySuccessActivity.this);

            }
        });


    }
}

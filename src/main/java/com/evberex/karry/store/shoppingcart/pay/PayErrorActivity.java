/*
 * Displays a payment-result screen with two buttons that route the user onward. The first button
 * only closes the screen. The isList flag from the intent decides where the second leads: when it
 * is set, the home screen opens with 4, the order list is stacked on top and this screen closes.
 * Otherwise the home screen opens with 1 and this screen stays in the back stack.
 */
package com.evberex.karry.store.shoppingcart.pay;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evberex.karry.BaseActivity;
import com.evberex.karry.R;
import com.evberex.karry.home.HomeActivity;
import com.evberex.karry.mine.order.OrderListActivity;

public class PayErrorActivity extends BaseActivity {

    private String orderId;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    private boolean isList =false;


    /**
     * Same as passing false to the two-argument start.
     */
    public static void start(Context mContext) {
        Intent intent = new Intent(mContext, PayErrorActivity.class);
        intent.putExtra("isList", false);
        mContext.startActivity(intent);
    }

    public static void start(Context mContext, boolean isList) {
        Intent intent = new Intent(mContext, PayErrorActivity.class);
        intent.putExtra("isList", isList);
        mContext.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_error);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        setToolbarTitleCenterDrak(toolbar, "支付结果");

        // Read from the intent that launched this instance; a missing extra means false.
        isList = getIntent().getBooleanExtra("isList",false);

        findViewById(R.id.payreslut_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               finish();
            }
        });

        findViewById(R.id.payreslut_list).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isList){
                    HomeActivity.start(PayErrorActivity.this,4);
                    OrderListActivity.Companion.start(PayErrorActivity.this);
                    finish();
                }else{
                    HomeActivity.start(PayErrorActivity.this,1);
                }

            }
        });


    }
}

/*
 * Lets the user pick Alipay or WeChat Pay for an order and runs the chosen payment. start puts the
 * order id, amount and list flag into the Intent; initView reads them back, wires the two option
 * rows to mPayType, and makes the pay button ask StoreLogic for a pay string. showPay opens a
 * progress dialog bounded by a short timer and hands the order string to payByAli or payByWeChat.
 * Alipay reports its result inside the Rx chain, while WeChat reports it later through a local
 * broadcast caught by WxPayReceiver. Both routes end in PaySuccessActivity or PayErrorActivity.
 */
package com.evberex.karry.store.shoppingcart;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alipay.sdk.app.PayTask;
import com.evberex.karry.BaseActivity;
import com.evberex.karry.R;
import com.evberex.karry.Subscriber;
import com.evberex.karry.logic.StoreLogic;
import com.evberex.karry.model.alipay.PayResult;
import com.evberex.karry.model.tbox.WeChatOrderParams;
import com.evberex.karry.store.shoppingcart.bean.PayStr;
import com.evberex.karry.store.shoppingcart.pay.PayErrorActivity;
import com.evberex.karry.store.shoppingcart.pay.PaySuccessActivity;
import com.evberex.karry.util.ToastMaster;
import com.evberex.karry.util.ToastTool;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;
import java.util.concurrent.TimeUnit;

//支付方式
public class PayTypeActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.paytype_type_alipay_image)
    ImageView mAliPayImage;
    @BindView(R.id.paytype_type_wx_image)
    ImageView mWXPayImage;
    /**
     * Sent to getPayStr and read again by showPay to choose the branch. It starts at 2, so the
     * WeChat path is used until the Alipay row is tapped.
     */
    public int mPayType = 2;//1支付宝 2微信
    /**
     * Replaced in initView by the Intent extra, or 0.00 when the extra is missing, and passed on
     * to PaySuccessActivity.
     */
    public double mMoney = 1.00;
    @BindView(R.id.paytype_money_count_top)
    TextView mMoneyTvTop;
    @BindView(R.id.paytype_money_count_btm)
    TextView mMoneyTvBtm;

    public StoreLogic mStoreLogic = new StoreLogic();

    private String orderId;
    private WxPayReceiver receiver;
    /**
     * Only passed through to the success and error screens; it stays false unless the
     * four-argument start was used.
     */
    private boolean isList = false;
    /**
     * Kept so onDestroy can stop the dialog timer if the activity goes away before it completes.
     */
    private Disposable mCountDownDisposable;

    /**
     * Callers of this overload leave isList unset, so initView reads it as false.
     */
    public static void start(Context context, String orderId, double money) {
        Intent intent = new Intent(context, PayTypeActivity.class);
        intent.putExtra("money", money);
        intent.putExtra("oId", orderId);
        context.startActivity(intent);
    }

    public static void start(Context context, String orderId, double money, boolean isList) {
        Intent intent = new Intent(context, PayTypeActivity.class);
        intent.putExtra("money", money);
        intent.putExtra("oId", orderId);
        intent.putExtra("isList", isList);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_paytype);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // One receiver instance per activity is reused for every WeChat attempt, and onDestroy
        // unregisters it.
        if (receiver == null) {
            receiver = new WxPayReceiver();
        }
        setToolbarTitleCenterDrak(toolbar, "选择支付方式");
        mMoney = getIntent().getDoubleExtra("money", 0.00);
        orderId = getIntent().getStringExtra("oId");
        isList = getIntent().getBooleanExtra("isList", false);

        // The raw double is concatenated, so an amount of 10.0 is shown as "10.0" and 12.5 as
        // "12.5".
        mMoneyTvTop.setText("" + mMoney);
        mMoneyTvBtm.setText("￥" + mMoney);

        findViewById(R.id.paytype_type_alipay_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAliPayImage.setImageResource(R.drawable.mall_icon_selection_box_active);
                mWXPayImage.setImageResource(R.drawable.mall_icon_selection_box_dft);
                // Only the check images and mPayType change here; nothing is sent until the pay
                // button is pressed.
                mPayType = 1;
            }
        });

        findViewById(R.id.paytype_type_wx_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mWXPayImage.setImageResource(R.drawable.mall_icon_selection_box_active);
                mAliPayImage.setImageResource(R.drawable.mall_icon_selection_box_dft);
                mPayType = 2;
            }
        });

        findViewById(R.id.paytype_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The progress bar shows on subscribe and is hidden after success or error. The
                // work happens in the doOn hooks, and the empty error consumer in subscribe keeps
                // an error from reaching RxJava's global handler.
                mStoreLogic.getPayStr(orderId, mPayType)
                        .doOnSubscribe(d -> {
                            showProgressBar();
                        })
                        .doAfterTerminate(PayTypeActivity.this::dismissProgressBar)
                        .doOnSuccess((str)->{
                            showPay(str);
                        })
                        .doOnError(e->{
                            ToastTool.get().show(e.getMessage());
                        })
                        .subscribe(str -> {}, e -> {});
            }
        });
    }

    public void showPay(PayStr payStr) {

        showProgressDialog(R.string.order_pay_ing);

        // interval(0, 1s).take(5) emits at 0, 1, 2, 3 and 4 seconds and completes after the fifth
        // tick, so the dialog closes about four seconds after opening unless a result handler
        // closes it first.
        mCountDownDisposable = Flowable.interval(0, 1, TimeUnit.SECONDS)
                .take(5)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(this::dismissProgressDialog)
                .subscribe(l-> {});

        // The shown code sets mPayType only to 1 or 2, so exactly one of these two branches runs.
        if(mPayType==1){
            payByAli(payStr.getOrderStr());
        }

        if (mPayType==2) {
            payByWeChat(payStr.getOrderStr());
        }


    }

    /**
     * 支付宝支付
     */
    private void payByAli(String orderStr) {

        // payV2 blocks until the Alipay flow returns, so it runs on the io scheduler and the
        // result is handled on the main thread.
        Single.create(emitter -> {
                    PayTask alipay = new PayTask(PayTypeActivity.this);
                    Map<String, String> result = alipay.payV2(orderStr, true);
                    emitter.onSuccess(new PayResult(result));
                    })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(ret -> {
                    PayResult payResult = (PayResult) ret;
                    String resultInfo = payResult.getResult();

                    String resultStatus = payResult.getResultStatus();

                    // 判断resultStatus 为9000则代表支付成功
                    dismissProgressDialog();
                    // Any status other than 9000 opens the error page. This activity stays open in
                    // both branches, unlike the WeChat success path, which calls finish.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Log.e("payType", "成功 支付宝");
                        PaySuccessActivity.start(PayTypeActivity.this, orderId, mMoney, mPayType, isList);
                    } else {
                        Log.e("payType", "失败 支付宝");
                        PayErrorActivity.start(PayTypeActivity.this, isList);
                    }
                })
                .subscribe(Subscriber.create());

    }

    /**
     * 微信支付
     */
    private void payByWeChat(String orderStr) {
        Gson gson = new Gson();

        // A null params object makes the method return without sending a request, and the progress
        // dialog is then left to the timer.
        WeChatOrderParams params = gson.fromJson(orderStr, WeChatOrderParams.class);
        if (params == null) {
            return;
        }
        IWXAPI msgApi = WXAPIFactory.createWXAPI(PayTypeActivity.this, "YOUR_WX_APP_ID", true);
        // Without the WeChat app no request is sent; the toast is the only feedback, and the timer
        // closes the dialog.
        if (!msgApi.isWXAppInstalled()) {
            ToastMaster.showToastMsg("微信未安装");
            return;
        }
        // 将该app注册到微信
        msgApi.registerApp("YOUR_WX_APP_ID");
        // Each request field is copied from the server's params, and appId matches the id the API
        // was created and registered with.
        PayReq request = new PayReq();
        request.appId = "YOUR_WX_APP_ID";
        request.partnerId = params.partnerid;
        request.prepayId = params.prepayid;
        request.packageValue = params.wxPackage;
        request.nonceStr = params.noncestr;
        request.timeStamp = params.timestamp;
        request.sign = params.sign;

        msgApi.sendReq(request);
        // The outcome arrives later as a local broadcast with action ACTION_WX_PAY carrying the
        // boolean extra WX_PAY_RESULT, which WxPayReceiver handles.
        LocalBroadcastManager.getInstance(PayTypeActivity.this).registerReceiver(receiver, new IntentFilter("ACTION_WX_PAY"));

    }


    /**
     * An inner class, so it can start the result screens and finish this activity. A missing
     * WX_PAY_RESULT extra counts as failure, and on failure the activity stays open for another
     * try. After one matching broadcast it unregisters itself, so each registration handles a
     * single result.
     */
    public class WxPayReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("ACTION_WX_PAY".equals(intent.getAction())) {
                boolean result = intent.getBooleanExtra("WX_PAY_RESULT", false);
                // 处理intent
                if (result) {
                    Log.e("payType", "成功 微信");
                    PaySuccessActivity.start(PayTypeActivity.this, orderId, mMoney, mPayType,isList);
                    finish();
                } else {
                    Log.e("payType", "失败 微信");
                    PayErrorActivity.start(PayTypeActivity.this,isList);
                }
                dismissProgressDialog();
                LocalBroadcastManager.getInstance(PayTypeActivity.this).unregisterReceiver(this);
            }
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Disposing the timer keeps its completion from calling dismissProgressDialog on a
        // destroyed activity.
        if(mCountDownDisposable!=null&& !mCountDownDisposable.isDisposed()){
            mCountDownDisposable.dispose();
        }
        // Removes the receiver if a WeChat payment left it registered.
        if (receiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
        }
    }
}

/*
 * Runs the splash screen. On first install it shows a consent dialog; otherwise, or after consent,
 * it waits, asks DiscoveryLogic for a loading ad and goes on to HomeActivity. A push URL skips the
 * ad and opens HomeActivity for that page. The skip button, the fallback timer, the ad callbacks
 * and the ad link share the flags isTimeOut and isGo to decide which of them may still leave the
 * screen. mTimeEndRunnable counts the skip label down once per second from the ad duration.
 */
package com.evberex.karry.launch;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.evberex.karry.BaseActivity;
import com.evberex.karry.Constant;
import com.evberex.karry.R;
import com.evberex.karry.TransactionUtil;
import com.evberex.karry.activity.webview.WebViewActivity;
import com.evberex.karry.activity.webview.WebViewActivity;
import com.evberex.karry.home.HomeActivity;
import com.evberex.karry.logic.DiscoveryLogic;
import com.evberex.karry.repository.data.response.BannerEntity;
import com.evberex.karry.util.AndroidUtil;
import com.evberex.karry.util.HuaWeiASTools;
import com.evberex.karry.util.MoreColorClickSpan;
import com.evberex.karry.util.SharedPrefProvider;
import com.evberex.karry.util.ToastTool;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;

public class LaunchActivity extends BaseActivity {

    private static final String PUSH_URL = "push_url";
    public static final String APP_FIRST_INSTALL = "APP_FIRST_INSTALL";//是否是第一次安装

    @BindView(R.id.ad_image)
    public ImageView mADImageView;
    @BindView(R.id.skin_btn)
    public TextView mNextTv;
    @BindView(R.id.tv_goto_detail)
    public TextView mGotoTv;
    /**
     * Not bound from the layout; it is set from the consent dialog in showGrantDialog and read by
     * the dialog's agree button.
     */
    public CheckBox mAgreeCb;
    private final Handler mHandler = new Handler();
    /**
     * Seconds left, shown in the skip label; it stays 0 until an ad answer sets it.
     */
    public int time;
    /**
     * isTimeOut lets the fallback timer in showAD go home; it is cleared once the ad request
     * answers or the user skips. isGo lets the ad-duration timer go home and a late ad answer act;
     * skipping, opening the ad link or the fallback going home clears it.
     */
    public boolean isTimeOut = true;public boolean isGo = true;
    /**
     * Ticks once a second: it lowers time while time is above 0 and redraws the label, then posts
     * itself again even at 0. With a 5-second ad the label reads 5, then 4, 3, 2, 1, 0.
     */
    public Runnable mTimeEndRunnable = new Runnable() {
        @Override
        public void run() {
            if (time > 0) {
                time--;
                mNextTv.setText(getString(R.string.ad_skip, time));
            }
            mHandler.postDelayed(this, 1000);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_launch);

        ButterKnife.bind(this);
        // Defaults to true, so a device with no saved value counts as a first install.
        boolean isFirst = SharedPrefProvider.getAppSharedPref().getBoolean(APP_FIRST_INSTALL, true);//true-第一次安装应用
        String pushUrl = getIntent().getStringExtra(PUSH_URL);
        // The countdown starts here, before any ad; while time is 0 it leaves the label alone.
        mHandler.postDelayed(mTimeEndRunnable, 1000);
        mNextTv.setOnClickListener(view -> {//跳过
            HuaWeiASTools.putEvent("karry_app_starPage_skipClick", new HashMap<>());
            // Clearing both flags stops the fallback and ad-duration timers from going home a
            // second time, and a later ad answer is dropped.
            isTimeOut = false;
            isGo = false;
            goToHomeActivity();
        });

        if (isFirst) {
            showGrantDialog();
        } else {
            // Without a push link the ad flow starts after 1000 ms. With one, the SDKs are set up
            // here because initView is skipped, and HomeActivity opens the link.
            if (TextUtils.isEmpty(pushUrl)) {
                initView(1000, false);
            } else {
                AndroidUtil.initOtherSDKInfo(getApplication());
                HomeActivity.startForWebView(this, "", pushUrl, true);
                finish();
            }
        }

        // When the intent shows this activity was brought to the front of an existing task, the
        // screen closes at once.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
        }
    }

    /**
     * Builds the consent dialog: the prompt text gets coloured, clickable spans for the privacy
     * and user agreements, and the agree button needs the checkbox ticked before the ad flow
     * starts.
     */
    private void showGrantDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.user_grant_dialog_layout, null, false);
        AlertDialog dialog = new AlertDialog.Builder(this).setView(view).create();
        dialog.setCanceledOnTouchOutside(false);
        // Returning true for a back key event with no repeat consumes it, so back does not close
        // the dialog; touches outside are blocked too.
        dialog.setOnKeyListener((dialog1, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0);
        View cancel = view.findViewById(R.id.btn_cancel);
        View agree = view.findViewById(R.id.btn_agree);
        mAgreeCb = view.findViewById(R.id.cb_first_enter_agree);
        TextView contentTv = view.findViewById(R.id.tv_content);
        SpannableString spannableString = new SpannableString(getString(R.string.user_grant_tips));
        // Span offsets come from string lengths: user_grant_tips is expected to start with
        // user_grant_tips0, followed by the privacy agreement name, and to run at least to the
        // length of user_grant_tip. For example, lengths 10 and 6 give the privacy link 10 to 16
        // and the user agreement link 16 to that end offset; offsets past the text make setSpan
        // throw.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#20A1FF")), getString(R.string.user_grant_tips0).length(), getString(R.string.user_grant_tip).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new MoreColorClickSpan() {
            @Override
            public void onClick(View widget) {
                Bundle bundle = new Bundle();
                bundle.putString("title", getString(R.string.app_user_privacy_agreement));
                bundle.putString("loadUrl", Constant.URL_USER_PRIVACY_AGREEMENT);
                TransactionUtil.goToWithBundle(LaunchActivity.this, WebViewActivity.class, bundle);
            }
        }, getString(R.string.user_grant_tips0).length(), getString(R.string.user_grant_tips0).length() + getString(R.string.privacy_agreement).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        view.findViewById(R.id.tv_launch_user_privacy_policy).setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("title", getString(R.string.app_user_privacy_agreement));
            bundle.putString("loadUrl", Constant.URL_USER_PRIVACY_AGREEMENT);
            TransactionUtil.goToWithBundle(LaunchActivity.this, WebViewActivity.class, bundle);
        });
        spannableString.setSpan(new MoreColorClickSpan() {
            @Override
            public void onClick(View widget) {
                Bundle bundle = new Bundle();
                bundle.putString("title", getString(R.string.user_s_agreement));
                bundle.putString("loadUrl", Constant.URL_USER_S_AGREEMENT);
                TransactionUtil.goToWithBundle(LaunchActivity.this, WebViewActivity.class, bundle);
            }
        }, getString(R.string.user_grant_tips0).length() + getString(R.string.privacy_agreement).length(), getString(R.string.user_grant_tip).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        contentTv.setText(spannableString);
        // Without LinkMovementMethod the click spans would not receive taps.
        contentTv.setMovementMethod(LinkMovementMethod.getInstance());
        cancel.setOnClickListener(v -> {
            dialog.dismiss();
            finish();
            // Refusing consent ends the process rather than only closing this screen.
            System.exit(0);
        });
        agree.setOnClickListener(v -> {
            if (!mAgreeCb.isChecked()) {
                ToastTool.get().show(getString(R.string.please_agree_agreement));
                return;
            }
            dialog.dismiss();
            // Consent leads to a shorter wait, 500 ms before showAD(500). The flag is written so
            // later launches skip the dialog.
            initView(500, true);
            SharedPrefProvider.getAppSharedPref().edit().putBoolean(APP_FIRST_INSTALL, false).apply();
        });

        dialog.show();
    }


    /**
     * Sets up the other SDKs, then hands showAD to timeRun with timeOut as the delay, using a 500
     * ms fallback on first install or 3000 ms otherwise.
     */
    private void initView(int timeOut, boolean isFirst) {
        AndroidUtil.initOtherSDKInfo(getApplication());
        if (isFirst) {
            timeRun(() -> showAD(500), timeOut);
        } else {
            timeRun(() -> showAD(3000), timeOut);
        }
    }

    /**
     * The fallback runs after interval ms and goes home only if no ad answer has cleared
     * isTimeOut. On a normal launch that is 3000 ms after the 1000 ms wait set up from onCreate.
     */
    public void showAD(int interval) {
        timeRun(() -> {
            if (isTimeOut) {
                isGo = false;
                goToHomeActivity();
            }
        }, interval);
        new DiscoveryLogic().getLoadingAd().subscribe(new SingleObserver<List<BannerEntity>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(List<BannerEntity> list) {
                // Stops the fallback; from here this callback decides when to leave. After the
                // fallback has gone home (isGo cleared) the answer is dropped.
                if (!isGo) {
                    return;
                }
                isTimeOut = false;
                // Only the first entry is used: it supplies the image, the duration in seconds,
                // the title and the link.
                if (list != null && list.size() > 0) {
                    mNextTv.setVisibility(View.VISIBLE);
                    // The link label appears after one second, and only when the first entry has a
                    // link.
                    timeRun(() -> mGotoTv.setVisibility(TextUtils.isEmpty(list.get(0).getLink()) ? View.GONE : View.VISIBLE), 1000);
                    // Leaves after the ad duration (a duration of 5 gives 5000 ms) unless skip or
                    // the link has cleared isGo.
                    timeRun(() -> {
                        if(isGo){
                            goToHomeActivity();
                        }
                    }, (long) (list.get(0).getDuration() * 1000));
                    time = (int) (list.get(0).getDuration());
                    mNextTv.setText(getString(R.string.ad_skip, time));
                    Glide.with(LaunchActivity.this).load(list.get(0).getImage())
                            .into(mADImageView);

                    // Opening the link clears both flags so no timer leaves as well; return_home
                    // is passed on to the web view.
                    mGotoTv.setOnClickListener(view -> {
                        HuaWeiASTools.putEvent("karry_app_starPage_jumpClick", new HashMap<>(2));
                        isTimeOut = false;
                        isGo = false;
                        Bundle bundle = new Bundle();
                        bundle.putString("title", list.get(0).getTitle());
                        bundle.putString("loadUrl", list.get(0).getLink());
                        bundle.putBoolean("return_home", true);
                        TransactionUtil.goToWithBundle(LaunchActivity.this, WebViewActivity.class, bundle);
                        finish();
                    });
                } else {
                    // An empty or null list still goes home, two seconds later.
                    timeRun(() -> goToHomeActivity(), 2000);
                }
            }

            @Override
            public void onError(Throwable t) {
                t.printStackTrace();
                // On failure the same isGo check applies, then home follows after two seconds.
                if (!isGo) {
                    return;
                }
                isTimeOut = false;
                timeRun(() -> goToHomeActivity(), 2000);
            }
        });
    }

    /**
     * Starts HomeActivity and finishes, so back does not return to the splash screen.
     */
    private void goToHomeActivity() {
        HomeActivity.start(this);
        finish();
    }

    public static void start(Context ctx) {
        Intent intent = new Intent(ctx, LaunchActivity.class);
        ctx.startActivity(intent);
    }

    public static void start(Context context, String pushUrl, boolean newTask) {
        Intent intent = new Intent(context, LaunchActivity.class);
        intent.putExtra(PUSH_URL, pushUrl);

        // FLAG_ACTIVITY_NEW_TASK is needed when the caller's context is not an activity.
        if (newTask) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        context.startActivity(intent);
    }

}

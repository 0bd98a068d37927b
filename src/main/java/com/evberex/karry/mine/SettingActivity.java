/*
 * Runs the settings screen. After binding its views, it fills in the app version and the current
 * size of the image disk cache, then routes row taps through one id switch that mostly opens
 * WebViewActivity or another screen. Clearing the cache runs Glide's disk wipe on an IO thread and
 * refreshes the size label on the main thread afterwards. Logout closes the screen and posts a
 * LogoutEvent once the account logout completes. onResume and onPause together measure how long
 * the screen stayed visible and report it as an analytics event.
 */
package com.evberex.karry.mine;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.evberex.karry.BaseActivity;
import com.evberex.karry.Constant;
import com.evberex.karry.R;
import com.evberex.karry.activity.aboutus.AboutUsActivity;
import com.evberex.karry.Subscriber;
import com.evberex.karry.TransactionUtil;
import com.evberex.karry.activity.webview.WebViewActivity;
import com.evberex.karry.agent.AccountAgent;
import com.evberex.karry.home.event.LogoutEvent;
import com.evberex.karry.login.AccountLogic;
import com.evberex.karry.mine.changepassword.ChangePasswordActivity;
import com.evberex.karry.util.AndroidUtil;
import com.evberex.karry.util.ToastMaster;
import com.evberex.karry.util.UMTools;
import com.evberex.karry.ui.widgets.TitleLayout;
import com.tencent.smtt.sdk.QbSdk;

import io.reactivex.CompletableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.math.BigDecimal;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * Clicks are handled through the OnClick-annotated methods; the onClick required by
 * View.OnClickListener is empty.
 */
public class SettingActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tl_version)
    TitleLayout tlVersion;
    @BindView(R.id.tl_clear_cache)
    TitleLayout tlClearCache;
    @BindView(R.id.blue_help)
    TitleLayout mBlueLayout;

    /**
     * Wall-clock time in milliseconds, recorded in onResume and subtracted in onPause.
     */
    long mStartTime;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        // Binding must follow setContentView, because the view lookups search the inflated layout
        // and throw if an id is not there yet.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        setToolbarTitleCenterDrak(toolbar, "设置");

        tlVersion.setTip(AndroidUtil.getVersionName(this));
        // Measured synchronously on the main thread by walking the cache folder, so a large cache
        // makes this screen slower to open.
        tlClearCache.setTip(getCacheSize(this));
    }

    /**
     * 获取缓存文件夹大小
     */
    public String getCacheSize(Context context) {
        try {
            // image_manager_disk_cache is Glide's default internal disk cache folder, so this
            // measures only Glide's image cache, not the whole cache directory.
            File file = new File(context.getCacheDir() + "/image_manager_disk_cache");
            return getFormatSize(getFolderSize(file));
        } catch (Exception e) {
            e.printStackTrace();
            // Fallback label used when measuring throws.
            return "0M";
        }
    }

    /**
     * 获取文件大小
     */
    private long getFolderSize(File file) throws Exception {
        long size = 0;
        try {
            // listFiles returns null when the folder does not exist or is not a directory.
            // Iterating it then throws a NullPointerException, which the catch absorbs, so a
            // missing cache folder reports 0 bytes; an error partway through returns the sum
            // counted so far.
            File[] fileList = file.listFiles();
            for (File aFileList : fileList) {
                if (aFileList.isDirectory()) {
                    size = size + getFolderSize(aFileList);
                } else {
                    size = size + aFileList.length();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }

    /**
     * Divides by 1024 at each step and picks MB below 1 GB, GB below 1 TB and TB otherwise,
     * rounding to two decimals half up. For example, 524,288 bytes gives "0.50MB", 1,610,612,736
     * bytes gives 1536 MB, then 1.5 GB, then "1.50GB", and 0 bytes gives "0.00MB".
     */
    private static String getFormatSize(double size) {
        double megaByte = size / 1024 / 1024;
        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            // Going through Double.toString gives the BigDecimal the double's shortest decimal
            // form, so rounding acts on those digits rather than on the full binary expansion. A
            // tiny value printed in exponent form, such as 9.5E-5, still parses and becomes
            // "0.00MB".
            return new BigDecimal(Double.toString(megaByte)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
        }

        double teraByte = gigaByte / 1024;
        if (teraByte < 1) {
            return new BigDecimal(Double.toString(gigaByte)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
        }

        String result3 = new BigDecimal(teraByte).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
        return result3 + "TB";
    }


    @Override
    public void finish() {
        super.finish();
    }

    @OnClick(R.id.logout)
    void logout() {
        // The screen closes and the LogoutEvent is posted only on successful completion; an error
        // from the logout call leaves this screen open and posts no event.
        new AccountLogic().logout()
                .doOnComplete(() -> {
                    finish();
                    EventBus.getDefault().post(new LogoutEvent());
                })
                .subscribe(Subscriber.create());
    }

    @OnClick({R.id.tl_about_us, R.id.tl_protocol, R.id.tl_privacy_protocol, R.id.tl_qa, R.id.tl_clear_cache, R.id.join_karry, R.id.un_register, R.id.tl_my_complaint, R.id.tl_support_online, R.id.blue_help, R.id.tl_personal_detail,R.id.tl_account_safe})
    void settingMenu(View view) {
        // Shared by the cases that pass a title and loadUrl to WebViewActivity; other cases build
        // their own Bundle with the same two keys.
        Bundle arg = new Bundle();
        // Dispatches on the tapped view's id; any id without a case falls to default and does
        // nothing.
        switch (view.getId()) {
            case R.id.tl_about_us:
                TransactionUtil.goTo(this, AboutUsActivity.class);
                break;
            case R.id.join_karry:
                //友盟
                HashMap<String, String> ydAddCherNum = new HashMap<>();
                ydAddCherNum.put("userId", AccountAgent.getInstance().getUserId());
                UMTools.INSTANCE.putEvent("mine.enter_add_chery_num.tap", ydAddCherNum);
                arg.putString("title", "加入示例");
                arg.putString("loadUrl", "http://partner.example/#/pages/home/Partner");
                TransactionUtil.goToWithBundle(this, WebViewActivity.class, arg);
                break;
            case R.id.tl_protocol:
                //友盟
                UMTools.INSTANCE.putEvent( "setting.enter_term_of_use.tap");
                arg.putString("title", "用户协议");
                arg.putString("loadUrl", Constant.URL_USER_AGREEMENT);
                TransactionUtil.goToWithBundle(this, WebViewActivity.class, arg);
                break;
            case R.id.tl_privacy_protocol:
                //友盟
                UMTools.INSTANCE.putEvent( "setting.enter_term_of_use.tap");
                arg.putString("title", "隐私协议");
                arg.putString("loadUrl", Constant.URL_USER_PRIVACY_AGREEMENT);
                TransactionUtil.goToWithBundle(this, WebViewActivity.class, arg);
                break;

            case R.id.tl_qa:
                //友盟
                HashMap<String, String> ydFeedback = new HashMap<>();
                ydFeedback.put("userId", AccountAgent.getInstance().getUserId());
                UMTools.INSTANCE.putEvent("mine.enter_question_feedback_num.tap", ydFeedback);
                TransactionUtil.goTo(this, FeedbackActivity.class);
                break;

            case R.id.tl_clear_cache:
                // The web view cache is cleared at once on the calling thread, before the Rx chain
                // starts, so it happens even if the Glide step later fails.
                QbSdk.clearAllWebViewCache(this, true);
                // Glide requires clearDiskCache to run off the main thread, which is why the work
                // is wrapped in a Completable subscribed on the IO scheduler.
                io.reactivex.Completable.create((CompletableEmitter emitter) -> {
                            try {
                                Glide.get(SettingActivity.this).clearDiskCache();
                                emitter.onComplete();
                            } catch (Exception e) {
                                // On error both doOnComplete steps are skipped, but
                                // doAfterTerminate still hides the progress bar.
                                emitter.onError(e);
                            }
                        }
                )
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe((Disposable d) -> showProgressBar())
                        .doAfterTerminate(this::dismissProgressBar)
                        .doOnComplete(() -> tlClearCache.setTip(getCacheSize(this)))
                        .doOnComplete(() -> ToastMaster.showToastMsg("缓存已清除"))
                        .subscribe(Subscriber.create());
                break;

                //投诉
            case R.id.tl_my_complaint:
                Bundle bundle = new Bundle();
                bundle.putString("title", "投诉建议");
                bundle.putString("loadUrl", "https://manager.example/app/h5/#/complaint");
                TransactionUtil.goToWithBundle(this, WebViewActivity.class, bundle);
                break;

            case R.id.tl_support_online:
                //友盟
                UMTools.INSTANCE.putEvent("mine.enter_help.tap");
                Bundle Online = new Bundle();
                Online.putString("title", "在线支持support");
                Online.putString("loadUrl", "https://onlinechat.example/chat/chatClient/chatbox.jsp?companyID=YOUR_COMPANY_ID&configID=YOUR_CONFIG_ID&enterurl=示例APP");
                TransactionUtil.goToWithBundle(this, WebViewActivity.class, Online);
                break;

            case R.id.tl_change_psd:
                //友盟
                UMTools.INSTANCE.putEvent("setting.enter_chg_pwd.tap");
                ChangePasswordActivity.start(this);
                break;
                //个人信息收集清单
            case R.id.tl_personal_detail:
                Bundle personalBundle = new Bundle();
                personalBundle.putString("title", "个人信息收集清单");
                personalBundle.putString("loadUrl", "https://manager.example/app/uni/h5/#/pages/sub_pages_mine/privacy/privacy");
                TransactionUtil.goToWithBundle(this, WebViewActivity.class, personalBundle);
                break;
            //账号与安全
            case R.id.tl_account_safe:
                TransactionUtil.goTo(this,UserAccountActivity.class);
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onResume() {
        super.onResume();
        mStartTime = System.currentTimeMillis();
        UMTools.INSTANCE.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        HashMap<String,String> ydPersonRtTime = new HashMap<>(1);
        // Elapsed milliseconds since the last onResume, as a string: resumed at 10,000 and paused
        // at 13,500 reports "3500".
        ydPersonRtTime.put("duration",String.valueOf(System.currentTimeMillis() - mStartTime));
        UMTools.INSTANCE.putEvent("mine.settings_retention_time.tap",ydPersonRtTime);
        UMTools.INSTANCE.onPause(this);
    }
}

/*
 * A launch screen that sets up the X5 web view SDK and the pinyin library with a city dictionary,
 * then shows either the three-page guide or a splash image. The guide appears while the
 * first-enter flag is unset or true, and GuideFragment later sets it false. The splash hands
 * control to SplashView when local ad data exists, or otherwise waits three seconds. Both paths
 * end in goToHomeActivity unless the ad is tapped, which opens it in WebViewActivity.
 * goToHomeActivity chooses the home screen or the operation guide from a second flag.
 */
package com.evberex.karry.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.evberex.karry.BaseActivity;
import com.evberex.karry.R;
import com.evberex.karry.TransactionUtil;
import com.evberex.karry.activity.webview.WebViewActivity;
import com.evberex.karry.home.operationguide.OperationGuideActivity;
import com.evberex.karry.mine.notify.FragmentPageAdapter;
import com.evberex.karry.util.SharedPrefProvider;
import com.evberex.karry.util.permission.DevicePermissionResultListener;
import com.evberex.karry.widget.SplashView;
import com.github.promeg.pinyinhelper.Pinyin;
import com.github.promeg.tinypinyin.lexicons.android.cncity.CnCityDict;
import com.tencent.smtt.sdk.QbSdk;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SplashActivity extends BaseActivity implements DevicePermissionResultListener {
    /**
     * Read with default true, so a fresh install shows the guide; GuideFragment writes false.
     */
    public static final String SP_NAME_IS_IS_FIRST_ENTER = "SP_NAME_IS_IS_FIRST_ENTER";
    /**
     * Read with default false here and in GuideFragment; false sends the user to the operation
     * guide instead of the home screen.
     */
    public static final String SP_NAME_GUIDE_PAGER_HAS_SHOWN = "SP_NAME_GUIDE_PAGER_HAS_SHOWN";
    /**
     * Set when the ad is tapped, so the later dismiss callback finishes instead of also opening
     * the home screen.
     */
    private boolean viewAdvertis = false;
    private final Handler handler = new Handler();
    /**
     * A single Runnable instance, so onDestroy can remove exactly the callback that was posted.
     */
    private final Runnable goHomeTask = this::goToHomeActivity;

    public SplashActivity() {
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, SplashActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before either view, on every launch.
        initSdk();
        if (SharedPrefProvider.getAppSharedPref().getBoolean(SP_NAME_IS_IS_FIRST_ENTER, true)) {
            showGuideView();
        } else {
            showSplashView();
        }
    }

    private void initSdk() {
        initWebView();
        Pinyin.init(Pinyin.newConfig().with(CnCityDict.getInstance(this)));
    }

    private void initWebView() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("use_speedy_classloader", true);
        QbSdk.initTbsSettings(map);
        QbSdk.initX5Environment(this, null);
    }

    private void showSplashView() {
        setContentView(R.layout.view_splash);
        // Falls back to bg_guide when the saved image URL fails to load.
        Glide.with(this).load(SplashView.getSaveImageUrl(this))
             .error(R.drawable.bg_guide)
             .into((ImageView) findViewById(R.id.iv));
        if (SplashView.isExistsLocalSplashData(this)) {
            // Shows the saved ad for its saved duration; the listener decides where to go next.
            SplashView.showSplashView(this, SplashView.getSaveImageDur(this), R.layout.view_splash,
                                      new SplashView.OnSplashViewActionListener() {
                                          @Override
                                          public void onSplashImageClick(String title,
                                                                         String actionUrl) {
                                              new StringBuilder().append(
                                                      "img clicked. actionUrl: ").append(actionUrl);
                                              // The WebViewActivity gets the ad title and URL,
                                              // plus return_home set to true.
                                              finish();
                                              viewAdvertis = true;
                                              Bundle bundle = new Bundle();
                                              bundle.putString("title", title);
                                              bundle.putString("loadUrl", actionUrl);
                                              bundle.putBoolean("return_home", true);
                                              TransactionUtil.goToWithBundle(SplashActivity.this,
                                                                             WebViewActivity.class,
                                                                             bundle);
                                          }

                                          @Override
                                          public void onSplashViewDismiss(boolean initiativeDismiss) {
                                              new StringBuilder().append(
                                                      "dismissed, initiativeDismiss: ").append(initiativeDismiss);
                                              // A dismiss without a prior tap goes to the home
                                              // route; after a tap it only finishes.
                                              if (!viewAdvertis) {
                                                  goToHomeActivity();
                                              } else {
                                                  finish();
                                              }
                                          }
                                      });
        } else {
            // 没有广告数据时默认在本页停留3秒
            handler.postDelayed(goHomeTask, 3000);
        }
    }

    private void goToHomeActivity() {
        // Finishing first keeps the splash off the back stack behind the next screen.
        finish();
        if (SharedPrefProvider.getAppSharedPref()
                              .getBoolean(SP_NAME_GUIDE_PAGER_HAS_SHOWN, false)) {
            HomeActivity.start(SplashActivity.this);
        } else {
            OperationGuideActivity.start(SplashActivity.this);
        }
    }

    private void showGuideView() {
        setContentView(R.layout.layout_activity_guide);
        ViewPager viewPager = (ViewPager) findViewById(R.id.view_pager);
        List<Fragment> list = new ArrayList<>();
        // Pages 0 to 2, so the last page carries the start button.
        for (int i = 0; i < 3; i++) {
            GuideFragment guideFragment = GuideFragment.newInstance(i);
            list.add(guideFragment);
        }
        FragmentPageAdapter myPagerAdapter = new FragmentPageAdapter(getSupportFragmentManager(),
                                                                     list);
        viewPager.setAdapter(myPagerAdapter);
    }

    @Override
    protected void onDestroy() {
        // Removing the pending task stops a destroyed splash from opening the next screen when the
        // three seconds end.
        handler.removeCallbacks(goHomeTask);
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsGranted(int requestCode) {

    }

    @Override
    public void onRequestPermissionsRejected(int requestCode) {

    }
}

/*
 * Base for the app's activities, implementing BaseView with toasts, a ProgressDialog and a
 * full-screen Lottie loading overlay. onCreate sends a restored activity back to the launch
 * screen, applies the status bar and builds the overlay, which sits hidden in the decor view above
 * the content. showProgressBar and dismissProgressBar reach the overlay through startPlayAnim and
 * stopPlay, and the isStartAnim flag keeps show and hide paired. onResume and onPause track
 * isForeground, onDestroy tears down both loaders, and getResources pins the font scale to 1.
 */
package com.evberex.karry;

import android.app.ActivityManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieCompositionFactory;
import com.evberex.karry.launch.LaunchActivity;
import com.evberex.karry.util.AppWrapper;
import com.evberex.karry.util.DensityUtil;
import com.evberex.karry.util.G918Utils;
import com.evberex.karry.base.util.StatusBarUtil;
import com.evberex.karry.util.StringUtil;
import com.evberex.karry.util.ToastMaster;

import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * 所有Activity的基类
 */

public abstract class BaseActivity extends AppCompatActivity implements BaseView {
  private Disposable disposable;
  /**
   * Per-instance tag taken from the runtime class, so subclasses log under their own name.
   */
  public String TAG = getClass().getSimpleName();
  /**
   * True only between onResume and onPause.
   */
  public boolean isForeground = false;
  protected ProgressDialog progressDialog;
  private FrameLayout progressBarContainer;
  private ImageView iVProgressBar;
  private Disposable loadAnimDisposable;
  /**
   * Set each time showProgressBar runs, marking when the current loading began.
   */
  long startTime;

  private LottieAnimationView mLottieAnimationView;
  /**
   * Guards showLottieProcessBar against starting a second load while one is running;
   * hideLottieProgressBar resets it.
   */
  private boolean isStartAnim = false;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // 被系统回收后重建时，重新回到启动页
    if (null != savedInstanceState) {
      // Execution still continues below, so the status bar and overlay are set up on this
      // finishing instance as well.
      startActivity(new Intent(this, LaunchActivity.class));
      finish();
    }

    setStatusBar();
    initProgressBarView();
  }

  protected void setStatusBar() {
    StatusBarUtil.setStatusBar(this);
  }

  public void initProgressBarView() {
    // The decor view is cast to FrameLayout so the overlay can be added on top of the whole
    // window, toolbar included.
    View rootView = ((FrameLayout) getWindow().getDecorView());
    progressBarContainer = new FrameLayout(this);
    progressBarContainer.setLayoutParams(
        new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT));
    // Fully transparent: the overlay blocks input without dimming the screen.
    ColorDrawable colorDrawable = new ColorDrawable(0x00000000);
    progressBarContainer.setBackground(colorDrawable);

    // iVProgressBar 未添加到布局中
    iVProgressBar = new ImageView(this);
    // 80dp converted to pixels for the current density, e.g. 240px at 3x.
    final int size80 = DensityUtil.dip2px(this, 80);
    FrameLayout.LayoutParams layoutParams =
        new FrameLayout.LayoutParams(size80, size80);
    layoutParams.gravity = Gravity.CENTER;
    iVProgressBar.setScaleType(ImageView.ScaleType.FIT_XY);
    iVProgressBar.setAdjustViewBounds(true);
    iVProgressBar.setLayoutParams(layoutParams);
    // An empty click listener makes the overlay consume taps, so while it is visible nothing
    // underneath can be pressed.
    progressBarContainer.setOnClickListener(view -> {

    });
    // lottie 加载动画
    FrameLayout.LayoutParams layoutParams2 =
            new FrameLayout.LayoutParams(DensityUtil.dip2px(this, 180), DensityUtil.dip2px(this, 180));
    mLottieAnimationView = new LottieAnimationView(this);
    layoutParams2.gravity = Gravity.CENTER;
    mLottieAnimationView.setScaleType(ImageView.ScaleType.FIT_XY);
    mLottieAnimationView.setAdjustViewBounds(true);
    // Looping keeps the animation running until hideLottieProgressBar pauses it, however long
    // loading lasts.
    mLottieAnimationView.loop(true);
    mLottieAnimationView.setLayoutParams(layoutParams2);
    progressBarContainer.addView(mLottieAnimationView );

    ((FrameLayout) rootView).addView(progressBarContainer);
    // Starts hidden; isProgressBarShow reads this visibility.
    progressBarContainer.setVisibility(View.GONE);

    // 对G918屏幕适配
    if (G918Utils.isG918(this)) {
      G918Utils.set(getWindow().getDecorView());
    }
  }
  /**
   * Reports the flag, not the view state: it turns true as soon as show is requested, before the
   * animation asset has loaded.
   */
  public boolean isPlaying() {
    return isStartAnim;
  }

  public void startPlayAnim() {
    showLottieProcessBar();
  }

  public void stopPlay() {
    hideLottieProgressBar();
  }

  protected void setToolbar(Toolbar toolbar) {
    if (null != toolbar) {
      toolbar.setTitle("");
      setSupportActionBar(toolbar);

      // Non-null here because setSupportActionBar was just given the toolbar.
      getSupportActionBar().setTitle("");
      getSupportActionBar().setHomeButtonEnabled(true);
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
      getSupportActionBar().setHomeAsUpIndicator(R.drawable.back_light_circle);
      toolbar.setNavigationOnClickListener(view -> {
        onBackPressed();
      });
    }
  }

  /**
   * Adds a fresh centered title view on each call, so calling twice on one toolbar leaves two
   * titles.
   */
  protected void setToolbarTitleCenter(Toolbar toolbar, String text) {
    if (null != toolbar) {
      toolbar.setTitle("");
      toolbar.setNavigationIcon(R.drawable.back_light_circle);
      TextView titleTextView = (TextView) LayoutInflater.from(this).inflate(
          R.layout.cltx_item_toolbar_title,
          toolbar, false);

      titleTextView.setText(text);
      toolbar.addView(titleTextView,
          new Toolbar.LayoutParams(
              Toolbar.LayoutParams.WRAP_CONTENT,
              Toolbar.LayoutParams.WRAP_CONTENT,
              Gravity.CENTER));

      toolbar.setNavigationOnClickListener(view -> {
        onBackPressed();
      });
    }
  }

  /**
   * Same as setToolbarTitleCenter but with a dark back icon and black title text.
   */
  protected void setToolbarTitleCenterDrak(Toolbar toolbar, String text) {
    if (null != toolbar) {
      toolbar.setTitle("");
      toolbar.setNavigationIcon(R.drawable.back_dark);

      TextView titleTextView = (TextView) LayoutInflater.from(this).inflate(
          R.layout.cltx_item_toolbar_title,
          toolbar, false);

      titleTextView.setTextColor(getResources().getColor(R.color.title_black));
      titleTextView.setText(text);
      toolbar.addView(titleTextView,
          new Toolbar.LayoutParams(
              Toolbar.LayoutParams.WRAP_CONTENT,
              Toolbar.LayoutParams.WRAP_CONTENT,
              Gravity.CENTER));

      toolbar.setNavigationOnClickListener(view -> {
        onBackPressed();
      });
    }
  }

  @Override
  public void showProgressDialog(int message) {
    // Created lazily and reused while it stays non-null.
    if (progressDialog == null) {
      progressDialog = new ProgressDialog(this);
    }
    // -1 表示不设置文案
    if (message != -1) {
      progressDialog.setMessage(getString(message));
    }
    progressDialog.show();
  }

  @Override
  public void dismissProgressDialog() {
    // Dropping the reference after dismiss makes the next show build a new dialog; a dialog not
    // showing is left as it is.
    if (progressDialog != null && progressDialog.isShowing()) {
      progressDialog.dismiss();
      progressDialog = null;
    }
  }

  public boolean isProgressBarShow() {
    return progressBarContainer.getVisibility() == View.VISIBLE;
  }

  @Override
  public void showProgressBar() {
    // Delegates to the Lottie overlay; the start time is recorded before playback is requested.
    startTime = System.currentTimeMillis();
    startPlayAnim();
  }

  @Override
  public void dismissProgressBar() {
    stopPlay();
  }

  @Override
  protected void onDestroy() {
    // Hides the overlay and dialog before the window goes away, then disposes any pending
    // animation work.
    dismissProgressBar();
    dismissProgressDialog();
    if (null != loadAnimDisposable && !loadAnimDisposable.isDisposed()) {
      loadAnimDisposable.dispose();
      loadAnimDisposable = null;
    }
    super.onDestroy();
  }

  @Override
  public void showErrorMessage(Throwable e) {
    // Null errors and empty messages produce no toast.
    if (null != e && !StringUtil.isEmpty(e.getMessage())) {
      ToastMaster.showToastMsg(e.getMessage());
    }
  }

  @Override
  public void showNetWorkErrorMessage() {
    ToastMaster.showToastMsg(R.string.msg_network_error);
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Set after super.onResume so subclasses' own onResume still sees false.
    isForeground = true;
  }

  @Override
  protected void onPause() {
    super.onPause();
    isForeground = false;
  }

  @Override
  protected void onStop() {
    super.onStop();
  }


  /**
   * 判断app是否在后台
   */
  public static boolean isBackground() {
    // Static, using the application context. Scans running processes for the one named after the
    // package and answers from the first match: true only at IMPORTANCE_BACKGROUND, false for any
    // other importance. With no matching process it returns the initial false.
    Context context = AppWrapper.getInstance().getAppContext();
    boolean isBackground = false;
    ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
    List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = am.getRunningAppProcesses();

    for (ActivityManager.RunningAppProcessInfo topActivity : runningAppProcesses) {
      // 只看本应用的进程
      if (!topActivity.processName.equals(context.getPackageName())) {
        continue;
      }
      if (topActivity.importance
          == ActivityManager.RunningAppProcessInfo.IMPORTANCE_BACKGROUND) {
        Log.i("后台", topActivity.processName);
        return true;
      } else {
        Log.i("前台", topActivity.processName);
        return false;
      }
    }
    return isBackground;
  }

  protected void timeRun(Runnable runnable, long delayMillis) {
    Handler handler = new Handler(Looper.getMainLooper());
    handler.postDelayed(runnable, delayMillis);
  }

  /**
   * 设置app字体不跟随系统字体变化
   */
  @Override
  public Resources getResources() {
    // Forces fontScale to 1 so sp-sized text ignores the system font size: a system scale of 1.3
    // is reset to 1 and the configuration pushed back into these resources. Runs on each call,
    // since super.getResources may report the system scale again.
    Resources resources = super.getResources();
    if (resources != null && resources.getConfiguration().fontScale != 1) {
      Configuration configuration = resources.getConfiguration();
      configuration.fontScale = 1; //1 设置正常字体大小的倍数
      resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
    return resources;
  }

  /**
   * 展示loading
   */
  public void showLottieProcessBar() {
    // Shows the overlay and starts loading the animation only if both views exist and no animation
    // is already running. The asset loads asynchronously and the listener plays it once it
    // arrives. isStartAnim is set right away, so a second call before loading finishes is a no-op.
    if (null != progressBarContainer && null != mLottieAnimationView && !isStartAnim) {
      if(progressBarContainer.getVisibility() != View.VISIBLE){
        progressBarContainer.setVisibility(View.VISIBLE);
      }
      if(mLottieAnimationView.getVisibility() != View.VISIBLE){
        mLottieAnimationView.setVisibility(View.VISIBLE);
      }
      LottieCompositionFactory.fromAsset(this, "loading.json")
              .addListener(
                      result -> {
                        mLottieAnimationView.setComposition(result);
                        mLottieAnimationView.playAnimation();
                      });
      isStartAnim = true;
    }
  }

  /**
   * 隐藏loading
   */
  public void hideLottieProgressBar() {
    // Acts only when both the overlay and the animation view are visible; it hides both, pauses
    // playback and clears isStartAnim so the next show can run.
    if (null != progressBarContainer && progressBarContainer.getVisibility() == View.VISIBLE) {
      if (null != mLottieAnimationView && mLottieAnimationView.getVisibility() == View.VISIBLE) {
        progressBarContainer.setVisibility(View.GONE);
        mLottieAnimationView.setVisibility(View.GONE);
        mLottieAnimationView.pauseAnimation();
        isStartAnim = false;
      }
    }
  }

  /**
   * Defaults to true; subclasses override it to opt out.
   */
  protected boolean forceLogin() {
    return true;
  }

}

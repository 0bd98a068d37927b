/*
 * An abstract base Activity that builds each page in a fixed order inside onCreate. It runs
 * subclass parameters first, then window flags, then the content view, which is optionally wrapped
 * in a template layout holding a title bar, snack bar and no-data/failed stubs. Status and
 * navigation bar styling through ImmersionBar comes next, then the title bar, and finally the
 * onContentAdded hook. Most look-and-feel choices are protected methods whose defaults read bool
 * or color resources, so a subclass can override them. The snack bar and page-state views live in
 * the template layout and are inflated lazily, so they need useThemeLayout to return true.
 */
package com.solsalix.template;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.solsalix.template.bar.TitleBar;
import com.solsalix.template.databinding.TemplateBaseActivityBinding;
import com.gyf.immersionbar.ImmersionBar;

import java.lang.reflect.Field;

/**
 * <br>
 * 完成一些通用的功能
 * <pre>
 * 1、页面顶部状态栏颜色以及是否支持沉浸式效果
 * 2、标题栏文本及左中右三个点击view的相关监听
 * 3、页面数据为空及加载数据失败时的相关体验及其对应事件
 * 4、提示消息条的显示隐藏动画封装
 * 5、解决状态栏颜色过深看不见. 比如白色背景的页面，看不到系统手机状态图标
 * 6、加入页面的资源对应属性控制，使用者只需在values/中或者values-night/即可
 * 7、可实现自定义布局与模板布局
 * </pre>
 *
 */
public abstract class ThemeActivity extends AppCompatActivity {
    /**
     * The Bundle from onCreate, stored before initParams runs; it is null when the activity starts
     * without saved state.
     */
    protected Bundle mSavedInstanceState;
    protected Context mContext;
    protected Context mAppContext;
    /**
     * The template layout binding; it stays null when useThemeLayout returns false, yet the snack
     * bar and page-state methods dereference it.
     */
    protected TemplateBaseActivityBinding mRootBinding;

    /**
     * Set in setStatusBarStyle; it stays null when isImmersionBarEnabled returns false.
     */
    protected ImmersionBar mImmersionBar;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        ActivityTranslucentCompat.compat(this);

        super.onCreate(savedInstanceState);
        this.mContext = this;
        this.mAppContext = getApplicationContext();
        this.mSavedInstanceState = savedInstanceState;
        // initParams runs before the window is configured and before initContentView, so the
        // fields it sets are visible to every later hook in this method.
        initParams();
        // Window flags are applied before setContentView, because requestWindowFeature must be
        // called before any content is added.
        boolean isFullScreen = setWindowFullScreen();
        setScreenOn();

        // The page view is created before the layout is chosen, so the same view ends up either
        // inside the template's content area or as the whole content.
        View contentView = initContentView();
        boolean useTemplateLayout = useThemeLayout();
        if (useTemplateLayout) {
            this.mRootBinding = TemplateBaseActivityBinding.inflate(getLayoutInflater());
            LinearLayout contentParent = this.mRootBinding.getRoot();

            // Root color and content color are exclusive. With a root color, the content area is
            // made transparent so the root color shows through. Otherwise the content area gets
            // its own color only if its resource flag allows it, and if neither applies both keep
            // their layout defaults.
            if (supportRootBgColorSet()) {
                setRootBgColor(contentParent);
                mRootBinding.baseContent.setBackgroundColor(Color.TRANSPARENT);
            } else if (supportContentBgColorSet()) {
                int contentBgColor = mContext.getResources().getColor(getContentBgColorResId());
                mRootBinding.baseContent.setBackgroundColor(contentBgColor);
            }

            mRootBinding.baseContent.addView(contentView);
            setContentView(contentParent);

        } else {
            setContentView(contentView);
        }

        // Bar styling runs after setContentView because the normal style points ImmersionBar at
        // the status_bar_view id, which must already be in the content.
        setStatusBarStyle(isFullScreen);

        // The title bar exists only in the template layout, so this step is skipped when the page
        // view is used directly.
        if (useTemplateLayout) {
            loadTitleBar();
        }

        // Called last, after the content and bar styling are in place.
        onContentAdded(contentView);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Cancelling keeps pending height updates from reaching the snack bar view after the
        // activity is destroyed.
        if (mSnackShowAnim != null)
            mSnackShowAnim.cancel();
        if (mSnackHideAnim != null)
            mSnackHideAnim.cancel();
    }

    /**
     * Returns supportFullScreen() even when no flags are set, because the fullscreen flag and
     * no-title feature are applied only when the status bar should also be hidden. For example,
     * supportFullScreen true with template_status_bar_on_fullscreen true sets no flags here but
     * still returns true, so setNormalBarStyle takes its full-screen branch.
     */
    private boolean setWindowFullScreen() {
        boolean isFullScreen = supportFullScreen();
        if (isFullScreen && transparentStatusBarOnFullScreen()) {
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        return isFullScreen;
    }

    private void setScreenOn() {
        if (keepScreenOn()) {
            // 保持屏幕常亮
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    /**
     * Called in onCreate before the window and views are set up.
     */
    protected abstract void initParams();

    /**
     * 设置 contentView 完成创建可以进行其他操作
     *
     * @param contentView 页面内容
     */
    protected abstract void onContentAdded(View contentView);

    /**
     * 设置当前页面布局view
     *
     * @return 页面布局view
     */
    protected abstract View initContentView();

    /**
     * 是否使用最外层的模板布局
     * 不使用的话则直接以页面布局view作为内容
     *
     * @return true 使用;false 不使用
     */
    protected boolean useThemeLayout() {
        // Overriding this to return false also skips the title bar and leaves mRootBinding null.
        return true;
    }
    /**
     * 是否保持屏幕常亮，不灭屏
     *
     * @return true 常亮;false 不常亮
     */
    protected boolean keepScreenOn() {
        return getResources().getBoolean(R.bool.template_page_keep_screen_on);
    }

    protected boolean isImmersionBarEnabled() {
        // Returning false skips setStatusBarStyle entirely, so no bar color, transparency or dark
        // font is applied.
        return true;
    }

    /**
     * 设置是否需要全屏
     * true为全屏,false为非全屏
     *
     * @return true为全屏,false为非全屏
     */
    protected boolean supportFullScreen() {
        // A true value also hides the title bar in loadTitleBar and selects the full-screen branch
        // of setNormalBarStyle.
        return false;
    }

    protected boolean supportBlackFont() {
        // When true, setStatusBarStyle applies dark status bar icons after the color style.
        return getResources().getBoolean(R.bool.template_status_bar_black_font);
    }

    /**
     * 设置系统状态栏区域，是否透明显示
     *
     * @return false不透明,颜色采用状态栏颜色;true透明色
     */
    protected boolean transparentStatusBar() {
        // When true, loadTitleBar pads the title bar by the status bar height so its content sits
        // below the transparent status bar.
        return false;
    }

    protected boolean transparentStatusBarOnFullScreen() {
        // 为true，全屏时显示状态栏；为false，全屏时不显示状态栏
        boolean statusBarOnFullScreen = getResources().getBoolean(R.bool.template_status_bar_on_fullscreen);
        // The resource says whether the status bar stays visible in full screen; this method
        // returns the opposite, true meaning it should be hidden.
        return !statusBarOnFullScreen;
    }

    protected boolean transparentNaviBarOnFullScreen() {
        // Inverts the navigation bar resource the same way; true makes setNormalBarStyle use a
        // transparent navigation bar in full screen.
        return !getResources().getBoolean(R.bool.template_navi_bar_on_fullscreen);
    }


    /**
     * 设置系统状态栏及导航栏样式
     *
     * @param isFullScreen true 全屏;false 非全屏
     */
    protected void setStatusBarStyle(boolean isFullScreen) {

        if (!isImmersionBarEnabled()) {
            return;
        }

        mImmersionBar = ImmersionBar.with(this);

        // Exactly one of the two styles is applied, and each calls init itself.
        if (!transparentStatusBar()) {
            setNormalBarStyle(isFullScreen);
        } else {
            setTransparentBarStyle();
        }

        // Applied after the base style with its own init, so the dark font is layered on top of
        // that style.
        if (supportBlackFont()) {
            setStatusBarBlackFont();
        }
    }

    protected void setNormalBarStyle(boolean isFullScreen) {

        // This is a color resource id, unlike the status bar color below, which is resolved to a
        // color int before it reaches barColorInt.
        int naviBarColorId = getNavigationBarColorResId();
        boolean naviBarBlackIcon = naviBarBlackIcon();

        // 非全屏
        if (!isFullScreen) {

            // Unless a subclass opts into its own status bar color, the status bar takes the title
            // bar color so the two read as one strip.
            int statusBarColor = customerStatusBarColor() ? getStatusBarColor() : getTitleBarColor();

            mImmersionBar.statusBarView(R.id.status_bar_view)
                    .barColorInt(statusBarColor)
                    .navigationBarColor(naviBarColorId)
                    .navigationBarDarkIcon(naviBarBlackIcon)
                    .init();

        } else { // 全屏
            // In full screen no status bar color is set; only the navigation bar is styled, either
            // fully transparent or with the resource color.
            if (transparentNaviBarOnFullScreen()) {
                // 全面屏透明导航条
                mImmersionBar.transparentNavigationBar()
                        .navigationBarDarkIcon(naviBarBlackIcon)
                        .fullScreen(true)
                        .init();
            } else {
                mImmersionBar.navigationBarColor(naviBarColorId)
                        .navigationBarDarkIcon(naviBarBlackIcon)
                        .fullScreen(true)
                        .init();
            }
        }
    }

    protected void setTransparentBarStyle() {
        int navigationBarColorId = getNavigationBarColorResId();

        // The status bar is made transparent instead of colored, while the navigation bar keeps
        // the same color and icon rules as the normal style.
        mImmersionBar.transparentStatusBar()
                .navigationBarColor(navigationBarColorId)
                .navigationBarDarkIcon(naviBarBlackIcon())
                .init();
    }


    protected void setRootBgColor(View rootView) {
        // The color is resolved through mContext, so mContext must already be set; onCreate sets
        // it before calling this.
        rootView.setBackgroundColor(mContext.getResources().getColor(getRootBgColorResId()));
    }

    /**
     * Off by default; when on, onCreate also clears the content area's background to transparent.
     */
    protected boolean supportRootBgColorSet() {
        return false;
    }

    protected int getRootBgColorResId() {
        return R.color.template_root_view_bg;
    }

    /**
     * Consulted only when supportRootBgColorSet returns false.
     */
    protected boolean supportContentBgColorSet() {
        return getResources().getBoolean(R.bool.template_content_bg_support);
    }

    protected int getContentBgColorResId() {
        return R.color.template_content_bg;
    }

    /**
     * When true, non-full-screen pages use getStatusBarColorResId instead of the title bar color.
     */
    protected boolean customerStatusBarColor() {
        return false;
    }

    protected int getStatusBarColorResId() {
        return R.color.template_status_bar_bg;
    }

    protected int getTitleBarColorResId() {
        return R.color.template_title_bar_bg;
    }

    protected int getNavigationBarColorResId() {
        return R.color.template_navi_bar_bg;
    }

    /**
     * Decides whether loadTitleBar shows the title bar's bottom line.
     */
    protected boolean showTitleBarBottomDivideLine() {
        return getResources().getBoolean(R.bool.template_title_bar_divide_line);
    }

    protected boolean naviBarBlackIcon() {
        return getResources().getBoolean(R.bool.template_navi_bar_black_icon);
    }

    private int getStatusBarColor() {
        return getColor(getStatusBarColorResId());
    }

    private int getTitleBarColor() {
        return getColor(getTitleBarColorResId());
    }

    /**
     * 状态栏使用黑色字体，不支持黑色字体的设备以0.2的透明度处理
     */
    private void setStatusBarBlackFont(){
        // The null check covers a call made before setStatusBarStyle has created the bar helper.
        if (mImmersionBar != null)
            mImmersionBar.statusBarDarkFont(true,0.2f).init();
    }

    public int getStatusBarHeight() {
        Resources resource = getResources();
        // Looks up the platform's status_bar_height dimension by name in the android package.
        int resourceId = resource.getIdentifier("status_bar_height","dimen","android");
        int height = resource.getDimensionPixelSize(resourceId);
        // When the lookup gives no positive height, the method reads the same dimension's id by
        // reflection and resolves it. Any failure is printed, and the height found so far is
        // returned, which may be 0 or less.
        if (height <= 0) {
            //method 2
            Class<?> c;
            try {
                c = Class.forName("com.android.internal.R$dimen");
                Object obj = c.newInstance();
                Field field = c.getField("status_bar_height");
                // The field holds a resource id, parsed back from its text form into an int.
                int x = Integer.parseInt(field.get(obj).toString());
                height = getResources().getDimensionPixelSize(x);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        return height;
    }


    //--------------------- 顶部标题栏 ----------------------

    /**
     * 是否显示标题栏
     *
     * @return true 显示; false 不显示
     */
    protected boolean showTitleBar() {
        return true;
    }

    /**
     * A non-null view replaces the standard title bar content; in that case neither the title bar
     * color nor the four click listeners are set.
     */
    protected View getCustomTitleBar() {
        return null;
    }

    private void loadTitleBar() {
        // 特殊页面可设置：全屏不显示titleBar
        boolean showTitleBar = showTitleBar();
        // Full-screen pages never show the title bar, whatever showTitleBar returns.
        if (showTitleBar && !supportFullScreen()) {

            View customTitleBar = getCustomTitleBar();
            if (customTitleBar != null) {
                mRootBinding.titleBar.setCustomTitleBar(customTitleBar);
            } else {
                mRootBinding.titleBar.setBackgroundColor(getTitleBarColor());
                bindTitleBarClick();
            }

            // 设置沉浸模式情况下
            if (transparentStatusBar()) {
                // 标题栏顶部留出状态栏高度
                int statusBarHeight = getStatusBarHeight();
                // Only top padding is given; left, right and bottom padding are all reset to 0.
                mRootBinding.titleBar.setPadding(0, statusBarHeight, 0, 0);
            }

            // 更改底部的线
            mRootBinding.titleBar.getLineView().setVisibility(showTitleBarBottomDivideLine() ? View.VISIBLE : View.GONE);

            // Called only when the title bar is shown, after its color, padding and divider are
            // applied.
            onTitleBarLoaded(mRootBinding.titleBar);

        } else {
            // GONE rather than INVISIBLE, so the title bar takes no space.
            mRootBinding.titleBar.setVisibility(View.GONE);
        }
    }

    private View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Routes each click by the clicked view's String tag to one of four handlers; a tag
            // not listed below does nothing.
            String tmp = (String) v.getTag();
            switch (tmp) {
                case "left-view":
                    handTitleBarLeftViewClick(v);
                    break;
                case "title-view":
                    handTitleBarTitleViewClick(v);
                    break;
                case "right-second-view":
                    handTitleBarRightSecondViewClick(v);
                    break;
                case "right-view":
                    handTitleBarRightViewClick(v);
                    break;
            }
        }
    };

    private void bindTitleBarClick() {
        // One shared listener serves all four views, and the tag tells them apart.
        mRootBinding.titleBar.getLeftView().setOnClickListener(mOnClickListener);
        mRootBinding.titleBar.getTitleView().setOnClickListener(mOnClickListener);
        mRootBinding.titleBar.getRightSecondView().setOnClickListener(mOnClickListener);
        mRootBinding.titleBar.getRightView().setOnClickListener(mOnClickListener);
    }

    protected void handTitleBarLeftViewClick(View view) {
        // By default the left view closes the page.
        finish();
    }

    protected void handTitleBarRightSecondViewClick(View view) {

    }

    protected void handTitleBarRightViewClick(View view) {

    }

    /**
     * A hook for per-page changes to the title bar after loadTitleBar has configured it.
     */
    protected void onTitleBarLoaded(TitleBar titleBar) {

    }

    protected void handTitleBarTitleViewClick(View view) {

    }

    //-------------------- 消息提醒栏 ---------------------

    private final int SNACK_ANIM_DURATION = 300;
    /**
     * Inflated lazily from the template's snack bar stub on the first showSnackBar call.
     */
    private View mSnackBar;
    private TextView mSnackBarDesc;
    /**
     * The natural height, measured on the first show and reused for every later show and hide; 0
     * means it has not been measured yet.
     */
    private int mSnackBarHeight;
    private ValueAnimator mSnackShowAnim;
    private ValueAnimator mSnackHideAnim;

    protected void showSnackBar(String hint) {
        // Returns early while the bar is visible, which includes the whole hide animation, since
        // the view becomes GONE only when its height reaches 0. A hint passed during that time is
        // dropped.
        if (mSnackBar != null && mSnackBar.getVisibility() == View.VISIBLE) {
            return;
        }

        // A ViewStub can be inflated only once, so the inflated view is kept and reused.
        if (mSnackBar == null) {
            mSnackBar = this.mRootBinding.snackBar.inflate();

            mSnackBarDesc = mSnackBar.findViewById(R.id.snack_desc);
        }

        mSnackBarDesc.setText(hint);
        startShowAnim(mSnackBar);
    }

    private void startShowAnim(final View view) {
        // The view becomes visible first, and the animator's first value is 0, so the bar grows
        // from nothing.
        mSnackBar.setVisibility(View.VISIBLE);

        if (mSnackBarHeight == 0) {
            // measure(0, 0) passes unspecified specs, which gives the bar's natural height
            // regardless of its parent.
            mSnackBar.measure(0, 0);
            mSnackBarHeight = mSnackBar.getMeasuredHeight();
        }

        // The height animates from 0 to the cached height over 300 ms. With the default
        // ease-in-out interpolator, a 120 px bar is exactly 60 px at the 150 ms midpoint.
        mSnackShowAnim = ValueAnimator.ofInt(0, mSnackBarHeight);
        mSnackShowAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int currValue = (int) animation.getAnimatedValue();
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                layoutParams.height = currValue;
                view.setLayoutParams(layoutParams);
            }
        });
        mSnackShowAnim.setDuration(SNACK_ANIM_DURATION);
        mSnackShowAnim.start();
    }

    protected void hideSnackBar() {
        // There is nothing to hide if the bar was never inflated or is already GONE.
        if (mSnackBar == null || mSnackBar.getVisibility() == View.GONE) {
            return;
        }
        startHideAnim(mSnackBar);
    }

    private void startHideAnim(final View view) {

        // Mirrors the show animation, going from the cached height down to 0.
        mSnackHideAnim = ValueAnimator.ofInt(mSnackBarHeight, 0);
        mSnackHideAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int currValue = (int) animation.getAnimatedValue();
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                layoutParams.height = currValue;
                view.setLayoutParams(layoutParams);

                // The int value passes this check only at 0 or below, so the view turns GONE on
                // the final frame, which lets showSnackBar run again.
                if (currValue <= 0.001) {
                    view.setVisibility(View.GONE);
                }
            }
        });
        mSnackHideAnim.setDuration(SNACK_ANIM_DURATION);
        mSnackHideAnim.start();
    }

    //---------------------页面状态切换----------------------

    /**
     * 页面无数据及加载失败视图
     */
    private View mNoDataView;
    private View mFailView;

    /**
     * The no-data and failed views are exclusive: showing one hides the other first, and each stub
     * is inflated once on its first show.
     */
    protected void showPageNoDataView() {
        if (mNoDataView == null) {
            mNoDataView = this.mRootBinding.baseNoData.inflate();
        }

        hidePageFailView();
        mNoDataView.setVisibility(View.VISIBLE);
    }

    protected void hidePageNoDataView() {
        // Does nothing if the view was never inflated.
        if (mNoDataView == null) {
            return;
        }
        mNoDataView.setVisibility(View.GONE);
    }

    protected void showPageFailView() {
        if (mFailView == null) {
            // The retry listener is bound once, at inflation, and forwards to
            // handPageFailViewClick.
            mFailView = this.mRootBinding.baseFailed.inflate();
            View failRetry = mFailView.findViewById(R.id.fail_retry);
            failRetry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    handPageFailViewClick();
                }
            });
        }

        hidePageNoDataView();
        mFailView.setVisibility(View.VISIBLE);
    }

    protected void hidePageFailView() {
        if (mFailView == null) {
            return;
        }
        mFailView.setVisibility(View.GONE);
    }

    /**
     * A hook for the retry control; it is empty by default.
     */
    protected void handPageFailViewClick() {

    }


    //-------------------- util -------------------------

    protected View inflate(@LayoutRes int layoutId) {
        // With a null root, the layout's own root layout params are not applied and the view is
        // attached nowhere.
        return LayoutInflater.from(this).inflate(layoutId, null);
    }

    protected View inflate(@LayoutRes int layoutId, @Nullable ViewGroup root) {
        // With a non-null root, the inflated view is attached to it and root itself is returned,
        // not the new view.
        return LayoutInflater.from(this).inflate(layoutId, root);
    }
}

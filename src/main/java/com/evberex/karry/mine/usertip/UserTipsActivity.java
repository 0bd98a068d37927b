/*
 * Shows user tips under three tabs, each loading its own web page. A tab click goes through
 * onSelectTab and selectTab to enterUrl, which builds a fresh WebView through initWebView and
 * swaps it into the scroll view. currentWebView is the state these steps share: enterUrl replaces
 * and destroys it, and onDestroy destroys it last. The page's loading progress drives the progress
 * bar. An app bar listener switches the back icon and the title colour between light and dark as
 * the header expands or collapses.
 */
package com.evberex.karry.mine.usertip;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evberex.karry.BaseActivity;
import com.evberex.karry.R;
import com.evberex.karry.util.Logger;
import com.google.android.material.appbar.AppBarLayout;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

/**
 * Description:  用户贴士
 */
public class UserTipsActivity extends BaseActivity {

    /**
     * These values must differ from 0, the default of currentTab, or the first selectTab call
     * would be skipped.
     */
    private static final int TAB_POS_COMMUNITY = 100;//社区
    private static final int TAB_POS_CAR_CONTROL = 101;//车控
    private static final int TAB_POS_BLE = 102;//蓝牙

    /**
     * Holds one of the TAB_POS values once initView runs, and starts at 0 so that no tab matches
     * yet.
     */
    private int currentTab;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.cl_community)
    ConstraintLayout clCommunity;
    @BindView(R.id.cl_car_control)
    ConstraintLayout clCarControl;
    @BindView(R.id.cl_ble)
    ConstraintLayout clOther;
    @BindView(R.id.v_community_bottom_line)
    View vCommunityLine;
    @BindView(R.id.v_car_control_bottom_line)
    View vCarControlLine;
    @BindView(R.id.v_ble_bottom_line)
    View vBleLine;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.progressBarIndicator)
    ProgressBar progressBarIndicator;
    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;

    /**
     * Looked up inside the toolbar after setToolbarTitleCenterDrak, so the app bar listener can
     * recolour the title.
     */
    private TextView toolbarTitle;
    /**
     * Set by the first selectTab in initView, so it is non-null by the time onDestroy runs.
     */
    private WebView currentWebView;

    public static void start(Context context) {
        Intent intent = new Intent(context, UserTipsActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_activity_user_tips);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // The view is detached before it is destroyed, in the same order enterUrl uses.
        scrollView.removeAllViews();
        currentWebView.destroy();
        super.onDestroy();
    }

    private void initView() {
        setToolbarTitleCenterDrak(toolbar, "用户贴士");
        toolbarTitle = toolbar.findViewById(R.id.tv_title);

        // Only the two end states change the toolbar. IDLE is ignored, so while the header is
        // between its ends the toolbar keeps the look of the end it last reached.
        appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                if (state == State.EXPANDED) {
                    //展开状态
                    toolbar.setNavigationIcon(R.drawable.back_light);
                    toolbarTitle.setTextColor(getResources().getColor(R.color.font_white));
                } else if (state == State.COLLAPSED) {
                    //折叠状态
                    toolbar.setNavigationIcon(R.drawable.back_dark);
                    toolbarTitle.setTextColor(getResources().getColor(R.color.title_black));
                }
            }
        });

        selectTab(TAB_POS_COMMUNITY);
    }

    private void resetBottomLine() {
        vCommunityLine.setVisibility(View.INVISIBLE);
        vCarControlLine.setVisibility(View.INVISIBLE);
        vBleLine.setVisibility(View.INVISIBLE);
    }

    private void selectTab(int position) {
        // Tapping the tab already shown returns early, without reloading or rebuilding the
        // WebView.
        if (currentTab == position) {
            return;
        }
        // All lines are hidden, and then only the chosen tab's line is shown. A value that matches
        // no case leaves every line hidden and currentTab unchanged.
        resetBottomLine();
        switch (position) {
            case TAB_POS_COMMUNITY:
                vCommunityLine.setVisibility(View.VISIBLE);
                currentTab = TAB_POS_COMMUNITY;
                enterUrl("https://tips.example/user_tip_ep1.html");
                break;
            case TAB_POS_CAR_CONTROL:
                currentTab = TAB_POS_CAR_CONTROL;
                vCarControlLine.setVisibility(View.VISIBLE);
                enterUrl("https://tips.example/user_tip_ep2.html");
                break;
            case TAB_POS_BLE:
                currentTab = TAB_POS_BLE;
                vBleLine.setVisibility(View.VISIBLE);
                enterUrl("https://tips.example/user_tip_ep3.html");
                break;
        }
    }

    @OnClick({R.id.cl_community, R.id.cl_car_control, R.id.cl_ble})
    public void onSelectTab(View view) {
        switch (view.getId()) {
            case R.id.cl_community:
                selectTab(TAB_POS_COMMUNITY);
                break;
            case R.id.cl_car_control:
                selectTab(TAB_POS_CAR_CONTROL);
                break;
            case R.id.cl_ble:
                selectTab(TAB_POS_BLE);
                break;
        }
    }

    public void enterUrl(String url) {
        // Each call builds a new WebView rather than reusing the previous one; the previous one is
        // destroyed once it is removed.
        WebView webView = initWebView();
        scrollView.removeAllViews();
        if (currentWebView != null) {
            currentWebView.destroy();
        }
        // The field is updated before the view is attached, so both the next call and onDestroy
        // destroy the view now on screen.
        currentWebView = webView;
        scrollView.addView(webView);
        webView.loadUrl(url);
    }

    private WebView initWebView() {
        WebView webView = new WebView(this);

        // Full width and content height let the page lay out at its full length, while the
        // NestedScrollView around it does the scrolling.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        webView.setLayoutParams(layoutParams);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onShowFileChooser(WebView chooserView, ValueCallback<Uri[]> valueCallback,
                                             FileChooserParams fileChooserParams) {
                // Passes the request on to the default behaviour unchanged.
                return super.onShowFileChooser(chooserView, valueCallback, fileChooserParams);
            }


            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                Logger.d("WebView Progress", "progress=" + newProgress);
                // The bar shows progress plus 5, so a page at 40 shows 45 and one at 0 still shows
                // 5. At 100 the bar is hidden rather than filled.
                if (newProgress < 100) {
                    progressBarIndicator.setVisibility(View.VISIBLE);
                    progressBarIndicator.setProgress(newProgress + 5);
                } else {
                    progressBarIndicator.setVisibility(View.GONE);
                }
            }

        });
        return webView;
    }

}

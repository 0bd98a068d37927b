/*
 * Builds the discovery screen: a ViewPager of five child pages driven by a sliding tab strip,
 * wrapped in a pull-to-refresh layout, with a search field and a camera icon in the header. On
 * view creation it registers with EventBus, binds views, builds the pages and, only for a
 * logged-in user, starts three independent requests whose results may open dialogs (amount
 * changes, a car-authentication reminder, a car-use report). Pull-to-refresh posts a
 * HomeRefreshEvent with the current tab, and the spinner stops only when a HomeFinishRefreshEvent
 * comes back. Header colours are switched on page change by homeHeaderStyle and, on the first
 * page, by scroll callbacks in onShowOrHideSearch, with mHideFlag deciding which of the two wins.
 */
package com.evberex.karry.discovery;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.evberex.karry.BaseFragment;
import com.evberex.karry.R;
import com.evberex.karry.Subscriber;
import com.evberex.karry.TransactionUtil;
import com.evberex.karry.activity.webview.WebViewActivity;
import com.evberex.karry.WebViewUploadActivity;
import com.evberex.karry.agent.AccountAgent;
import com.evberex.karry.agent.ImageLoader;
import com.evberex.karry.discovery.activity.ActivityListFragment;
import com.evberex.karry.mine.notify.FragmentPageAdapter;
import com.evberex.karry.discovery.boutique.BoutiqueFragment;
import com.evberex.karry.discovery.community.CommunityFragment;
import com.evberex.karry.discovery.cratepost.CreatePostActivity;
import com.evberex.karry.discovery.news.InformationFragment;
import com.evberex.karry.discovery.prefecture.PrefectureListFragment;
import com.evberex.karry.home.event.HomeFinishRefreshEvent;
import com.evberex.karry.home.event.HomeRefreshEvent;
import com.evberex.karry.logic.UserLogic;
import com.evberex.karry.login.AccountLogic;
import com.evberex.karry.activity.login.LoginActivity;
import com.evberex.karry.mine.UserInfoActivity;
import com.evberex.karry.model.AmountBean;
import com.evberex.karry.model.UserInfo;
import com.evberex.karry.model.discover.CarAuthEntity;
import com.evberex.karry.model.discover.CarUseReportEntity;
import com.evberex.karry.util.DensityUtil;
import com.evberex.karry.util.HuaWeiASTools;
import com.evberex.karry.util.Logger;
import com.evberex.karry.util.ToastMaster;
import com.evberex.karry.util.UMTools;
import com.evberex.karry.util.permission.DevicePermissionCenter;
import com.evberex.karry.util.permission.DevicePermissionResultListener;
import com.evberex.karry.util.permission.LocationPermissionRequest;
import com.flyco.tablayout.SlidingTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements OnChangeHeaderListener so a page holding this fragment can push scroll offsets into
 * onShowOrHideSearch; View.OnClickListener serves the two post-choice ids handled in onClick.
 */
@SuppressLint("NonConstantResourceId")
public class DiscoveryFragment extends BaseFragment implements View.OnClickListener, OnChangeHeaderListener {
    /**
     * Same order as the fragments added in initView; tabLayout.setViewPager pairs titles with
     * pages by index, so both lists must keep the same length and order.
     */
    private static final String[] TAB_TITLES = new String[]{"精选", "动态", "圈子", "专区", "活动"};
    @BindView(R.id.stl_discovery)
    SlidingTabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    @BindView(R.id.ll_header_content)
    LinearLayout mHeaderRv;

    @BindView(R.id.et_search)
    EditText mSearchEdt;

    @BindView(R.id.home_refresh_layout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.rv_search)
    RelativeLayout mSearchRv;

    @BindView(R.id.iv_photo)
    ImageView mSearchIv;

    private Context mContext;

    /**
     * Keyed by ViewPager position 0 to 4 in the page order of initView; onPageSelected looks up
     * the event name here, and a position with no entry yields null from HashMap.get.
     */
    private static HashMap<Integer, String> S_HW_EVENT_MAP = new HashMap<>();

    static {
        S_HW_EVENT_MAP.put(0, "karry_app_discoverPage_featuredShow");
        S_HW_EVENT_MAP.put(1, "karry_app_discoverPage_dynamicShow");
        S_HW_EVENT_MAP.put(2, "karry_app_discoverPage_circleShow");
        S_HW_EVENT_MAP.put(3, "karry_app_discoverPage_specialShow");
        S_HW_EVENT_MAP.put(4, "karry_app_discoverPage_activityShow");
    }

    /**
     * One AccountLogic shared by every loader below; each call builds its own request chain.
     */
    AccountLogic logic = new AccountLogic();

    private AlertDialog mAlertDialog;

    private AlertDialog mAmountDifferAlertDialog;

    private AlertDialog mAuthenticationDialog;

    /**
     * Last hideFlag reported through onShowOrHideSearch; while true, homeHeaderStyle leaves the
     * first page's scroll-driven colours untouched.
     */
    private boolean mHideFlag = false;

    /**
     * 创建View
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned view itself.
        View rootView = inflater.inflate(R.layout.fragment_discovery, container, false);
        // onCreateView can run again on the same instance while the registration lasts until
        // onDestroy, and registering an already registered subscriber makes EventBus throw.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Binding has to come first because initView uses tabLayout, viewPager and refreshLayout
        // straight away.
        ButterKnifeBind(this, rootView);
        initView();
        return rootView;
    }

    private void initView() {
        // Cached for dialogs, image loading and navigation; getContext returns null once the
        // fragment is detached.
        mContext = getContext();
        List<Fragment> fragments = new ArrayList<>();
        // The first page is the only one handed a reference to this fragment.
        fragments.add(BoutiqueFragment.newInstance(this));
        fragments.add(CommunityFragment.newInstance());
        fragments.add(InformationFragment.newInstance());
        fragments.add(PrefectureListFragment.Companion.newInstance());
        fragments.add(ActivityListFragment.Companion.newInstance());

        FragmentPageAdapter adapter = new FragmentPageAdapter(getChildFragmentManager(), fragments);
        viewPager.setAdapter(adapter);
        // The limit equals the page count (5), so every page stays alive once created and keeps
        // its state when tabs switch.
        viewPager.setOffscreenPageLimit(fragments.size());
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only position 0 gets the transparent header; every other position gets the
                // opaque style.
                boolean isFirstPage = position == 0;
                homeHeaderStyle(isFirstPage);

                HashMap<String, String> map = new HashMap<>();
                // The empty map sends the event with no extra parameters.
                HuaWeiASTools.putEvent(S_HW_EVENT_MAP.get(position), map);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        tabLayout.setViewPager(viewPager, TAB_TITLES);
        // Marks tab 0 in the strip to match the pager's initial page.
        tabLayout.onPageSelected(0);

        // Logged-out users get no dialogs, and these requests run only here, at view creation.
        if (AccountAgent.getInstance().isLogin()) {
            initData();
        }

        refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The spinner is not stopped here; finishRefresh stops it when a
                // HomeFinishRefreshEvent arrives, and the tab index tells subscribers which page
                // was pulled.
                EventBus.getDefault().post(new HomeRefreshEvent(tabLayout.getCurrentTab()));
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

            }
        });
    }

    /**
     * The three requests start together without waiting on each other, so more than one dialog can
     * end up on screen.
     */
    private void initData() {
        loadUserAmount();

        loadCarAuthDialog();

        loadUserCarReport();
    }

    /**
     * A non-empty list opens the amount dialog and defers loadUserInfo until its cancel button is
     * pressed; a null or empty list calls loadUserInfo at once, so user info is loaded on both
     * paths.
     */
    private void loadUserAmount() {
        logic.loadTodayRemind()
                .doOnSubscribe(disposable -> showProgressBar())
                .doAfterTerminate(this::dismissProgressBar)
                .doOnSuccess(data -> {
                    if (null != data && data.size() > 0) {
                        showAmountDifferDialog(data);
                    } else {
                        loadUserInfo();
                    }
                }).subscribe(Subscriber.create());
    }

    /**
     * The only effect is storing carCertified through UserLogic; a null response stores nothing.
     */
    private void loadUserInfo() {
        logic.userInfo()
                .doOnSubscribe(disposable -> showProgressBar())
                .doAfterTerminate(this::dismissProgressBar)
                .doOnSuccess(response -> {
                    if (response == null) {
                        return;
                    }
                    UserInfo info = response;

                    new UserLogic().setCarAuth(info.carCertified);
                }).subscribe(Subscriber.create());
    }

    private void showPerfectUserDialog() {
        // Built once and reused; it is not cancelable, so only its three buttons close it.
        if (null == mAlertDialog) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.view_prefect_dialog_layout, null, false);
            mAlertDialog = new AlertDialog.Builder(getContext())
                    .setCancelable(false)
                    .setView(view)
                    .create();
            Window window = mAlertDialog.getWindow();
            // A transparent window background lets only the inflated layout's own shape show.
            window.setBackgroundDrawableResource(R.color.transparent);

            view.findViewById(R.id.tv_prefect).setOnClickListener(v -> {
                startActivity(new Intent(requireActivity(), UserInfoActivity.class));
                mAlertDialog.dismiss();
            });
            view.findViewById(R.id.tv_cancel).setOnClickListener(v -> mAlertDialog.dismiss());
            view.findViewById(R.id.iv_prefect_delete).setOnClickListener(v -> mAlertDialog.dismiss());
        }
        mAlertDialog.show();
    }

    /**
     * Texts are filled only when the dialog is first built, so later calls show it again with the
     * first list's contents.
     */
    private void showAmountDifferDialog(List<AmountBean> amountBeanList) {
        if (null == mAmountDifferAlertDialog) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.view_amount_differ_dialog_layout, null, false);
            mAmountDifferAlertDialog = new AlertDialog.Builder(getContext())
                    .setCancelable(false)
                    .setView(view)
                    .create();
            Window window = mAmountDifferAlertDialog.getWindow();
            window.setBackgroundDrawableResource(R.color.transparent);

            TextView tvAddAmount = view.findViewById(R.id.tv_add_amount);
            TextView tvChanceTime = view.findViewById(R.id.tv_chance_time);
            TextView tvPlusAmount = view.findViewById(R.id.tv_plus_amount);

            // Type 1 fills tv_add_amount, 2 fills tv_plus_amount and 3 fills tv_chance_time; null
            // entries and other types are skipped, a repeated type leaves the last entry's num,
            // and rows for absent types keep their layout visibility.
            for (AmountBean amountBean : amountBeanList) {
                if (null == amountBean) {
                    continue;
                }

                if (amountBean.type == 1) {
                    tvAddAmount.setVisibility(View.VISIBLE);
                    // getString formats num into the resource string, then Html.fromHtml renders
                    // the markup that string contains.
                    tvAddAmount.setText(Html.fromHtml(getString(R.string.str_obtaion_amount, amountBean.num)));
                }
                if (amountBean.type == 2) {
                    tvPlusAmount.setVisibility(View.VISIBLE);
                    tvPlusAmount.setText(Html.fromHtml(getString(R.string.str_plus_amount, amountBean.num)));
                }

                if (amountBean.type == 3) {
                    tvChanceTime.setVisibility(View.VISIBLE);
                    tvChanceTime.setText(Html.fromHtml(getString(R.string.str_chance_times, amountBean.num)));
                }
            }

            // Closing this dialog is what carries the chain on to loadUserInfo.
            view.findViewById(R.id.tv_cancel).setOnClickListener(v -> {
                mAmountDifferAlertDialog.dismiss();
                loadUserInfo();
            });
        }
        mAmountDifferAlertDialog.show();
    }

    /**
     * 显示去认证的对话面
     */
    private void showAuthenticationDialog(CarAuthEntity carAuthEntity) {
        // Title, content, image and link all come from the entity of the first call; later calls
        // show the same dialog unchanged.
        if (mAuthenticationDialog == null) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.view_goto_authentication_dialog_layout, null, false);
            ImageView ivAuthenticate = view.findViewById(R.id.iv_authenticate);
            TextView tvAuthTitle = view.findViewById(R.id.tv_auth_title);
            TextView tvAuthenticateContent = view.findViewById(R.id.tv_authenticate_content);
            tvAuthTitle.setText(carAuthEntity.remindTitle);
            tvAuthenticateContent.setText(carAuthEntity.remindContent);
            // DensityUtil.dip2px turns 16 dp into pixels for the loader's last argument.
            ImageLoader.getInstance().showCornerImage(mContext, carAuthEntity.remindImgUrl, ivAuthenticate, DensityUtil.dip2px(mContext, 16));
            mAuthenticationDialog = new AlertDialog.Builder(getContext())
                    .setCancelable(true)
                    .setView(view)
                    .create();
            Window window = mAuthenticationDialog.getWindow();
            window.setBackgroundDrawableResource(R.color.transparent);
            // The dialog closes before navigating, then remindSkipUrl opens in WebViewActivity
            // with an empty title.
            view.findViewById(R.id.goto_authenticate).setOnClickListener(v -> {
                mAuthenticationDialog.dismiss();
                Bundle bundle = new Bundle();
                bundle.putString("title", "");
                bundle.putString("loadUrl", carAuthEntity.remindSkipUrl);
                TransactionUtil.goToWithBundle(this, WebViewActivity.class, bundle);
            });
            view.findViewById(R.id.iv_circle_delete).setOnClickListener(v -> mAuthenticationDialog.dismiss());
        }
        // showDialog sets the window width before showing, unlike the other dialogs, which use
        // show() directly.
        showDialog(mAuthenticationDialog);

    }

    @OnClick(R.id.iv_photo)
    public void photoShare() {
        // A logged-out user only goes to login; no permission request is made.
        if (!AccountAgent.getInstance().isLogin()) {
            TransactionUtil.goTo(this, LoginActivity.class);
            return;
        }
        // Both outcomes open the post page, and rejection only adds a toast, so the location
        // permission never blocks posting.
        DevicePermissionCenter.Companion.request(new LocationPermissionRequest(getActivity(),
                new DevicePermissionResultListener() {
                    @Override
                    public void onRequestPermissionsGranted(int requestCode) {
                        gotoCreatePost();
                    }

                    @Override
                    public void onRequestPermissionsRejected(int requestCode) {
                        gotoCreatePost();
                        ToastMaster.showToastMsg("未授予所需权限，无法执行相应操作");
                    }
                }));
    }

    /**
     * Opens the upload web view with NEED_VIDEO_CAPTURE set; it navigates from mContext rather
     * than from the fragment.
     */
    private void gotoCreatePost() {
        Bundle bundle = new Bundle();
        bundle.putString("title", "发帖");
        bundle.putString("loadUrl", "https://h5.vendor.example/app/uni/h5/#/pages/sub_pages_topic_name/post_updates/post_updates");
        bundle.putBoolean("NEED_VIDEO_CAPTURE", true);
        TransactionUtil.goToWithBundle(mContext, WebViewUploadActivity.class, bundle);
    }

    @Override
    public void onClick(@NonNull View v) {
        // Both ids open CreatePostActivity, differing only in the code passed (233 or 235), and
        // log the same event name.
        switch (v.getId()) {
            case R.id.tv_choice_first:
                CreatePostActivity.start(getContext(), 233);
                UMTools.INSTANCE.putEvent("discovery.take_picture.tap");
                break;
            case R.id.tv_choice_second:
                CreatePostActivity.start(getContext(), 235);
                UMTools.INSTANCE.putEvent("discovery.take_picture.tap");
                break;
        }
    }

    @OnClick(R.id.et_search)
    public void search() {
        // Tapping the field opens a web search page; nothing typed into the field is read here.
        Bundle bundle = new Bundle();
        bundle.putString("title", "");
        bundle.putString("loadUrl", "https://h5.vendor.example/app/uni/h5/#/pages/sub_pages_home_search/search");
        TransactionUtil.goToWithBundle(mContext, WebViewActivity.class, bundle);
    }

    @Override
    public void onDestroy() {
        // Unregistering happens in onDestroy, not when the view is destroyed, so events can arrive
        // after unbind has set the bound views to null.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finishRefresh(HomeFinishRefreshEvent event) {
        // The null check covers events delivered after the view bindings were cleared.
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
    }

    @Override
    public void onShowOrHideSearch(boolean hideFlag, int dy, boolean isAtTop) {
        this.mHideFlag = hideFlag;
        if (tabLayout.getCurrentTab() == 0) {
            // header opacity grows with the scroll distance, capped at fully opaque
            float step = Float.parseFloat(String.valueOf(dy)) / Float.parseFloat("" + (-DensityUtil.dip2px(getActivity(), 200)));
            if (step > 1) {
                step = 1;
            } else {
                step = Float.parseFloat(String.valueOf(dy)) / Float.parseFloat("" + (-DensityUtil.dip2px(getActivity(), 200)));
            }
            Logger.d("onShowOrHideSearch", step);
            // BigDecimal.intValue truncates, so 127.5 becomes 127.
            mHeaderRv.setBackgroundColor(Color.argb(new BigDecimal(255 * step).intValue(), 255, 255, 255));
            // isAtTop picks the white-on-transparent style or the dark style, separately from the
            // background alpha set above.
            tabLayout.setIndicatorColor(isAtTop ? getResources().getColor(R.color.white) : getResources().getColor(R.color.blue_559DF1));
            tabLayout.setTextSelectColor(isAtTop ? getResources().getColor(R.color.white) : getResources().getColor(R.color.black_333333));
            tabLayout.setTextUnselectColor(isAtTop ? getResources().getColor(R.color.white) : getResources().getColor(R.color.gray_8C8C8C));
            mSearchEdt.setBackgroundResource(isAtTop ? R.drawable.bg_discovery_search : R.drawable.bg_gray_discovery_search);
            mSearchEdt.setHintTextColor(isAtTop ? getResources().getColor(R.color.white) : getResources().getColor(R.color.gray_C6C6C6));
            mSearchEdt.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(isAtTop ? R.drawable.ic_toolbar_search : R.drawable.bg_gray_search), null, null, null);
            mSearchIv.setImageResource(isAtTop ? R.drawable.ic_toolbar_camera : R.drawable.ic_black_toolbar_camera);
        }
    }

    /**
     * Called on every page change. Any page other than 0 gets a white background, blue indicator
     * and dark text; page 0 gets the transparent style only while mHideFlag is false, otherwise
     * the scroll-driven style from onShowOrHideSearch stays.
     */
    private void homeHeaderStyle(boolean isFirstPage) {

        if (mHideFlag && isFirstPage) {
            return;
        }
        mHeaderRv.setBackgroundColor(!isFirstPage ? getResources().getColor(R.color.white) : getResources().getColor(R.color.transparent));
        tabLayout.setIndicatorColor(!isFirstPage ? getResources().getColor(R.color.blue_559DF1) : getResources().getColor(R.color.white));
        tabLayout.setTextSelectColor(!isFirstPage ? getResources().getColor(R.color.black_333333) : getResources().getColor(R.color.white));
        tabLayout.setTextUnselectColor(!isFirstPage ? getResources().getColor(R.color.gray_8C8C8C) : getResources().getColor(R.color.white));
        mSearchEdt.setBackgroundResource(!isFirstPage ? R.drawable.bg_gray_discovery_search : R.drawable.bg_discovery_search);
        mSearchEdt.setHintTextColor(!isFirstPage ? getResources().getColor(R.color.gray_C6C6C6) : getResources().getColor(R.color.white));
        mSearchEdt.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(!isFirstPage ? R.drawable.bg_gray_search : R.drawable.ic_toolbar_search), null, null, null);
        mSearchIv.setImageResource(!isFirstPage ? R.drawable.ic_black_toolbar_camera : R.drawable.ic_toolbar_camera);
    }

    private void loadCarAuthDialog() {
        // A null response shows nothing; otherwise the reminder dialog is shown.
        logic.showRemindDialog()
                .doOnSubscribe(disposable -> showProgressBar())
                .doAfterTerminate(this::dismissProgressBar)
                .doOnSuccess(response -> {
                    if (response == null) {
                        return;
                    }
                    CarAuthEntity carAuthEntity = response;
                    showAuthenticationDialog(carAuthEntity);
                }).subscribe(Subscriber.create());
    }


    private void loadUserCarReport() {
        // Runs without the progress bar, unlike the other two loaders; null data or an empty url
        // shows no dialog, since the url supplies the dialog's image.
        logic.showUserCarReportDialog("APP")
                .doOnSuccess(data -> {
                    if (null == data) {
                        return;
                    }

                    if (TextUtils.isEmpty(data.url)) {
                        return;
                    }
                    showUserCarReport(data);
                }).subscribe(Subscriber.create());
    }

    /**
     * Built lazily on the first report and reused afterwards.
     */
    private AlertDialog mUserCarReportDialog;

    private void showUserCarReport(CarUseReportEntity carAuthEntity) {
        if (mUserCarReportDialog == null) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.view_user_car_report_dialog_layout, null, false);
            mUserCarReportDialog = new AlertDialog.Builder(getContext())
                    .setCancelable(true)
                    .setView(view)
                    .create();
            Window window = mUserCarReportDialog.getWindow();
            window.setBackgroundDrawableResource(R.color.transparent);

            view.findViewById(R.id.iv_user_car_report).setOnClickListener(v -> mUserCarReportDialog.dismiss());

            ImageView ivBgCarUser = view.findViewById(R.id.iv_bg_car_user);
            // The image is loaded only when the dialog is first built.
            ImageLoader.getInstance().show(getContext(), carAuthEntity.url, ivBgCarUser);

            // The dialog closes first, then skipUrl opens in WebViewActivity with an empty title.
            view.findViewById(R.id.goto_car_user_report).setOnClickListener(v -> {
                mUserCarReportDialog.dismiss();
                Bundle bundle = new Bundle();
                bundle.putString("title", "");
                bundle.putString("loadUrl", carAuthEntity.skipUrl);
                TransactionUtil.goToWithBundle(this, WebViewActivity.class, bundle);
            });
        }
        showDialog(mUserCarReportDialog);

    }

    /**
     * Sets the width to 66% of the display before show(); a 1080 px wide display gives (int) 712.8
     * = 712 px.
     */
    private void showDialog(AlertDialog mCarUserAuthenticationDialog) {
        Window window = mCarUserAuthenticationDialog.getWindow();
        Display display = window.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = (int) (display.getWidth() * 0.66);
        window.setAttributes(lp);
        mCarUserAuthenticationDialog.show();
    }
}

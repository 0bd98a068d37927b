/*
 * Shows the signed-in user's profile page: header counts, avatar, unread-message badge, credit
 * balance and a four-column function grid. Taps go to settings, QR scanning, the login screen, or
 * web pages opened in WebViewActivity through a bundle with "title" and "loadUrl". User data comes
 * from AccountLogic, UserLogic and StoreLogic as Singles whose success callbacks write straight
 * into the views bound in onCreateView. Refreshes start from onViewCreated and onResume,
 * NotificationAgent pushes, EventBus events and four local broadcast receivers. Those receivers
 * share the vehicles field and funRvAdapter: one stores vehicle info that another needs before it
 * can rebuild the grid.
 */
package com.evberex.karry.mine;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.evberex.karry.BaseFragment;
import com.evberex.karry.R;
import com.evberex.karry.Subscriber;
import com.evberex.karry.TransactionUtil;
import com.evberex.karry.activity.setting.SettingActivity;
import com.evberex.karry.activity.webview.WebViewActivity;
import com.evberex.karry.agent.AccountAgent;
import com.evberex.karry.agent.ImageLoader;
import com.evberex.karry.agent.NotificationAgent;
import com.evberex.karry.exception.InvalidAccessTokenException;
import com.evberex.karry.home.HomeActivity;
import com.evberex.karry.logic.StoreLogic;
import com.evberex.karry.logic.UserLogic;
import com.evberex.karry.login.AccountLogic;
import com.evberex.karry.activity.login.LoginActivity;
import com.evberex.karry.mine.event.MsgEvent;
import com.evberex.karry.mine.qrcode.QrCodeContainerActivity;
import com.evberex.karry.model.mine.MineMenuModel;
import com.evberex.karry.model.tbox.VehicleFunction;
import com.evberex.karry.model.tbox.VehiclesInDb;
import com.evberex.karry.tbox.TBoxCache;
import com.evberex.karry.tbox.TBoxManager;
import com.evberex.karry.tbox.VehicleListCompatible;
import com.evberex.karry.util.FileUtils;
import com.evberex.karry.util.HuaWeiASTools;
import com.evberex.karry.util.ScreenUtil;
import com.evberex.karry.util.StringUtil;
import com.evberex.karry.util.UMTools;
import com.evberex.karry.vehctl.eventbus.VehicleEvent;
import com.makeramen.roundedimageview.RoundedImageView;

import io.reactivex.Single;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The lint suppression covers the switch statements on R.id values in the click handlers below.
 */
@SuppressLint("NonConstantResourceId")
public class MeFragment extends BaseFragment {

    public static final String TAG = MeFragment.class.getSimpleName();
    /**
     * Local broadcast actions, each matched by its own receiver in initReceiver; a sender must use
     * these exact strings with LocalBroadcastManager for the receiver to fire.
     */
    public static final String ACTION_NEED_REFRESH_DATA = "ACTION_NEED_REFRESH_DATA";
    public static final String ACTION_SWITCH_CAR = "ACTION_SWITCH_CAR";
    public static final String ACTION_FUNCTION_CHANGED = "ACTION_FUNCTION_CHANGED";
    public static final String ACTION_VEH_INFO_CHANGED = "ACTION_VEH_INFO_CHANGED";
    /**
     * Extra keys: the first carries a serialized VehicleFunction for FunctionChangeReceiver, the
     * second a serialized VehiclesInDb for VehBaseInfoChangeReceiver.
     */
    public static final String TAG_DATA_TYPE_FUNCTION_LIST = "TAG_DATA_TYPE_FUNCTION_LIST";
    public static final String TAG_DATA_TYPE_VEH_BASE_INFO = "TAG_DATA_TYPE_VEH_BASE_INFO";
    /**
     * Views bound by ButterKnifeBind in onCreateView; they are populated only after that call.
     */
    @BindView(R.id.avatar)
    RoundedImageView avatar;
    @BindView(R.id.tv_journey_value)
    TextView travelValue;
    @BindView(R.id.username)
    TextView userName;
    @BindView(R.id.posts_count)
    TextView posts;
    @BindView(R.id.fans_count)
    TextView fans;
    @BindView(R.id.follow_count)
    TextView follows;
    @BindView(R.id.iv_official_sign)
    ImageView officialSign;
    @BindView(R.id.vehs)
    TextView vehs;
    @BindView(R.id.rv_function)
    RecyclerView rvFunctionList;
    @BindView(R.id.iv_carauth_sign)
    ImageView mAuthSingIv;
    @BindView(R.id.tv_notify_rad)
    TextView mReadTv;
    @BindView(R.id.intger_count)
    TextView mIntageTv;
    @BindView(R.id.personal_detail)
    TextView mPersonalDetailTv;
    @BindView(R.id.iv_header_bg)
    ImageView mHeaderBgIv;
    /**
     * Helpers created once per fragment instance: logic supplies user info, the menu list and
     * isJetourer; userLogic supplies the cached user, avatar paths and current VIN; mStoreLogic
     * supplies the unread count and credit.
     */
    AccountLogic logic = new AccountLogic();
    UserLogic userLogic = new UserLogic();
    StoreLogic mStoreLogic = new StoreLogic();

    /**
     * Holds only the NotificationAgent subscription. The doOnSubscribe lambda in initUserData has
     * a parameter with the same name, which shadows this field rather than assigning it.
     */
    private Disposable disposable;
    /**
     * Stays null until a VehBaseInfoChangeReceiver broadcast arrives, and FunctionChangeReceiver
     * ignores broadcasts while it is null.
     */
    private VehiclesInDb vehicles;
    private MyReceiver receiver;
    private SwitchReceiver switchReceiver;
    private FunctionChangeReceiver functionChangeReceiver;
    private VehBaseInfoChangeReceiver vehBaseInfoChangeReceiver;
    /**
     * Replaced each time initView runs, including after some notification pushes.
     */
    private FunRvAdapter funRvAdapter;

    /**
     * False until onHiddenChanged is first called, so initUserData shows no progress bar until a
     * hide or show transaction has marked the fragment visible.
     */
    private boolean isVisible;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The fragment manager attaches the returned view itself, so it is inflated without
        // attaching to the container.
        View root = inflater.inflate(R.layout.fragment_me, container, false);
        ButterKnifeBind(this, root);
        return root;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The guard lets this run again for the same instance; EventBus throws if a subscriber is
        // registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initReceiver();
    }

    /**
     * Creates new receiver instances on every call, so the fields always point at the ones
     * currently registered, which onDestroyView unregisters.
     */
    private void initReceiver() {
        receiver = new MyReceiver();
        LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(receiver,
                new IntentFilter(ACTION_NEED_REFRESH_DATA));
        switchReceiver = new SwitchReceiver();
        LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(switchReceiver,
                new IntentFilter(ACTION_SWITCH_CAR));
        functionChangeReceiver = new FunctionChangeReceiver();
        LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(functionChangeReceiver,
                new IntentFilter(ACTION_FUNCTION_CHANGED));
        vehBaseInfoChangeReceiver = new VehBaseInfoChangeReceiver();
        LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(vehBaseInfoChangeReceiver,
                new IntentFilter(ACTION_VEH_INFO_CHANGED));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: initView creates funRvAdapter, which initData then fills. initLocalData
        // shows the cached avatar before the network user info arrives.
        initNotify();
        initView();
        initLocalData();
        initData();
        adapterHeaderBg();
    }


    /**
     * Scales the header height to the screen width at 577:750. For example, width 1080 gives 1080
     * * 577 / 750 = 830 after integer division. The new LayoutParams replace the XML ones, so any
     * constraints set in the layout are dropped.
     */
    private void adapterHeaderBg() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            int screenWidth = ScreenUtil.getScreenSize(activity)[0];
            int i = screenWidth * 577 / 750;
            ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, i);
            mHeaderBgIv.setLayoutParams(layoutParams);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        isVisible = !hidden;
    }

    private void initNotify() {
        // Observed on the main thread because the handler touches views. Only the two type codes
        // checked cause a view rebuild and reload; every other type is ignored.
        disposable = NotificationAgent.getInstance().subscribe().observeOn(AndroidSchedulers.mainThread()).doOnError(Throwable::getMessage)
                .subscribe(v -> {
                    if ("1007".equals(v.type) || "1008".equals(v.type)) {
                        initView();
                        initData();
                    }
                });
    }

    private void initView() {
        // Reads the cached user, so the badge shows cached state until initUserData's success
        // result overwrites it.
        if (userLogic.getUser().carCertified) {
            mAuthSingIv.setVisibility(View.VISIBLE);
        } else {
            mAuthSingIv.setVisibility(View.GONE);
        }
        // A fresh adapter starts empty; the grid shows nothing until initData or another caller
        // sets data.
        funRvAdapter = new FunRvAdapter();
        rvFunctionList.setLayoutManager(new GridLayoutManager(requireActivity(), 4));
        rvFunctionList.setAdapter(funRvAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes only for a signed-in user; a signed-out user keeps whatever the view already
        // shows.
        if (AccountAgent.getInstance().isLogin()) {
            initData();
            initMsgCount();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        // All four receivers are released with the view. They are registered again in
        // onActivityCreated.
        LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(receiver);
        LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(switchReceiver);
        LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(functionChangeReceiver);
        LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(vehBaseInfoChangeReceiver);
    }

    private void initData() {
        // Rebuilds the base function list with four flags false and only the SDK-vehicle flag
        // live, then appends server menu entries through loadMenu.
        if (!AccountAgent.getInstance().isLogin()) return;
        initUserData();
        vehs.setVisibility(View.INVISIBLE);
        funRvAdapter.setData(Function.getFunList(false, false,
                false, false, TBoxManager.getInstance().existSdkVehicle()));
        // Passes the adapter's own list, which loadMenu appends to in place.
        loadMenu(funRvAdapter.getData());
    }

    /**
     * Each non-null menu model becomes a FunEntity with -1 in its three numeric fields plus the
     * model's name, skipUrl and imgUrl. A null list or null entries add nothing. For example, a
     * base list of 8 entries and 2 valid models ends with 10 entries. The adapter is given the
     * list again after each append.
     */
    private void loadMenu(List<Function.FunEntity> data) {
        logic.getMenuList().doOnSuccess(menuList -> {
            if (menuList != null) {
                for (MineMenuModel model : menuList) {
                    if (model == null) continue;
                    data.add(new Function.FunEntity(-1, -1, -1,
                            model.name, model.skipUrl, model.imgUrl));
                    funRvAdapter.setData(data);
                }
            }
        }).subscribe(Subscriber.create());
    }

    /**
     * Saves whether any SDK vehicle exists (false for a null or empty result), then rebuilds the
     * grid the same way initData does, reading the flag from TBoxManager.
     */
    private void setVehCtrlVisible() {
        VehicleListCompatible.queryAllSDKVehicleList(sdkVehicles -> {
            TBoxCache.saveExistSDKVehicle(sdkVehicles != null && !sdkVehicles.isEmpty());
            funRvAdapter.setData(Function.getFunList(false, false,
                    false, false, TBoxManager.getInstance().existSdkVehicle()));
            loadMenu(funRvAdapter.getData());
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The EventBus registration lasts for the whole fragment instance and pairs with the
        // guarded register in onActivityCreated.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Counts above 99 show as "99+", others as digits, and the badge is hidden when the count is 0
     * or less. For example, 150 gives "99+" and 5 gives "5". The raw count also goes to the host's
     * navigation; the host must be a HomeActivity or the cast throws.
     */
    public void initMsgCount() {
        mStoreLogic.getUnreadNumber().doOnSuccess(v -> {
            mReadTv.setText(String.valueOf(v.getNumber() > 99 ? "99+" : v.getNumber()));
            mReadTv.setVisibility(v.getNumber() > 0 ? View.VISIBLE : View.GONE);
            HomeActivity activity = (HomeActivity) getActivity();
            if (activity != null) {
                activity.mChNavigation.handleUnReadMsg(v.getNumber());
            }

        }).subscribe(Subscriber.create());
    }

    /**
     * 开瑞币
     */
    private void initUserIntegral() {
        // Shows the credit value exactly as returned, converted with String.valueOf.
        mStoreLogic.getUserIntegralV2().doOnSuccess(v -> {
            mIntageTv.setText(String.valueOf(v.getCredit()));

        }).subscribe(Subscriber.create());
    }

    /**
     * The unread-count and credit requests start independently before the user-info request. The
     * progress bar shows only while visible and is dismissed after success or error. An
     * InvalidAccessTokenException finishes the host activity.
     */
    private void initUserData() {
        if (!AccountAgent.getInstance().isLogin()) return;
        initMsgCount();
        initUserIntegral();
        logic.userInfo().doOnSubscribe(disposable -> {
            if (isVisible) showProgressBar();
        }).doAfterTerminate(this::dismissProgressBar).doOnError(throwable -> {
            if (throwable instanceof InvalidAccessTokenException) {
                requireActivity().finish();
            }
        }).doOnSuccess(userInfo -> {
            travelValue.setText(String.valueOf(userInfo.honor));
            userName.setText(userInfo.username);
            fans.setText(String.valueOf(userInfo.fansCount));
            follows.setText(String.valueOf(userInfo.followCount));
            // A null or empty carSeries shows the fixed placeholder text. Otherwise the entries
            // are joined with a full-width bar, so ["A","B"] becomes "A｜B".
            mPersonalDetailTv.setText(userInfo.carSeries == null || userInfo.carSeries.size() == 0 ? "暂无认证" : StringUtils.join(userInfo.carSeries, "｜"));
            // vip takes precedence with the fixed author drawable. Otherwise an empty iconUrl
            // hides the sign but keeps its space (INVISIBLE), and a non-empty one loads the remote
            // icon.
            if (userInfo.vip) {
                officialSign.setImageResource(R.drawable.ic_author_sign);
                officialSign.setVisibility(View.VISIBLE);
            } else {
                if (TextUtils.isEmpty(userInfo.iconUrl)) {
                    officialSign.setVisibility(View.INVISIBLE);
                } else {
                    officialSign.setVisibility(View.VISIBLE);
                    ImageLoader.getInstance().show(getContext(), userInfo.iconUrl, officialSign);
                }
            }
            posts.setText(String.valueOf(userInfo.postCount));
            // Kept separate so the avatar is downloaded and cached only when userLogic reports a
            // changed URL.
            checkAvatar(userInfo.avatorUrl);
            if (userInfo.carCertified) {
                mAuthSingIv.setVisibility(View.VISIBLE);
            } else {
                mAuthSingIv.setVisibility(View.GONE);
            }
        }).subscribe(Subscriber.create());
    }

    /**
     * Glide loads the URL. The bitmap is written to a cache file named by the current millisecond
     * time on the io scheduler. Back on the main thread, the saved file is shown and both its path
     * and the source URL are stored, and initLocalData later reads that path.
     */
    private void checkAvatar(String url) {
        if (!userLogic.avatarHasChanged(url)) return;
        Glide.with(this).load(url).into(new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                Single.create((SingleOnSubscribe<String>) emitter -> emitter.onSuccess(FileUtils.saveBitmap2Cache(String.valueOf(System.currentTimeMillis()),
                        ((BitmapDrawable) resource).getBitmap())))
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .doOnSuccess(s -> {
                            // An empty saved path leaves the current avatar and the stored paths
                            // unchanged.
                            if (!StringUtil.isEmpty(s)) {
                                ImageLoader.getInstance().showRoundImage(getContext(), s, avatar);
                                userLogic.setAvatarLocalPath(s);
                                userLogic.setAvatarLocalFileUrl(url);
                            }
                        }).subscribe(Subscriber.create());
            }

            // Nothing needs releasing here because the shown avatar comes from the saved file, not
            // from this resource.
            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }

        });
    }

    /**
     * A blank cached path shows the default drawable; otherwise the previously saved file is shown
     * at once, without waiting for the network.
     */
    private void initLocalData() {
        if (StringUtil.isBlank(userLogic.getAvatarLocalPath())) {
            ImageLoader.getInstance().showRoundImage(getContext(), R.drawable.img_avatar_man, avatar);
        } else {
            ImageLoader.getInstance().showRoundImage(getContext(), userLogic.getAvatarLocalPath(), avatar);
        }
    }

    @OnClick(R.id.avatar)
    public void onclick() {
        if (!AccountAgent.getInstance().isLogin()) {
            TransactionUtil.goTo(getContext(), LoginActivity.class);
            return;
        }
        HuaWeiASTools.putEvent("karry_app_minePage_click", new HashMap<>());
        Bundle bd = new Bundle();
        bd.putString("title", "");
        bd.putString("loadUrl", "https://manager.app-portal.example/karry/uni/h5/#/pages/sub_pages_mine/userInfo/userInfo");
        TransactionUtil.goToWithBundle(this, WebViewActivity.class, bd);
    }

    @OnClick({R.id.ll_follow, R.id.ll_fans, R.id.ll_posts, R.id.ll_journey_value, R.id.ll_intger})
    public void follow(View v) {
        HuaWeiASTools.putEvent("karry_app_minePage_click", new HashMap<>());
        if (!AccountAgent.getInstance().isLogin()) {
            TransactionUtil.goTo(getContext(), LoginActivity.class);
            return;
        }
        switch (v.getId()) {
            case R.id.ll_follow:
                Bundle bd = new Bundle();
                bd.putString("title", "");
                bd.putString("loadUrl", "https://manager.app-portal.example/karry/uni/h5/#/pages/my_attention/my_attention?id=" + new UserLogic().getUserId() + "&isMe=true");
                TransactionUtil.goToWithBundle(this, WebViewActivity.class, bd);
                break;
            case R.id.ll_posts:
                Bundle bundle = new Bundle();
                bundle.putString("title", "");
                bundle.putString("loadUrl", "https://manager.app-portal.example/karry/uni/h5/#/pages/sub_pages_mine/mypublish/index");
                TransactionUtil.goToWithBundle(this, WebViewActivity.class, bundle);

                break;
            case R.id.ll_fans:
                Bundle bd2 = new Bundle();
                bd2.putString("title", "");
                bd2.putString("loadUrl", "https://manager.app-portal.example/karry/uni/h5/#/pages/sub_pages_mine/fans/index");
                TransactionUtil.goToWithBundle(this, WebViewActivity.class, bd2);
                break;
            case R.id.ll_journey_value:
                Bundle bundle1 = new Bundle();
                bundle1.putString("title", "");
                bundle1.putString("loadUrl", "https://manager.app-portal.example/karry/uni/h5/#/pages/sub_pages_mine/bitPay/index");
                TransactionUtil.goToWithBundle(this, WebViewActivity.class, bundle1);
                break;
            case R.id.ll_intger:
                Bundle bundle2 = new Bundle();
                bundle2.putString("title", "我的开瑞币");
                bundle2.putString("loadUrl", "https://manager.app-portal.example/karry/uni/h5/#/pages/sub_pages_mine/karryCoin/index");
                TransactionUtil.goToWithBundle(this, WebViewActivity.class, bundle2);
                break;
        }
    }

    @OnClick({R.id.my_order, R.id.my_favorite, R.id.shop_favorite, R.id.my_appointment, R.id.setting,
            R.id.checkin, R.id.tv_sign})
    public void onClick(View view) {

        // Setting opens a native activity while the other cases open web pages. Checkin also
        // passes canShowToolbar false, and two titles come from string resources.
        HuaWeiASTools.putEvent("karry_app_minePage_click", new HashMap<>());
        if (!AccountAgent.getInstance().isLogin()) {
            TransactionUtil.goTo(getContext(), LoginActivity.class);
            return;
        }
        switch (view.getId()) {
            case R.id.setting:
                TransactionUtil.goTo(this, SettingActivity.class);
                break;
            case R.id.my_order:
                Bundle order = new Bundle();
                order.putString("title", "");
                order.putString("loadUrl", "https://manager.app-portal.example/karry/uni/h5/#/pages/sub_pages_mine/my_order/index");
                TransactionUtil.goToWithBundle(this, WebViewActivity.class, order);
                break;
            case R.id.my_favorite:
                Bundle favoriteBundle = new Bundle();
                favoriteBundle.putString("title", getString(R.string.mine_card_voucher));
                favoriteBundle.putString("loadUrl", "https://manager.app-portal.example/karry/uni/h5/#pages/sub_pages_card/index");
                TransactionUtil.goToWithBundle(this, WebViewActivity.class, favoriteBundle);
                break;
            case R.id.shop_favorite:
                Bundle bundle = new Bundle();
                bundle.putString("title", getString(R.string.my_activities));
                bundle.putString("loadUrl", "https://manager.app-portal.example/karry/uni/h5/#/pages/sub_pages_my_activities/my_activities/my_activities");
                TransactionUtil.goToWithBundle(this, WebViewActivity.class, bundle);
                break;
            case R.id.my_appointment:
                Bundle bd = new Bundle();
                bd.putString("title", "");
                bd.putString("loadUrl", "https://manager.app-portal.example/karry/uni/h5/#/pages/sub_pages/appointment/index");
                TransactionUtil.goToWithBundle(this, WebViewActivity.class, bd);
                break;
            case R.id.checkin:
                Bundle bundle1 = new Bundle();
                bundle1.putString("title", "");
                bundle1.putBoolean("canShowToolbar", false);
                bundle1.putString("loadUrl", "https://manager.app-portal.example/karry/uni/h5/#/pages/sub_pages_mine/my_prizes/index");
                TransactionUtil.goToWithBundle(this, WebViewActivity.class, bundle1);
                break;
            case R.id.tv_sign:
                Bundle bundle2 = new Bundle();
                bundle2.putString("title", "");
                bundle2.putString("loadUrl", "https://manager.app-portal.example/karry/uni/h5/#/pages/sub_pages_mine/punch/punch");
                TransactionUtil.goToWithBundle(this, WebViewActivity.class, bundle2);
                break;
        }

    }

    @OnClick(R.id.notify)
    public void myNotifyMsg() {
        HuaWeiASTools.putEvent("karry_app_minePage_click", new HashMap<>());
        if (!AccountAgent.getInstance().isLogin()) {
            TransactionUtil.goTo(getContext(), LoginActivity.class);
            return;
        }
        // The map is sized for its single userId entry, sent with a second analytics event besides
        // the shared one.
        HashMap<String, String> map = new HashMap<>(1);
        map.put("userId", AccountAgent.getInstance().getUserId());
        UMTools.INSTANCE.putEvent("mine.enter_message_centre_num.tap", map);
        Bundle message = new Bundle();
        message.putString("title", "");
        message.putString("loadUrl", "https://manager.app-portal.example/karry/uni/h5/#/pages/sub_pages_mine/message/indexType");
        TransactionUtil.goToWithBundle(this, WebViewActivity.class, message);
    }

    @OnClick(R.id.scanner)
    public void scannerQrCode() {
        // Opens the scanner with no login check and no analytics event.
        QrCodeContainerActivity.Companion.start(requireActivity());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSwitchCar(VehicleEvent event) {
        // Any non-null VehicleEvent re-queries the SDK vehicles, whatever the event holds.
        if (event == null) return;
        setVehCtrlVisible();
    }

    //消息运动红点
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMsg(MsgEvent msg) {
        // Any MsgEvent triggers the full initData refresh: user info, counts, function list and
        // menu.
        initData();
    }

    class MyReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Refreshes the header data only; the function grid is not rebuilt.
            initUserData();
        }
    }

    class SwitchReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Updates the vehicle text only when the current VIN differs. getCurrentVin must be
            // non-null or equals throws. initData leaves this view INVISIBLE, so the text may not
            // be shown.
            if (!userLogic.getCurrentVin().equals(vehs.getText().toString())) {
                vehs.setText(userLogic.getCurrentVin());
            }
        }
    }

    class FunctionChangeReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Needs the extra, an adapter and a vehicles value stored by an earlier
            // VehBaseInfoChangeReceiver broadcast; missing any of them drops the broadcast.
            VehicleFunction v = (VehicleFunction) intent.getSerializableExtra(TAG_DATA_TYPE_FUNCTION_LIST);
            if (v == null) return;
            if (funRvAdapter == null) return;
            if (vehicles == null) return;
            // The first flag is the negation of isCheLianVeh and the last flag is false, unlike
            // initData, which passes existSdkVehicle. Server menu entries are not appended, so the
            // grid holds only the base list until the next initData.
            funRvAdapter.setData(Function.getFunList(!vehicles.isCheLianVeh(),
                    logic.isJetourer(), vehicles != null && vehicles.isBlueImpower
                    , v.hasFunBluetooth(), false));
        }
    }

    class VehBaseInfoChangeReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Only stores the vehicle; the UI changes only when a later function-change broadcast
            // uses it.
            VehiclesInDb v = (VehiclesInDb) intent.getSerializableExtra(TAG_DATA_TYPE_VEH_BASE_INFO);
            if (v == null) return;
            vehicles = v;
        }
    }
}

/*
 * Hosts the main screen: a bottom navigation bar whose five positions each map to one fragment.
 * Each fragment is created on first selection and later shown or hidden by a localized tag, and a
 * login banner appears on some tabs while logged out. Static start helpers bring this screen up
 * and then open a web view, navigation screen or follow list on top. On creation it runs an update
 * check, through XiaomiUpdateAgent or the app's own update request, which leads to an update
 * dialog, a download progress dialog fed by LiveDataBus download events, or a patch service.
 * EventBus events for logout, login refresh and download progress update the banner, unread badge
 * and current tab; registration happens in onCreate and ends in onDestroy.
 */
package com.evberex.karry.home;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.amap.api.services.core.LatLonPoint;
import com.evberex.karry.BaseActivity;
import com.evberex.karry.R;
import com.evberex.karry.Subscriber;
import com.evberex.karry.TransactionUtil;
import com.evberex.karry.activity.webview.WebViewActivity;
import com.evberex.karry.agent.AccountAgent;
import com.evberex.karry.agent.FileDownloader;
import com.evberex.karry.discovery.DiscoveryFragment;
import com.evberex.karry.home.event.DownloadProcessEvent;
import com.evberex.karry.home.event.LogoutEvent;
import com.evberex.karry.logic.StoreLogic;
import com.evberex.karry.logic.UserLogic;
import com.evberex.karry.login.AccountLogic;
import com.evberex.karry.activity.login.LoginActivity;
import com.evberex.karry.login.UpdateLogic;
import com.evberex.karry.manage.ManageFragment;
import com.evberex.karry.mine.MeFragment;
import com.evberex.karry.mine.event.MsgEvent;
import com.evberex.karry.mine.follow.FollowListActivity;
import com.evberex.karry.mine.portrait.UserPortraitActivity;
import com.evberex.karry.model.LoginRefreshEvent;
import com.evberex.karry.model.UpdateInfo;
import com.evberex.karry.server.ServerFragment;
import com.evberex.karry.service.PatchService;
import com.evberex.karry.service.UpdateService;
import com.evberex.karry.store.address.area.AreaUtil;
import com.evberex.karry.store.newstore.NewStoreFragment;
import com.evberex.karry.util.AndroidUtil;
import com.evberex.karry.util.G918Utils;
import com.evberex.karry.util.HuaWeiASTools;
import com.evberex.karry.util.Logger;
import com.evberex.karry.util.MarketUtils;
import com.evberex.karry.util.OpenFileUtil;
import com.evberex.karry.util.DownloadEvent;
import com.evberex.karry.util.LiveDataBus;
import com.evberex.karry.util.SpecialUtil;
import com.evberex.karry.util.StringUtil;
import com.evberex.karry.util.ToastMaster;
import com.evberex.karry.util.ToastTool;
import com.evberex.karry.util.UMTools;
import com.evberex.karry.util.permission.DevicePermissionResultListener;
import com.evberex.karry.widget.MyBottomNavigation;
import com.fm.openinstall.OpenInstall;
import com.fm.openinstall.listener.AppWakeUpAdapter;
import com.fm.openinstall.model.AppData;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.xiaomi.market.sdk.UpdateResponse;
import com.xiaomi.market.sdk.XiaomiUpdateAgent;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeActivity extends BaseActivity implements MyBottomNavigation.OnTabSelectedListener, MyBottomNavigation.OnNavigationPositionListener, DevicePermissionResultListener, View.OnClickListener {
	public static final String TAG = HomeActivity.class.getSimpleName();
	private static final String TAG_PAGE_NAME = "TAG_PAGE_NAME";
	/**
	 * Static, so it outlives the activity; start sets it when launched from an Application
	 * context, and onCreate clears it after initializing the other SDKs once.
	 */
	private static boolean mNeedInitSdk = false;//是否需要初始化其他sdk
	/**
	 * Also static: once the banner's close button clears it, later instances keep the banner
	 * hidden until a LogoutEvent sets it back to true.
	 */
	private static boolean mNeedShowLoginView = true;//是否需要显示登录控件
	//发现页
	public static final int TAG_DISCOVERY_PAGE = 0;
	//我的页面
	public static final int TAG_ME_PAGE = 3;
	public static final String INTENT_ACTION_LOGIN_SUCCESS = "INTENT_ACTION_LOGIN_SUCCESS";
	public static final String KEY_LOGIN_SUCCESS = "KEY_LOGIN_SUCCESS";
	//发现
	public static final int POSITION_DISCOVERY = 0;
	//客服中心
	public static final int POSITION_SERVER = 3;
	//我的
	public static final int POSITION_MINE = 4;
	//开瑞车生活
	public static final int POSITION_STORE = 1;
	//行者
	public static final int POSITION_TRAVELLER = 2;

	/**
	 * Argument passed to StoreLogic.specialDay in handleSpecialDay.
	 */
	private static final String S_SPECIAL_DAY = "5";
	//保存当前tab索引的Key
	private static final String TAB_CURRENT_INDEX = "home.navigation.index";

	/**
	 * Sentinel for no tab yet; as the starting lastPosition it makes the first onTabSelected
	 * always count as a change.
	 */
	private static final int DEFAULT_TAB_INDEX = -1;

	public MyBottomNavigation mChNavigation;

	private final UpdateLogic mUpdateLogic = new UpdateLogic();

	private int lastPosition = DEFAULT_TAB_INDEX;

	private final AccountLogic accountLogic = new AccountLogic();

	private Context mContext;

	public RelativeLayout mNeedLoginRv;

	public ImageView mTabNewYearImage;


	/**
	 * Opens the comments page for dynamicId in WebViewActivity; this screen is started first only
	 * when the app is in the background. The current time in milliseconds is appended as an extra
	 * query part, so each call builds a different URL.
	 */
	public static void startForPostDetail(Context context, String dynamicId) {
		if (BaseActivity.isBackground()) {
			HomeActivity.start(context);
		}
		Bundle b = new Bundle();
		b.putString("title", "");
		b.putString("loadUrl", "https://manager.app.example/uni/h5/#/pages/detailed_comments/comments?id=" + dynamicId + "&" + System.currentTimeMillis());
		TransactionUtil.goToWithBundle(context, WebViewActivity.class, b);
	}

    /**
     * The destination travels to NaviActivity as the parcelable "data_obj"; an Application context
     * gets CLEAR_TOP and NEW_TASK because a non-activity context needs NEW_TASK to start an
     * activity.
     */
    public static void startForNavi(Context context, LatLonPoint dest) {
        if (BaseActivity.isBackground()) {
            HomeActivity.start(context);
        }
		Bundle bundle = new Bundle();
		bundle.putParcelable("data_obj", dest);
		Intent intent = new Intent(context, NaviActivity.class);
		if (context instanceof Application) {
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		intent.putExtras(bundle);

		context.startActivity(intent);
	}





	/**
	 * Unlike the other helpers this always starts HomeActivity, then starts WebViewActivity with
	 * NEW_TASK added and the given title and url as extras.
	 */
	public static void startForWebView(Context context, String title, String url, boolean transformAble) {
		Logger.d("startForWebView", "home activity");
		Intent intent = new Intent(context, HomeActivity.class);
		if (context instanceof Application) {
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		context.startActivity(intent);
		context.startActivity(new Intent(context, WebViewActivity.class).putExtra("title", title)
				.putExtra("loadUrl", url).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
	}


	/**
	 * Only brings this screen forward when the app is in the background; nothing else is opened.
	 */
	public static void startForFence(Context context) {
		if (BaseActivity.isBackground()) {
			HomeActivity.start(context);
		}
	}

	/**
	 * Starts the follow list with the argument 101 in every case, after first starting this screen
	 * when the app is in the background.
	 */
	public static void startForNewFans(Context context) {
		if (BaseActivity.isBackground()) {
			HomeActivity.start(context);
		}

		FollowListActivity.start(context, 101);
	}

	/**
	 * start HomeActivity
	 *
	 * @param context Context,
	 */
	public static void start(Context context) {
		start(context, TAG_DISCOVERY_PAGE);
	}

	/**
	 * start HomeActivity
	 *
	 * @param context Context,
	 * @param tag     start new page index,
	 */
	public static void start(Context context, int tag) {
		Intent intent = new Intent(context, HomeActivity.class);
		if (context instanceof Application) {
			// A launch from an Application context marks the SDK initialization for the next
			// onCreate and adds CLEAR_TOP and NEW_TASK.
			mNeedInitSdk = true;
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		// Tags outside 0..3 fall back to the discovery page, e.g. 7 or -2 becomes 0; onNewIntent
		// later reads this extra as the tab position.
		if (tag < 0 || tag > 3) {
			tag = TAG_DISCOVERY_PAGE;
		}
		intent.putExtra(TAG_PAGE_NAME, tag);
		context.startActivity(intent);
	}

	/**
	 * Values of UpdateInfo.isUpdate handled in checkNewVersion: the first two open the update
	 * dialog, the third starts PatchService, and any other value does nothing.
	 */
	private static final int S_NORMAL_UPDATE = 1;
	private static final int S_FORCE_UPDATE = 2;
	private static final int S_PATCH = 3;

	private AlertDialog mUpdateProcessDialog;

	private void checkNewVersion() {
		// Callbacks run on the main thread; a progress bar shows from subscription until the
		// request ends either way, and a null result does nothing.
		this.mUpdateLogic.getUpdateVersionNew().observeOn(AndroidSchedulers.mainThread())
			.doOnSubscribe(disposable -> this.showProgressBar())
			.doAfterTerminate(this::dismissProgressBar)
			.doOnSuccess(info -> {
				if (info == null) {
					return;
				}
				if (info.isUpdate == S_NORMAL_UPDATE || info.isUpdate == S_FORCE_UPDATE) {
					this.showUpdateDialog(info);
				}
				if (info.isUpdate == S_PATCH) {
					// The patch path shows no dialog: PatchService gets the download URL and
					// version as extras.
					Intent intent = new Intent(this, PatchService.class);
					intent.putExtra("url", info.downloadUrl);
					intent.putExtra("version", info.version);
					startService(intent);
				}
			}).subscribe(Subscriber.create());
	}

	private AlertDialog mUpdateDialog;

	private ProgressBar mProgressBar;

	private TextView mProgressBarTv;

	/**
	 * Set when the user accepts the update; it names the downloaded apk file that the
	 * install-again button opens.
	 */
	private String mUpdateVersion;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Consumes the flag set by start, so the initialization runs once per Application-context
		// launch.
		if (mNeedInitSdk) {
			AndroidUtil.initOtherSDKInfo(getApplication());
			mNeedInitSdk = false;
		}
		mContext = this;
		// Handlers use mNeedLoginRv and mChNavigation, found just below; onDestroy unregisters.
		EventBus.getDefault().register(this);
		setContentView(R.layout.activity_home);
		mChNavigation = findViewById(R.id.my_bottom_ch_tabLayout);
		mTabNewYearImage = findViewById(R.id.tab_newyear_image);
		mNeedLoginRv = findViewById(R.id.rv_no_login_view);
		findViewById(R.id.iv_small_close).setOnClickListener(this);
		findViewById(R.id.tv_go_to_login).setOnClickListener(this);
		UserLogic logic = new UserLogic();
		// For a logged-in user: opens UserPortraitActivity when UserLogic reports no user tag,
		// loads the unread count for the badge and registers for push.
		if (AccountAgent.getInstance().isLogin()) {
			if (!logic.isUserTag()) {
				UserPortraitActivity.start(this);
			}
			searchUnReadMsgCount();
			new AccountLogic().registerPush().subscribe(Subscriber.create());
		}
		AreaUtil.get().init(this);
		// initView needs the navigation view found above, since it attaches the listeners and
		// selects the first tab.
		initView();
		handleSpecialDay();
		// On devices where MarketUtils.isXiaomiDevice holds, the store agent is asked first with
		// its own popup off. Its listener shows this screen's dialog when status 0 reports a new
		// version and otherwise falls back to checkNewVersion; a null updateInfo leads to neither.
		if (MarketUtils.isXiaomiDevice()) {
			XiaomiUpdateAgent.update(this, false);
			XiaomiUpdateAgent.setUpdateAutoPopup(false);
			XiaomiUpdateAgent.setUpdateListener((updateStatus, updateInfo) -> {
				if (updateInfo != null) {
					// 0 表示小米应用商店有新版本
					if (updateStatus == 0) {
						gotoMiMarkUpdate(updateInfo);
					} else {
						checkNewVersion();
					}
				}
			});
		} else {
			checkNewVersion();
		}

        // Hands the launch intent to OpenInstall with the shared wakeUpAdapter.
        OpenInstall.getWakeUp(getIntent(), wakeUpAdapter);
	}

	private AlertDialog mMiUpdateDialog;

	/**
	 * Builds a transparent-background dialog from the UpdateResponse: version name, apk size
	 * divided by 1024*1024 to give MB, and update log. Its button calls XiaomiUpdateAgent.arrange,
	 * and touching outside dismisses it.
	 */
	private void gotoMiMarkUpdate(UpdateResponse updateInfo) {
		View inflate = LayoutInflater.from(this).inflate(R.layout.view_xiaomi_update_dialog, null, false);
		mMiUpdateDialog = new AlertDialog.Builder(this).setView(inflate).create();
		mMiUpdateDialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
		mMiUpdateDialog.setCanceledOnTouchOutside(true);
		inflate.findViewById(R.id.tv_mi_update).setOnClickListener(view -> {
			XiaomiUpdateAgent.arrange();
		});
		TextView versionNo = inflate.findViewById(R.id.mi_tv_version_no);
		TextView appSize = inflate.findViewById(R.id.mi_tv_app_size);
		TextView newVersionDesc = inflate.findViewById(R.id.mi_tv_new_version_desc);
		versionNo.setText(String.format("新版本 V%s", updateInfo.versionName));
		appSize.setText(String.format("新版本大小：%sMB", updateInfo.apkSize / (1024 * 1024)));
		newVersionDesc.setText(updateInfo.updateLog);
		mMiUpdateDialog.show();
		Window dialogWindow = mMiUpdateDialog.getWindow();
		Display d = dialogWindow.getWindowManager().getDefaultDisplay();
		WindowManager.LayoutParams p = dialogWindow.getAttributes();
		// Window attributes are set after show; width is 84% of the display width, e.g. 1080 px
		// gives (int) 907.2 = 907 px, and height is a fixed 410 dp converted to pixels.
		p.width = (int) (d.getWidth() * 0.84);
		p.height = DensityUtil.dp2px(410);
		dialogWindow.setAttributes(p);


	}

	private void handleSpecialDay() {
		// A null result or an end day of 0 clears the saved special data; otherwise the result
		// goes into the static SpecialUtil.mSpecialData instead of through saveSpecialData.
		new StoreLogic().specialDay(S_SPECIAL_DAY).doOnDispose(() -> {

		}).doOnSuccess(mSpecialData -> {
			if (mSpecialData != null) {
				if (mSpecialData.getEndDay() == 0){
					SpecialUtil.saveSpecialData(null);
				}else {
					SpecialUtil.mSpecialData = mSpecialData;
				}
			} else {
				SpecialUtil.saveSpecialData(null);
			}
		}).subscribe();

		// The disaster day, when a result is present, is handed to G918Utils.setDate with this
		// activity.
		new StoreLogic().disasterDay().doOnDispose(() -> {

		}).doOnSuccess(day -> {
			if (day!= null){
				G918Utils.setDate(day.getDisasterDay(),this);
			}
		}).subscribe();


	}

	/**
	 * Touching outside does not close this dialog, and its key listener consumes a back press
	 * whose repeat count is 0.
	 */
	private void showUpdateDialog(UpdateInfo info) {
		View inflate = LayoutInflater.from(this).inflate(R.layout.view_update_dialog, null, false);
		mUpdateDialog = new AlertDialog.Builder(this).setView(inflate).create();
		mUpdateDialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
		mUpdateDialog.setCanceledOnTouchOutside(false);
		mUpdateDialog.setOnKeyListener((dialog, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0);
		TextView versionNo = inflate.findViewById(R.id.tv_version_no);
		TextView appSize = inflate.findViewById(R.id.tv_app_size);
		TextView newVersionDesc = inflate.findViewById(R.id.tv_new_version_desc);
		TextView noUpdate = inflate.findViewById(R.id.tv_no_update);
		inflate.findViewById(R.id.tv_no_update).setOnClickListener(view -> {
			mUpdateDialog.dismiss();
		});
		// Disables the button against a second tap, stores the version for the apk path, and
		// starts UpdateService with URL and version. It then swaps this dialog for the progress
		// dialog, passing true only for S_NORMAL_UPDATE.
		inflate.findViewById(R.id.tv_update).setOnClickListener(view -> {
			ToastTool.get().show(getString(R.string.download_tips));
			inflate.findViewById(R.id.tv_update).setEnabled(false);
			Intent intent = new Intent(this, UpdateService.class);
			intent.putExtra("url", info.downloadUrl);
			intent.putExtra("version", info.version);
			mUpdateVersion = info.version;
			startService(intent);
			mUpdateDialog.dismiss();
			showDownloadProcess(info.isUpdate == S_NORMAL_UPDATE);
		});
		versionNo.setText(String.format("新版本 V%s", info.newestVersion));
		appSize.setText(String.format("新版本大小：%sMB", info.size));
		newVersionDesc.setText(info.releaseNote);
		// The no-update button is hidden for S_NORMAL_UPDATE and shown for the other values.
		noUpdate.setVisibility(info.isUpdate == S_NORMAL_UPDATE ? View.GONE : View.VISIBLE);
		mUpdateDialog.show();
		Window dialogWindow = mUpdateDialog.getWindow();
		Display d = dialogWindow.getWindowManager().getDefaultDisplay();
		WindowManager.LayoutParams p = dialogWindow.getAttributes();
		p.width = (int) (d.getWidth() * 0.84);
		p.height = DensityUtil.dp2px(410);
		dialogWindow.setAttributes(p);
	}

	private void initView() {
		mChNavigation.setOnTabSelectedListener(this);
		mChNavigation.setOnNavigationPositionListener(this);
		String serverTag = getText(R.string.server).toString();
		String storeTag = getText(R.string.store).toString();
		String discoveryTag = getText(R.string.discovery).toString();
		String meTag = getText(R.string.mine).toString();
		String travellerTag = getText(R.string.title_manage).toString();
		// Insertion order must match the POSITION constants (discovery 0, store 1, traveller 2,
		// server 3, mine 4), because openFragmentOnNewNavigation finds a tab's tag by indexing
		// this list with the position.
		fragmentTagList.add(discoveryTag);
		fragmentTagList.add(storeTag);
		fragmentTagList.add(travellerTag);
		fragmentTagList.add(serverTag);
		fragmentTagList.add(meTag);
		// When no tab has been selected yet (lastPosition is -1) the discovery tab is chosen.
		if (lastPosition == DEFAULT_TAB_INDEX) {
			mChNavigation.setCurrentItem(POSITION_DISCOVERY);
		} else {
			mChNavigation.setCurrentItem(lastPosition);
		}
	}

	private int mCurrentIndex = 0;

	@Override
	public boolean onTabSelected(int position, boolean fromUser) {
		// Kept for needShowLoginNavView. The mine tab posts MsgEvent on every selection, even a
		// repeated one, while statistics and the fragment swap run only when the position changes.
		this.mCurrentIndex = position;
		if (position == POSITION_MINE) {
			EventBus.getDefault().post(new MsgEvent());
		}
		if (lastPosition != position) {
			setStatistics(position);
			openFragmentOnNewNavigation(position);
			lastPosition = position;
		}
		needShowLoginNavView();
		return true;
	}

	/**
	 * Logged in, the banner is always hidden. Logged out after the banner was closed, it is left
	 * as is; otherwise it is visible on the discovery (0) and mine (4) tabs and hidden on the
	 * rest.
	 */
	private void needShowLoginNavView() {
		if (!AccountAgent.getInstance().isLogin()) {
			if (!mNeedShowLoginView) {
				return;
			}
			if (mCurrentIndex == TAG_DISCOVERY_PAGE || mCurrentIndex == POSITION_MINE) {
				mNeedLoginRv.setVisibility(View.VISIBLE);
			} else {
				mNeedLoginRv.setVisibility(View.GONE);
			}
		} else {
			mNeedLoginRv.setVisibility(View.GONE);
		}
	}

	/**
	 * Maps each of the five positions to an analytics event name sent with an empty map; any other
	 * position sends nothing.
	 */
	private void setStatistics(int pos) {
		String value = null;
		HashMap<String, String> map = new HashMap<>();
		switch (pos) {
			case POSITION_DISCOVERY:
				value = "karry_app_discoverPage_featuredShow";
				break;
			case POSITION_SERVER:
				value = "karry_app_servePage_show";
				break;
			case POSITION_MINE:
				value = "karry_app_minePage_show";
				break;
			case POSITION_STORE:
				value = "karry_app_mallPage_show";
				break;
			case POSITION_TRAVELLER:
				value = "karry_app_carPage_show";
				break;
			default:
				break;
		}
		if (value != null && !StringUtil.isBlank(value)) {
			HuaWeiASTools.putEvent(value, map);
		}
	}

	//添加fragmentTag到这个列表list
	private final List<String> fragmentTagList = new ArrayList<>();

	@Override
	public void onPositionChange(int position) {

	}

	/**
	 * 当底部切换的时候打开切换的那个tab。
	 *
	 * @param position 所选择的新的tab的index。
	 */
	protected void openFragmentOnNewNavigation(int position) {
		FragmentManager fragmentManager = getSupportFragmentManager();

		//隐藏所有的fragment
		for (String tag : fragmentTagList) {
			// One transaction per tag hides each fragment already added; tags with no fragment are
			// skipped, as are all of them once the manager is destroyed.
			FragmentTransaction ft = fragmentManager.beginTransaction();
			Fragment preFragment = fragmentManager.findFragmentByTag(tag);
			if (preFragment != null && !fragmentManager.isDestroyed()) {
				ft.hide(preFragment).commit();
			}
		}
		// Fragments are created once per tag on first selection and afterwards only shown or
		// hidden, so revisiting a tab does not recreate its fragment.
		Fragment selectedFragment = fragmentManager.findFragmentByTag(fragmentTagList.get(position));

		if (null == selectedFragment) {
			Fragment newFragment = getFragmentByPosition(position);
			fragmentManager.beginTransaction().add(R.id.content_view, newFragment, fragmentTagList.get(position)).commit();
		} else {
			fragmentManager.beginTransaction().show(selectedFragment).commit();
		}
	}

	/**
	 * Position 4 and any position outside 0..3 yield MeFragment.
	 */
	private Fragment getFragmentByPosition(int position) {


		Fragment result;
		switch (position) {
			case POSITION_DISCOVERY:
				result = new DiscoveryFragment();
				break;
			case POSITION_TRAVELLER:
				result = new ManageFragment();
				break;
			case POSITION_SERVER:
				result = new ServerFragment();
				break;
			case POSITION_STORE:
				result = new NewStoreFragment();
				break;
			case POSITION_MINE:
			default:
				result = new MeFragment();
				break;
		}
		return result;
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Push registration is repeated on every new intent while logged in.
		if (accountLogic.isLogin()){
			accountLogic.registerPush().subscribe(Subscriber.create());
		}
		// Intents without the tab extra stop here, so the OpenInstall wake-up below runs only for
		// intents that carry it.
		int position = intent.getIntExtra(TAG_PAGE_NAME, -1);
		if (position == -1) {
			return;
		}
		if (mChNavigation != null) {
			mChNavigation.setCurrentItem(position);
			mChNavigation.setSelectedViewStatus(position);

		}

		OpenInstall.getWakeUp(intent,wakeUpAdapter);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {

		// -1 is stored when the navigation view is missing.
		int tabIndex = mChNavigation != null ? mChNavigation.getCurrentItem() : DEFAULT_TAB_INDEX;
		outState.putInt(TAB_CURRENT_INDEX, tabIndex);

		super.onSaveInstanceState(outState);
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		// getInt gives 0 when the key is missing, and tab 0 is skipped because initView in
		// onCreate, which runs earlier, already selects discovery.
		final int tabIndex = savedInstanceState.getInt(TAB_CURRENT_INDEX);
		if (tabIndex != 0 && mChNavigation != null) {
			mChNavigation.setCurrentItem(tabIndex);
			mChNavigation.setSelectedViewStatus(tabIndex);
		}

		super.onRestoreInstanceState(savedInstanceState);
	}

	@Override
	public void onRequestPermissionsGranted(int requestCode) {

	}

	@Override
	public void onRequestPermissionsRejected(int requestCode) {

	}


	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == NewStoreFragment.REQUEST_CODE_CAMERA) {
			// The store's camera result goes only to the store tab's fragment, looked up by the same
			// localized tag used when it was added.
			Fragment selectedFragment = getSupportFragmentManager().findFragmentByTag(getText(R.string.store).toString());
			if (selectedFragment != null) {
				selectedFragment.onActivityResult(requestCode, resultCode, data);
			}
		}
	}

	@Override
	public void setRequestedOrientation(int requestedOrientation) {
		// Every requested orientation is replaced by portrait.
		super.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
	}

	@SuppressLint("NonConstantResourceId")
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.iv_small_close:
				// Clearing the static flag keeps needShowLoginNavView from showing the banner
				// again, in this and later instances, until a LogoutEvent.
				mNeedShowLoginView = false;
				mNeedLoginRv.setVisibility(View.GONE);
				break;
			case R.id.tv_go_to_login:
				TransactionUtil.goTo(this, LoginActivity.class);
				break;
		}
	}


	private void searchUnReadMsgCount() {
		// The count from StoreLogic goes to the navigation bar's unread badge; logoutChangeTab
		// resets it to 0.
		new StoreLogic().getUnreadNumber().doOnSuccess(number -> {
			Logger.d("searchUnReadMsgCount", number.getNumber());
			mChNavigation.handleUnReadMsg(number.getNumber());
		}).subscribe(Subscriber.create());
	}

	/**
	 * 创建进度条
	 */
	private void showDownloadProcess(boolean needForceUpdate) {
		// Each call builds a new dialog and stores its progress bar, label and error layout in the
		// fields that downloadProcess updates.
		View stateView = LayoutInflater.from(this).inflate(R.layout.view_load_process, null, false);
		mUpdateProcessDialog = new AlertDialog.Builder(this).setView(stateView).create();
		mUpdateProcessDialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
		mUpdateProcessDialog.setOnKeyListener((dialog, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0);
		mProgressBar = stateView.findViewById(R.id.download_progressBarIndicator);
		mProgressBarTv = stateView.findViewById(R.id.tv_current_process);
		mErrorLl = stateView.findViewById(R.id.ll_error);
		// Progress arrives as a fraction and becomes a whole percent rounded up, e.g. 0.421 gives
		// ceil(42.1) = 43; the observer is tied to this activity's lifecycle.
		LiveDataBus.INSTANCE.with(DownloadEvent.class).observe(this, (Observer<Object>) percent ->
				downloadProcess(new DownloadProcessEvent((int) Math.ceil(((Number) percent).floatValue() * 100))));
		mErrorLl.findViewById(R.id.install_again).setOnClickListener(v -> {
			OpenFileUtil.installApk(this, new File(FileDownloader.getInstance().getFileDownloadPath(mUpdateVersion + ".apk")));
		});
		// The background-upgrade row, which only dismisses the dialog, is hidden when
		// needForceUpdate is true.
		stateView.findViewById(R.id.ll_background_upgrade).setVisibility(needForceUpdate ? View.GONE : View.VISIBLE);
		stateView.findViewById(R.id.ll_background_upgrade).setOnClickListener(v -> {
			mUpdateProcessDialog.dismiss();
		});


		mErrorLl.findViewById(R.id.goto_service).setOnClickListener(v -> {
			UMTools.INSTANCE.putEvent("mine.enter_help.tap");
			Bundle b = new Bundle();
			b.putString("title", "在线支持support");
			b.putString("loadUrl", "https://onlinechat.support.example/chat/chatClient/chatbox.jsp?companyID=COMPANY_ID&configID=CONFIG_ID&enterurl=开瑞APP");
			TransactionUtil.goToWithBundle(this, WebViewActivity.class, b);
		});
		stateView.findViewById(R.id.goto_market).setOnClickListener(v -> {
			// Opens a market page for this app's package through MarketUtils, using the activity
			// context kept in mContext.
			MarketUtils.getTools().startMarket(mContext, "com.evberex.karry");
		});
		mUpdateProcessDialog.setCanceledOnTouchOutside(false);
		mUpdateProcessDialog.show();
		Window dialogWindow = mUpdateProcessDialog.getWindow();
		Display d = dialogWindow.getWindowManager().getDefaultDisplay();
		WindowManager.LayoutParams p = dialogWindow.getAttributes();
		// Same 84% width as the other dialogs, but the height is left to the layout.
		p.width = (int) (d.getWidth() * 0.84);
		dialogWindow.setAttributes(p);
	}

	private LinearLayout mErrorLl;


	/**
	 * Reached through EventBus and directly from the LiveDataBus observer; at 100% the error
	 * layout with the install-again and support options becomes visible.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	@SuppressLint("SetTextI18n")
	public void downloadProcess(DownloadProcessEvent event) {
		if (event == null) {
			return;
		}
		mProgressBar.setProgress(event.process);
		mProgressBarTv.setText(event.process + getString(R.string.percent));
		if (event.process == 100 && mUpdateProcessDialog != null) {
			mErrorLl.setVisibility(View.VISIBLE);
		}
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
	public void logoutChangeTab(LogoutEvent event) {
		Logger.d("logoutChangeTab", "登录状态已经退出！！！");
		mNeedChangeTabToHome = true;
		mNeedShowLoginView = true;
		mNeedLoginRv.setVisibility(View.VISIBLE);
		mChNavigation.handleUnReadMsg(0);
	}

	private boolean mNeedChangeTabToHome = false;

	@Override
	protected void onResume() {
		super.onResume();
		// Consumes the logout flag once, selecting the discovery tab when the navigation view
		// exists.
		if (mNeedChangeTabToHome && mChNavigation != null) {
			mChNavigation.setCurrentItem(0);
			mChNavigation.setSelectedViewStatus(0);
			mNeedChangeTabToHome = false;
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void refreshLogin(LoginRefreshEvent event) {
		if (event == null) {
			return;
		}
		// Only a login hides the banner and reloads the badge count; a refresh with isLogin false
		// changes nothing.
		if (event.isLogin) {
			mNeedLoginRv.setVisibility(View.GONE);
			searchUnReadMsgCount();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Pairs with the register call in onCreate, so no events reach this activity after it is
		// destroyed.
		EventBus.getDefault().unregister(this);
	}

    /**
     * Static and shared by onCreate and onNewIntent; its wake-up callback does nothing.
     */
    public static AppWakeUpAdapter wakeUpAdapter = new AppWakeUpAdapter() {
        @Override
        public void onWakeUp(AppData appData) {

        }

    };


	/**
	 * Time of the last back press that showed the hint; it starts at 0, so the first press always
	 * shows it.
	 */
	private long firstPressTime = 0;

	@Override
	public void onBackPressed() {
		long currentTime = System.currentTimeMillis();
		// A second press within 2000 ms exits: one 1500 ms after the first calls super, while one
		// at 2500 ms shows the hint again and restarts the window.
		if (currentTime - firstPressTime > 2000) {
			firstPressTime = currentTime;
			ToastMaster.showToastMsg("再按一次退出");
		} else {
			super.onBackPressed();
		}
	}

}

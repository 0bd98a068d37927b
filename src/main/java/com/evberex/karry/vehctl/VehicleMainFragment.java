/*
 * Shows the vehicle home screen: the current vehicle's status, a grid of remote-control buttons, a
 * function list and a small map of where the vehicle is. initData asks the view model for the
 * default vehicle and its function list. The observers set up in registerViewObservable then fill
 * the views: the function-list result builds the control grid and starts a status query, and each
 * status result redraws the status views and the map. A tap on a control item passes a password
 * check, then sendRemoteCtrlCmd sends the command, and the view model's reply reaches
 * onRemoteCtlCallback, which takes back the item view stored when the command was sent. Changing
 * vehicle, from the bottom sheet or from a VehicleSwitchEvent on EventBus, goes through
 * onSwitchCar, which resets the connection and animation state and queries the new vehicle again.
 */
package com.evberex.karry.vehctl;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.evberex.karry.Constant;
import com.evberex.karry.R;
import com.evberex.karry.TransactionUtil;
import com.evberex.karry.activity.webview.WebViewActivity;
import com.evberex.karry.databinding.FragmentVehicleMainBinding;
import com.evberex.karry.home.event.LogoutEvent;
import com.evberex.karry.manage.ChangeHomeFragmentListener;
import com.evberex.karry.tbox.RemoteCtrlPwd;
import com.evberex.karry.tbox.TBoxApi;
import com.evberex.karry.tbox.TBoxCache;
import com.evberex.karry.tbox.TBoxManager;
import com.evberex.karry.tbox.VehicleListCompatible;
import com.evberex.karry.tbox.VehicleStatusHelper;
import com.evberex.karry.tbox.bean.VehicleBean;
import com.evberex.karry.tbox.bean.VehicleBindBean;
import com.evberex.karry.tbox.bean.VehicleStatusBean;
import com.evberex.karry.tbox.bean.VehicleSwitchListBean;
import com.evberex.karry.tbox.common.SimpleListener;
import com.evberex.karry.tbox.request.LionRequestListener;
import com.evberex.karry.util.DensityUtil;
import com.evberex.karry.util.HuaWeiASTools;
import com.evberex.karry.util.SharedPrefProvider;
import com.evberex.karry.vehctl.auth.CarAuthHomeActivity;
import com.evberex.karry.activity.cargoBoxRefrigeration.CargoBoxRefrigerationActivity;
import com.evberex.karry.activity.chargeAnalysis.ChargeAnalysisActivity;
import com.evberex.karry.activity.chargeCenter.ChargeCenterActivity;
import com.evberex.karry.vehctl.drive.DriveAnalyseActivity2;
import com.evberex.karry.activity.electronicFence.ElectronicFenceActivity;
import com.evberex.karry.vehctl.eventbus.VehicleSwitchEvent;
import com.evberex.karry.vehctl.pwd.VehCtrlPwdActivity;
import com.evberex.karry.util.AMapUtil;
import com.evberex.karry.vehctl.util.TextViewUtils;
import com.evberex.karry.vehctl.util.VehCtlUtil;
import com.evberex.karry.vehctl.util.VehResUtil;
import com.evberex.karry.vehctl.util.VehStatusUtil;
import com.evberex.karry.vehctl.view.NewAppBottomListSheet;
import com.evberex.karry.vehctl.view.VehCtrlItemStatusView;
import com.common.aac.BaseFragment;
import com.common.aac.event.LoadingDialogProperty;
import com.github.penfeizhou.animation.apng.APNGDrawable;
import com.github.penfeizhou.animation.loader.AssetStreamLoader;
import com.lib.ut.excutor.TaskExecutor;
import com.lib.ut.util.ActivityUtils;
import com.lib.ut.util.ConvertUtils;
import com.lib.ut.util.FragmentUtils;
import com.lib.ut.util.GsonUtils;
import com.lib.ut.util.LogUtils;
import com.lib.ut.util.NumberUtils;
import com.lib.ut.util.TimeUtils;
import com.lib.ut.util.ToastUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Binds FragmentVehicleMainBinding to VehicleViewModel. IVehRemoteCtrl supplies the send and
 * callback pair for remote commands, and OnItemClickListener receives taps from the function-list
 * adapter.
 */
public class VehicleMainFragment extends BaseFragment<FragmentVehicleMainBinding, VehicleViewModel> implements IVehRemoteCtrl, OnItemClickListener {
    private static final String TAG = "VehicleMainFragment";
    /**
     * Guards mVehicleList, mTotal and mVehListRequestFailure, which the per-vehicle request
     * callbacks in syncVehInfo read and write.
     */
    private final Object LOCK = new Object();
    private APNGDrawable mVenSearchAnim;
    private VehicleStatusBean mVehicleStatus;
    private VehCtrlAdapter mVehCtlAdapter;
    private FunListAdapter mFunListAdapter;
    private VehCtrlItemStatusView mVehCtlItemView;
    /**
     * Sets how many control items buildDefaultCtrlItems is asked for and the largest number of
     * grid columns. It is also the divisor that gives each column its width in the functions
     * observer.
     */
    private final int DEFAULT_CTRL_ITEM_COUNT = 4;
    private final int ANIM_DURATION = 500;
    private final int ANIM_FLICKER_DURATION = 1 * 1000;
    /**
     * Integer division gives 16 ms, which is the delay between steps of the remaining-mileage
     * count-up.
     */
    private final int INTERVAL = 1000 / 60;
    private int mCurrentAnimMileage = 0;
    /**
     * The mileage count-up runs only while this is true. It is cleared on the first status after
     * creation and set again in onSwitchCar, so each vehicle's first mileage counts up and later
     * values are written directly.
     */
    private boolean mMileAnimFirst = true;
    /**
     * True while the count-up runnable is still posting itself. startRemainMileageAnim drops any
     * new target while this is set.
     */
    private boolean mMileAnimating = false;
    private boolean mFlickerAnimRunning = false;
    private boolean mHeadLightOpen = false;
    /**
     * Reset from TBoxManager in refreshView. It decides whether BLE support is queried, how the
     * grid is laid out, whether MQTT listening starts, and the flag passed to
     * queryVehicleFunctions.
     */
    private boolean mIsOwnerVeh = true; // 默认为车主
    private String mCurrentRole;
    /**
     * Cache for the vehicle-switch sheet. syncVehInfo fills it only when it is empty, so later
     * sheet openings reuse it without a new request.
     */
    private List<VehicleSwitchListBean> mVehicleList = new ArrayList<>();
    private Runnable mRemainMileageRunnable;
    private NewAppBottomListSheet mSheet;
    /**
     * The number of bindings returned, and so the number of vehicle-info responses to wait for
     * before syncVehInfo shows the sheet.
     */
    private int mTotal;
    /**
     * Set by any failed vehicle-info request in syncVehInfo. Successes that arrive afterwards are
     * then dropped, so the sheet never opens with a partial list.
     */
    private boolean mVehListRequestFailure = false;
    private boolean mBleConnected = false;
    private boolean mMqttConnected = false;
    /**
     * The full control-item list from CtrlItemHelper, before buildDefaultCtrlItems picks the items
     * for the grid.
     */
    private List<CtrlItem> mAllVehCtrlItems;
    private ViewFlickerAnim mHeadLightFlickerAnim;

    private VehicleBean mVehicleBean;
    /**
     * Model codes whose two rear doors also count toward the status error count in
     * getErrorStatusCount.
     */
    private final List<String> mFourDoorsList = Arrays.asList("KT52EV");

    public VehicleMainFragment() {
    }

    private ChangeHomeFragmentListener mChangeHomeFragmentListener;

    /**
     * Supplies the listener that the buy-car button calls in initView.
     */
    public VehicleMainFragment(ChangeHomeFragmentListener changeHomeFragmentListener) {
        mChangeHomeFragmentListener = changeHomeFragmentListener;
    }

    @Override
    public int initContentLayoutId() {
        return R.layout.fragment_vehicle_main;
    }

    @Override
    public int initVariableId() {
        return 5;
    }

    /**
     * EventBus delivers VehicleSwitchEvent and LogoutEvent to this fragment. The isRegistered
     * check keeps a second attach from registering it twice, and onDestroy unregisters it.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void initParam(Bundle bundle) {
        // With no bundle the role is the empty string, not null.
        mCurrentRole = bundle != null ? bundle.getString("user_role") : "";
    }

    /**
     * Each observer is tied to this fragment's lifecycle, so it stops receiving once the fragment
     * is destroyed.
     */
    @Override
    protected void registerViewObservable() {
        //Mqtt连接成功/失败 到达此
        mViewModel.mTBoxReady.observe(this, isMqttReady -> {
            this.mMqttConnected = isMqttReady;
            onMqttOrBleConnect();
        });
        // Stores the vehicle details, which handleVehicleStatus later uses for the status count
        // limit and the four-door check, and shows the model name and a picture chosen by model
        // code.
        mViewModel.mVehicleInfo.observe(this, new Observer<VehicleBean>() {
            @Override
            public void onChanged(VehicleBean vehicleBean) {
                if (vehicleBean == null) {
                    return;
                }
                //拿到车辆详情信息到达此
                mVehicleBean = vehicleBean;
                mDataBinding.vehModel.setText(vehicleBean.modelName);
                mDataBinding.ivCarPic.setImageResource(VehResUtil
                        .getCarPicFromModelCode(mVehicleBean.modelCode));
            }
        });
        // The function list drives the whole control area, and a null result leaves the screen as
        // it is.
        mViewModel.mFunctions.observe(this, bean -> {
            if (bean != null) {
                // Status is queried only once the functions are known, so the status that arrives
                // next updates control items that already exist.
                mViewModel.queryVehicleStatus();
                //1.初始化中间的车控
                List<CtrlItem> vehCtrlItems = CtrlItemHelper.INSTANCE.initDefaultCtrlItems(VehicleMainFragment.this.getContext(), bean);
                mAllVehCtrlItems = vehCtrlItems;
                List<CtrlItem> ctrlItems = VehCtlUtil.buildDefaultCtrlItems(DEFAULT_CTRL_ITEM_COUNT, vehCtrlItems);
                mVehCtlAdapter.updateData(ctrlItems);
                // num is how many items the adapter holds. It sets both the grid's column count
                // and its width below.
                int num = mVehCtlAdapter.getCount();
                if (mIsOwnerVeh) {
                    mViewModel.supportBleCtrl(bean);
                }
                if (mIsOwnerVeh) {
                    // Clamps the columns to between 1 and 4. For example, 0 items gives 1 column
                    // and 6 items gives 4 columns.
                    mDataBinding.vehCtlItemList.setNumColumns(Math.min(Math.max(1, num), DEFAULT_CTRL_ITEM_COUNT));
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mDataBinding.vehCtlItemList.getLayoutParams();
                    // The difference is an int, so the division truncates to whole pixels per
                    // column before being multiplied by num. For example, a 1080 px
                    // screen with 24 dp = 72 px gives 1008 / 4 = 252 px per column, and num = 3
                    // gives a width of 756 px.
                    layoutParams.width = (DensityUtil.screenWidthInPix(getContext()) - DensityUtil.dipToPixels(getContext(), 24)) / DEFAULT_CTRL_ITEM_COUNT * num;
                    mDataBinding.vehCtlItemList.setLayoutParams(layoutParams);
                    // Only owners start MQTT listening here, once per functions result.
                    mViewModel.startListenerMqtt();
                }
                // The function list is built with the same first argument for owners and
                // non-owners.
                List<FunListItem> funListItems = FunListItemHelper.INSTANCE.initFunListItems(true, bean);
                mFunListAdapter.setNewInstance(funListItems);
            }
        });
        // The try keeps a malformed status value from ending the observer's work in a crash. For
        // example, a coordinate string that new BigDecimal cannot parse is logged instead.
        mViewModel.mVehicleStatusLiveData.observe(this, bean -> {
            try {
                updateViewByVehicleStatus(bean);
            } catch (Exception exception) {
                LogUtils.e(exception);
            }
        });
        mViewModel.mRemoteCtrl.observe(this, callback -> {
            onRemoteCtlCallback(callback);
        });
    }

    /**
     * Only logs the current MQTT and BLE state.
     */
    private void onMqttOrBleConnect() {
        if (mMqttConnected || mBleConnected) {

        }
        Log.e("veh_tbox", "蓝牙或者Mqtt已连接上 mqtt:" + mMqttConnected + "  ble:" + mBleConnected);
    }

    /**
     * Redraws every status-driven view from one status bean, and remembers the bean for activity
     * extras, the head-light command and the cache written in onDestroy.
     */
    private void updateViewByVehicleStatus(VehicleStatusBean bean) {
        if (bean == null) {
            return;
        }
        mVehicleStatus = bean;
        // Both coordinates must be present. They are converted from WGS84 to map coordinates and
        // then turned into an address, and the address text and the map marker are set only inside
        // that callback.
        if (!TextUtils.isEmpty(bean.longitude) && !TextUtils.isEmpty(bean.latitude)) {
            // 位置信息WGS84转为高德坐标
            LatLng lng = AMapUtil.convertWGS84ToGaoDe(getContext(),
                    new BigDecimal(bean.longitude).doubleValue(),
                    new BigDecimal(bean.latitude).doubleValue());
            if (lng != null) {
                AMapUtil.covertFromWGS84ToLocation(getContext(),
                        String.valueOf(lng.latitude),
                        String.valueOf(lng.longitude), address -> {
                            mDataBinding.vehLoc.setText(address);
                            mDataBinding.vehLoc.setSelected(true);
                            moveTopCarLocation(lng.latitude, lng.longitude);// 位置信息
                        });
            }
        }
        // The upload time in milliseconds is formatted to minute precision for the "updated at"
        // label.
        String uploadTimeStr = TimeUtils.millis2String(bean.uploadTime, "yyyy-MM-dd HH:mm");
        mDataBinding.statusRefresh.updateTime.setText(getString(R.string.veh_status_update_time, uploadTimeStr));
        // 发动机状态
        mDataBinding.engineStatus.setImageResource(VehicleStatusHelper.isEngineOn(bean.vehStatus) ?
                R.drawable.ic_engine_started : R.drawable.ic_engine_stopped);

        // 车辆异常状态
        if (VehStatusUtil.hasStatusException(bean)) {
            mDataBinding.vehStatus.content.setVisibility(View.VISIBLE);
            mDataBinding.vehStatus.content.setText(R.string.veh_has_exception);
            mDataBinding.vehStatus.content.setCompoundDrawablesWithIntrinsicBounds(getContext().getDrawable(R.drawable.ic_exception_caution), null, null, null);
        } else {
            mDataBinding.vehStatus.content.setVisibility(View.INVISIBLE);
        }
        // 续航里程
        startRemainMileageAnim(VehCtlUtil.getIntNum(bean.drivMileage));
        // 动力电池
        mDataBinding.chargingPb.setProgress(VehCtlUtil.getIntNum(bean.soc));
        mDataBinding.ivCharge.setVisibility(VehicleStatusHelper.isBatteryCharging(bean.chargeStatus) ? View.VISIBLE : View.INVISIBLE);
        // The label prefix changes with charging state, and the percentage comes from
        // VehCtlUtil.getSoc using the current model code.
        mDataBinding.tvChargeCount.setText((VehicleStatusHelper.isBatteryCharging(bean.chargeStatus) ? "充电中：" : "剩余电量：") + VehCtlUtil.getSoc(bean.soc, TBoxManager.getInstance().getCarModelCode() ) + "%");
        // 车头灯
        toggleHeadLight(VehStatusUtil.getHeadLightStatus(bean) == 1);

        String unitKwh = getString(R.string.electricity_unit_kwh);
        String unitKm = getString(R.string.mileage_unit_km);

        // 百公里油耗
        SpannableStringBuilder fuelText = TextViewUtils.getUnitTextStyle(NumberUtils.format(NumberUtils.parseFloat(bean.powerCons), 1, false), 15, " " + unitKwh, 11);
        mDataBinding.fuelConsumption.content.setText(fuelText);
        // 总里程
        SpannableStringBuilder mileageText = TextViewUtils.getUnitTextStyle(String.valueOf(VehCtlUtil.getIntNum(bean.mileage)), 15, " " + unitKm, 11);
        mDataBinding.totalMileage.content.setText(mileageText);

        // The two control items are matched by the same command codes that sendRemoteCtrlCmd
        // sends, "00623" and "00627", so their on/off state follows the reported door-defence and
        // head-light state.
        if (mVehCtlAdapter != null) {
            // 车门状态
            mVehCtlAdapter.updateCtrlItemStatus("00623",
                    VehStatusUtil.getDoorDefenceStatus(bean));
            // 车头灯状态
            mVehCtlAdapter.updateCtrlItemStatus("00627",
                    VehStatusUtil.getHeadLightStatus(bean));
        }
        // 车况状态
        handleVehicleStatus(bean);
        // Signal strength picks one of four icons: up to 25 (negative values included) gives 1, 26
        // to 50 gives 2, 51 to 75 gives 3, and above 75 gives 4. For example, 60 shows icon 3.
        long status = bean.networkSignalStrength;
        if (status <= 25) {
            mDataBinding.onlineStatus.setImageResource(R.drawable.icon_online_1);
        } else if (status <= 50) {
            mDataBinding.onlineStatus.setImageResource(R.drawable.icon_online_2);
        } else if (status <= 75) {
            mDataBinding.onlineStatus.setImageResource(R.drawable.icon_online_3);
        } else if (status > 75) {
            mDataBinding.onlineStatus.setImageResource(R.drawable.icon_online_4);
        }
    }

    /**
     * Fills the status ring and texts. With no errors the ring is full and green; otherwise it
     * shows errCount out of maxCount in red. For example, maxCount 5 and 2 errors shows 2/5 red.
     */
    private void handleVehicleStatus(VehicleStatusBean bean) {
        int maxCount = VehStatusUtil.getVehicleShowStatusCount(mVehicleBean);
        int errCount = getErrorStatusCount(bean);
        mDataBinding.tvCarErrorTip.setTextColor(getResources().getColor(errCount > 0 ? R.color.red_EF4034 : R.color.font_grey));
        mDataBinding.tvCarErrorTip.setText(errCount == 0 ? "您的车辆状态非常棒,请继续保持!" : "您的车辆状态异常，请及时查看!");
        mDataBinding.tvCarRedTip.setTextColor(getResources().getColor(errCount > 0 ? R.color.red_EF4034 : R.color.font_grey));
        mDataBinding.tvCarRedTip.setText(errCount == 0 ? "车况状态良好" : "车况状态异常");
        mDataBinding.ivErrorStatus.setVisibility(errCount > 0 ? View.VISIBLE : View.INVISIBLE);
        mDataBinding.carErrorPb.setMax(maxCount);
        mDataBinding.carErrorPb.setProgressDrawable(getResources().getDrawable(errCount > 0 ? R.drawable.progress_circle_red : R.drawable.progress_circle_green));
        mDataBinding.carErrorPb.setProgress(errCount == 0 ? maxCount : errCount);
    }

    /**
     * Counts problem conditions: an open left-front or right-front door, any unlocked door, and
     * for models in mFourDoorsList an open rear door on either side. The result is 0 to 3 for
     * other models and 0 to 5 for listed models.
     */
    private int getErrorStatusCount(VehicleStatusBean bean) {
        int errCount = 0;
        if (VehicleStatusHelper.hasUnClosedDoor(bean.lfbfDoor)) {
            errCount += 1;
        }
        if (VehicleStatusHelper.hasUnClosedDoor(bean.rhbfDoor)) {
            errCount += 1;
        }
        if (VehicleStatusHelper.hasUnLockDoor(bean)) {
            errCount += 1;
        }
        if (null != mVehicleBean && mFourDoorsList.contains(mVehicleBean.modelCode)) {
            if (VehicleStatusHelper.hasUnClosedDoor(bean.lrbfDoor)) {
                errCount += 1;
            }
            if (VehicleStatusHelper.hasUnClosedDoor(bean.rrbfDoor)) {
                errCount += 1;
            }
        }
        return errCount;
    }

    /**
     * 远程控制回调
     */
    @Override
    public void onRemoteCtlCallback(RemoteCtrlCallback data) {
        if (mVehCtlAdapter == null) {
            return;
        }
        VehCtrlItemStatusView ctlItemView = mVehCtlAdapter.popCurrentVehCtlItemView();
        RemoteCtrlCallbackHelper.handle(getContext(), data, ctlItemView, (itemId, cmd) -> {
            if (VehCtlUtil.skipUpdateItemStatus(cmd)) {
                return;
            }
            mVehCtlAdapter.toggleCtrlItemStatus(itemId);
        });
    }

    @Override
    public void initView(View view) {
        mDataBinding.vehStatus.title.setText(R.string.vehicle_status);
        mDataBinding.vehStatus.icon.setImageResource(R.drawable.ic_veh_status);
        mDataBinding.smartBattery.title.setText(R.string.smart_battery);
        mDataBinding.smartBattery.icon.setImageResource(R.drawable.ic_smart_battery);
        mDataBinding.fuelConsumption.title.setText(R.string.fuel_consumption);
        mDataBinding.fuelConsumption.icon.setImageResource(R.drawable.ic_fuel_consumption);
        mDataBinding.fuelConsumption.content.setTextSize(15.0f);
        mDataBinding.totalMileage.title.setText(R.string.total_mileage);
        mDataBinding.totalMileage.icon.setImageResource(R.drawable.ic_total_mileage);
        mDataBinding.totalMileage.content.setTextSize(15.0f);
        // 隐藏vehItem 的右边箭头图片
        mDataBinding.fuelConsumption.enter.setVisibility(View.GONE);
        mDataBinding.totalMileage.enter.setVisibility(View.GONE);
        Context context = getContext();
        mVehCtlAdapter = new VehCtrlAdapter(context, new ArrayList<>());
        mVehCtlAdapter.setVehCtlItemViewListener(VehicleMainFragment.this::onVehItemClick);
        mDataBinding.vehCtlItemList.setAdapter(mVehCtlAdapter);
        mFunListAdapter = new FunListAdapter();
        mFunListAdapter.setOnItemClickListener(this);
        mDataBinding.ryFunList.setAdapter(mFunListAdapter);
        // Items alternate by position: even positions get 4 dp on the right and odd ones 4 dp on
        // the left, so two side-by-side items are 8 dp apart. Every item gets 4 dp above and
        // below.
        mDataBinding.ryFunList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                int index = parent.getChildAdapterPosition(view) % 2;
                if (index == 0) {
                    outRect.right = DensityUtil.dip2px(context, 4);
                } else if (index == 1) {
                    outRect.left = DensityUtil.dip2px(context, 4);
                }
                outRect.top = DensityUtil.dip2px(context, 4);
                outRect.bottom = DensityUtil.dip2px(context, 4);
            }
        });
        mDataBinding.tvBuyCar.setOnClickListener(v -> {
            HuaWeiASTools.putEvent("karry_app_car_control_buy_car", new HashMap<>());
            mChangeHomeFragmentListener.onFragmentChange();
        });
        // MQTT listening starts here for every user. refreshView then reads the owner state that
        // the functions observer later relies on.
        mViewModel.startListenerMqtt();
        refreshView();
    }

    private void showNoCar() {
        mDataBinding.noCar.getRoot().setVisibility(View.VISIBLE);
        mDataBinding.content.setVisibility(View.GONE);
    }

    private void hideNoCar() {
        mDataBinding.noCar.getRoot().setVisibility(View.GONE);
        mDataBinding.content.setVisibility(View.VISIBLE);

    }

    @Override
    protected View[] getClickViews() {
        return new View[]{
                mDataBinding.chargingCenterEnterLayout,
                mDataBinding.vehStatus.getRoot(),
                mDataBinding.smartBattery.getRoot(),
                mDataBinding.statusRefresh.refreshBtn,
                mDataBinding.vehSwitch,
                mDataBinding.transportOrder,
                mDataBinding.clBoxesCooling,
                mDataBinding.clElectronicFence,
                mDataBinding.llMyCarStatus,
                mDataBinding.clCarCheck,
                mDataBinding.clCarAuth,
                mDataBinding.clDriveAnalysis,
                mDataBinding.llChargeCenter,
                mDataBinding.clChargeAnalysis,
                mDataBinding.clChargeMap
        };
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        Bundle bundle;
        switch (v.getId()) {
            case R.id.cl_electronic_fence:
                startActivity(ElectronicFenceActivity.class);
                break;
            case R.id.charging_center_enter_layout:
                startActivity(ChargingCenterActivity.class);
                break;
            case R.id.refresh_btn:
                mViewModel.queryVehicleStatus(true);
                break;
            case R.id.veh_switch:
                if (mSheet != null && mSheet.isShowing()) {
                    return;
                }
                HuaWeiASTools.putEvent("karry_app_car_control_car_select", new HashMap<>());
                showVehListDialog();
                break;
            case R.id.smart_battery:
                startActivity(SmartBatteryActivity.class);
                break;
            case R.id.transport_order:
                FragmentUtils.pop(getParentFragmentManager());
                break;
            case R.id.cl_boxes_cooling:
                startActivity(CargoBoxRefrigerationActivity.class);
                break;
            case R.id.ll_my_car_status:
                startActivity(VehicleStatusActivity.class);
                HuaWeiASTools.putEvent("karry_app_car_control_car_status", new HashMap<>());
                break;
            case R.id.cl_car_check:
                HuaWeiASTools.putEvent("karry_app_car_control_car_check", new HashMap<>());
                startActivity(CheckCarActivity.class);
                break;
            case R.id.ll_charge_center:
                HuaWeiASTools.putEvent("karry_app_car_control_charge_center", new HashMap<>());
                startActivity(ChargeCenterActivity.class);
                break;
            case R.id.cl_drive_analysis:
                HuaWeiASTools.putEvent("karry_app_car_control_drive_analyse", new HashMap<>());
                startActivity(DriveAnalyseActivity2.class);
                break;
            case R.id.cl_car_auth:
                HuaWeiASTools.putEvent("karry_app_car_control_car_authorization", new HashMap<>());
                startActivity(CarAuthHomeActivity.class);
                break;
            case R.id.cl_charge_map:
                bundle = new Bundle();
                bundle.putString("loadUrl", Constant.CHARGE_MAP);
                TransactionUtil.goToWithBundle(requireActivity(), WebViewActivity.class, bundle);
                break;
            case R.id.cl_charge_analysis:
                HuaWeiASTools.putEvent("karry_app_car_control_charge_analyse", new HashMap<>());
                startActivity(ChargeAnalysisActivity.class);
                break;
            default:
                break;
        }
    }

    /**
     * Passes the last status bean to the target screen under "tbox.vehicle.status". Before the
     * first status arrives, that extra is null.
     */
    private void startActivity(Class actClass) {
        Intent intent = new Intent(getContext(), actClass);
        intent.putExtra("tbox.vehicle.status", mVehicleStatus);
        ActivityUtils.startActivity(intent);
    }

    @Override
    public void initData(View view) {
        new StringBuilder().append("initData() called with: content = [").append(view).append("]");
        if (TBoxManager.getInstance().existSdkDefaultVehicle()) {
            hideNoCar();
            //清空缓存的车辆状态
            TBoxCache.storeVehicleStatusBean(null);
            mViewModel.getDefaultVehicleInfo();
            //查询车辆功能列表，结果回调中更新车控
            mViewModel.queryVehicleFunctions(!mIsOwnerVeh);// 特殊配置
        } else {
            showNoCar();
        }
    }

    /**
     * A target that arrives while a count-up is running is dropped without updating the width.
     * Only the first call per vehicle animates; later calls set the text directly.
     */
    private void startRemainMileageAnim(int targetMileage) {
        if (mMileAnimating) {
            return;
        }
        setRemainMileageWidth(targetMileage);
        if (mMileAnimFirst) {
            mMileAnimFirst = false;
            mMileAnimating = true;
            // 步长至少为1，避免里程较小时动画无法结束
            int interval = Math.max(1, targetMileage / 32);
            mCurrentAnimMileage = 0;
            mRemainMileageRunnable = new Runnable() {
                @Override
                public void run() {
                    mDataBinding.remainMileage.setText(String.valueOf(mCurrentAnimMileage));
                    mCurrentAnimMileage += interval;
                    if (mCurrentAnimMileage >= targetMileage) {
                        mCurrentAnimMileage = targetMileage;
                        mMileAnimating = false;
                        mDataBinding.remainMileage.setText(String.valueOf(mCurrentAnimMileage));
                    } else {
                        // Posts itself again until the target is reached. stopRemainMileageAnim
                        // cancels the stored runnable so it stops touching the binding.
                        TaskExecutor.getInstance().postToMainThread(this, INTERVAL);
                    }
                }
            };

            TaskExecutor.getInstance().postToMainThread(mRemainMileageRunnable, 0);
        } else {
            mDataBinding.remainMileage.setText(String.valueOf(targetMileage));
        }
    }

    /**
     * Clears the animating flag before cancelling, so the next startRemainMileageAnim is not
     * ignored.
     */
    private void stopRemainMileageAnim() {
        mMileAnimating = false;
        if (mRemainMileageRunnable == null) {
            return;
        }
        TaskExecutor.getInstance().cancel(mRemainMileageRunnable);
        mRemainMileageRunnable = null;
    }

    /**
     * Sizes the mileage text to the measured width of the number's digits at the view's text size,
     * plus 12 dp of padding.
     */
    private void setRemainMileageWidth(int mileage) {
        ViewGroup.LayoutParams lp = mDataBinding.remainMileage.getLayoutParams();
        Paint paint = new Paint();
        paint.setTextSize(mDataBinding.remainMileage.getTextSize());
        lp.width = (int) paint.measureText(String.valueOf(mileage)) + ConvertUtils.dp2px(12);
    }

    /**
     * Plays the asset APNG the given number of loops, stopping and clearing any previous one
     * first. When it ends, the image is cleared.
     */
    private void startVehSearchNoticeAnim(int count) {
        stopVehSearchNoticeAnim();
        AssetStreamLoader loader = new AssetStreamLoader(getContext(), "ic_vch_ctl_notice.png");
        mVenSearchAnim = new APNGDrawable(loader);
        mDataBinding.vehSearchNotice.setImageDrawable(mVenSearchAnim);
        mVenSearchAnim.setLoopLimit(count);
        mVenSearchAnim.registerAnimationCallback(new Animatable2Compat.AnimationCallback() {
            @Override
            public void onAnimationStart(Drawable drawable) {
                super.onAnimationStart(drawable);
            }

            @Override
            public void onAnimationEnd(Drawable drawable) {
                super.onAnimationEnd(drawable);
                mDataBinding.vehSearchNotice.setImageDrawable(null);
            }
        });
    }

    private void stopVehSearchNoticeAnim() {
        mDataBinding.vehSearchNotice.setImageDrawable(null);
        if (mVenSearchAnim != null) {
            if (mVenSearchAnim.isRunning()) {
                mVenSearchAnim.stop();
            }
        }
    }

    /**
     * Only records the state. The light image is drawn by startLightFlickerAnim, which shows it at
     * the end when this flag is set.
     */
    private void openHeadLight() {
        mHeadLightOpen = true;
    }

    /**
     * Removes the light image at once unless a flicker is running. In that case the flicker's end
     * handler clears it, because it reads mHeadLightOpen.
     */
    private void closeHeadLight() {
        mHeadLightOpen = false;
        if (mHeadLightFlickerAnim == null) {
            mDataBinding.vehLight.setImageDrawable(null);
        } else {
            if (!mFlickerAnimRunning) {
                mDataBinding.vehLight.setImageDrawable(null);
            }
        }
    }

    private void toggleHeadLight(boolean openLight) {
        if (openLight) {
            openHeadLight();
        } else {
            closeHeadLight();
        }
    }

    /**
     * Shows the light image, runs the flicker animation with a one-second duration, notifies the
     * listener when done, and then leaves the image shown or cleared according to mHeadLightOpen.
     */
    private void startLightFlickerAnim(int count, SimpleListener<Boolean> animDoneListener) {
        stopLightFlickerAnim();
        mDataBinding.vehLight.setImageResource(R.drawable.bg_veh_ctl_light);
        mHeadLightFlickerAnim = new ViewFlickerAnim(count, ANIM_FLICKER_DURATION, true);
        mHeadLightFlickerAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                mFlickerAnimRunning = true;
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mFlickerAnimRunning = false;
                if (animDoneListener != null) {
                    animDoneListener.onDone(true);
                }
                if (!mHeadLightOpen) {
                    mDataBinding.vehLight.setImageDrawable(null);
                } else {
                    mDataBinding.vehLight.setImageResource(R.drawable.bg_veh_ctl_light);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        mDataBinding.vehLight.startAnimation(mHeadLightFlickerAnim);
    }

    /**
     * Clears the running flag and cancels and drops the animation, so closeHeadLight can clear the
     * image directly afterwards.
     */
    private void stopLightFlickerAnim() {
        mFlickerAnimRunning = false;
        if (mHeadLightFlickerAnim != null) {
            mHeadLightFlickerAnim.cancel();
            mHeadLightFlickerAnim = null;
        }
    }

    /**
     * An empty command code stops with a toast. With a valid stored password the command is sent
     * at once. Otherwise the item is kept in mVehCtlItemView and the password screen opens with
     * request code 1000, and onActivityResult resends the command after a password is entered.
     */
    private void onVehItemClick(VehCtrlItemStatusView clt) {
        String cmd = clt.getRemoteCmdCode();
        if (TextUtils.isEmpty(cmd)) {
            ToastUtils.showShort("远程指令码为空！");
            return;
        }
        VehCtlUtil.checkCtrlPwdValid((isPwdValid) -> {
            if (isPwdValid) {
                sendRemoteCtrlCmd(clt);
            } else {
                mVehCtlItemView = clt;
                Intent intent = new Intent(getContext(), VehCtrlPwdActivity.class);
                intent.putExtra("key_action_pwd", 3);
                startActivityForResult(intent, 1000);
            }
        });
    }

    @Override
    public void sendRemoteCtrlCmd(VehCtrlItemStatusView clt) {
        if (clt == null || mVehCtlAdapter == null) {
            return;
        }
        if (!TBoxManager.getInstance().isMqttConnected()) {
            mViewModel.startListenerMqtt();
        }
        clt.isOpened();
        String cmd = clt.getRemoteCmdCode();
        mVehCtlAdapter.setCurrentVehCtlItemView(clt);
        clt.startLoadingAnim();
        switch (cmd) {
            case "00622":
                if (mBleConnected) {
                    mViewModel.bleVehicleFortification(true);
                } else {
                    mViewModel.cmdVehicleFortification(true);
                }
                HuaWeiASTools.putEvent("karry_app_car_control_car_close", new HashMap<>());
                break;
            case "00623":
                if (mBleConnected) {
                    mViewModel.bleVehicleFortification(false);
                } else {
                    mViewModel.cmdVehicleFortification(false);
                }
                HuaWeiASTools.putEvent("karry_app_car_control_car_open", new HashMap<>());
                break;

            case "00625":
                mViewModel.cmdFindVeh();
                HuaWeiASTools.putEvent("karry_app_car_control_car_search_car", new HashMap<>());
                break;
            case "00627":
                // The head-light command flips the last reported state: "1" sends false, and any
                // other value or a missing status sends true.
                boolean open = true;
                try {
                    if (mVehicleStatus != null && !TextUtils.isEmpty(mVehicleStatus.headLight)) {
                        open = !mVehicleStatus.headLight.equals("1");
                    }
                } catch (Exception e) {

                }
                mViewModel.cmdDippedHeadLight(open);
                HuaWeiASTools.putEvent("karry_app_car_control_car_light", new HashMap<>());
                break;
            default:
                break;
        }
    }

    /**
     * 根据是否车主刷新车控视图
     */
    private void refreshView() {
        mIsOwnerVeh = TBoxManager.getInstance().isSdkOwnerVehicle();
        mDataBinding.statusRefresh.updateTime.setText(getString(R.string.veh_status_update_time, "--"));
        if (!mIsOwnerVeh) { // 非车主只显示一列
            mDataBinding.vehCtlItemList.setNumColumns(1);
        }
    }

    /**
     * An empty cache is fetched again, with the failure flag cleared first. A filled cache is
     * shown without a request.
     */
    private void showVehListDialog() {
        if (mVehicleList == null || mVehicleList.isEmpty()) {
            mVehListRequestFailure = false;
            syncVehInfo(true);
        } else {
            realShowVehListDialog(mVehicleList);
        }
    }

    /**
     * Gets the bindings and then requests details for each VIN in parallel. Each binding gets its
     * position as index, because responses can arrive in any order and realShowVehListDialog sorts
     * by it. For example, with 3 bindings answering in the order 2, 0, 1, the sheet opens after
     * the third add, when the size equals mTotal, in order 0, 1, 2.
     */
    private void syncVehInfo(boolean realShow) {
        if (realShow) {
            showLoadingDialog(new LoadingDialogProperty(true, ""));
        }
        VehicleListCompatible.queryAllSDKVehicleList(bindBeans -> {
            // No bindings means there is nothing to show, so the loading dialog is simply closed.
            if (bindBeans == null || bindBeans.isEmpty()) {
                hideLoadingDialog();
                return;
            }
            synchronized (LOCK) {
                mVehicleList.clear();
                mTotal = bindBeans.size();
            }
            for (int i = 0; i < bindBeans.size(); i++) {
                bindBeans.get(i).index = i;
            }
            for (final VehicleBindBean bind : bindBeans) {
                TBoxApi.getVehicleInfo(bind.vin, new LionRequestListener<VehicleBean>() {
                    @Override
                    public void onSuccess(VehicleBean data, String traceId) {
                        synchronized (LOCK) {
                            if (mVehListRequestFailure) {
                                return;
                            }
                            mVehicleList.add(new VehicleSwitchListBean(bind.vin, data.modelName, bind.index, bind.userType, data.modelCode, data.licenseNo));
                            if (mVehicleList.size() == mTotal && realShow) {
                                realShowVehListDialog(mVehicleList);
                                hideLoadingDialog();
                            }
                        }
                    }

                    @Override
                    public void onFailure(int code, String errorMsg) {
                        // One failure clears the list and sets the flag, so any responses still
                        // pending are ignored and the next sheet opening fetches everything again.
                        synchronized (LOCK) {
                            mVehListRequestFailure = true;
                            mVehicleList.clear();
                            ToastUtils.showShort("获取车辆列表失败！");
                            hideLoadingDialog();
                        }
                    }
                });
            }
        });
    }

    /**
     * Sorts a copy so the cached list keeps its order. The row for the current default VIN is
     * preselected, or index -1 if it is absent. Picking a different VIN switches vehicles, and the
     * sheet is shown only while the fragment is added.
     */
    private void realShowVehListDialog(final List<VehicleSwitchListBean> list) {
        if (list == null || list.isEmpty()) {
            ToastUtils.showShort("暂无可以切换的车辆!");
            return;
        }
        List<VehicleSwitchListBean> data = new ArrayList<>();
        data.addAll(list);
        // Sorts by binding order, ascending.
        Collections.sort(data, (a, b) -> {
            int aIndex = a.index;
            int bIndex = b.index;
            return aIndex > bIndex ? 1 : (aIndex == bIndex ? 0 : -1);
        });
        this.mSheet = new NewAppBottomListSheet(getContext());
        int index = -1;
        String defaultVin = TBoxManager.getInstance().getDefaultVin(true);
        for (int i = 0; i < data.size(); i++) {
            if (TextUtils.equals(data.get(i).vin, defaultVin)) {
                index = i;
                break;
            }
        }
        this.mSheet.setListData(data, index, (adapter, view, position, id) -> {
            this.mSheet.dismiss();
            VehicleSwitchListBean dataBean = data.get(position);
            String vin = null;
            if (dataBean != null) {
                vin = dataBean.vin;
            }
            if (!TextUtils.equals(vin, defaultVin)) {
                updateDefaultVehicle(vin);
            } else {
                Log.e("aaa", "不用切换车辆，选择的就是当前车辆");
            }
        });
        if (this.isAdded()) {
            mSheet.show();
        }
    }

    /**
     * Loads the chosen vehicle's details, then its binding list from both the bind and grant
     * entries. For the entry whose VIN matches, it copies bindNo and authCode onto the details,
     * stores them as the default vehicle, and switches the screen directly without an EventBus
     * post.
     */
    private void updateDefaultVehicle(String vin) {
        if (TextUtils.isEmpty(vin)) {
            return;
        }
        mViewModel.getDefaultVehicleInfo(vin, true, bean -> {
            mViewModel.getVehicleList(vin, true, bindVehicleInfo -> {
                List<VehicleBindBean> tempBeans = new ArrayList<>();
                if (bindVehicleInfo != null) {
                    if (bindVehicleInfo.bindDtos != null) {
                        tempBeans.addAll(bindVehicleInfo.bindDtos);
                    }
                    if (bindVehicleInfo.grantDtos != null) {
                        tempBeans.addAll(bindVehicleInfo.grantDtos);
                    }
                    for (VehicleBindBean tempBean : tempBeans) {
                        if (tempBean != null && TextUtils.equals(vin, tempBean.vin)) {
                            bean.bindNo = tempBean.bindNo;
                            bean.authCode = tempBean.authCode;
                            TBoxManager.getInstance().updateDefaultVehicle(bean);

                            onSwitchCar(new VehicleSwitchEvent(vin));
                        }
                    }
                }
            });
        });
    }

    /**
     * An empty VIN means no vehicle, so the empty view is shown. Otherwise the stored control
     * password is cleared, MQTT is disconnected and started again, the animations are stopped, the
     * count-up is re-armed, owner state is re-read, and the new vehicle's info and functions are
     * requested.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSwitchCar(VehicleSwitchEvent event) {
        new StringBuilder().append("onSwitchCar() called with: event = [").append(event).append("]");
        if (event == null) {
            return;
        }
        if (TextUtils.isEmpty(event.getVin())) {
            showNoCar();
            return;
        }
        //清空车控密码
        TBoxManager.getInstance().updateRemoteCtrlPwd(null);
        //断开MQTT连接
        mViewModel.mqttDisconnect();
        // 重启mqtt
        mViewModel.startListenerMqtt();
        stopLightFlickerAnim();
        stopVehSearchNoticeAnim();
        stopRemainMileageAnim();
        mMileAnimFirst = true;
        refreshView();
        // 更新车辆基本信息
        mViewModel.getDefaultVehicleInfo();
        mViewModel.queryVehicleFunctions(!mIsOwnerVeh);// 特殊配置
    }

    @Override
    public void onDestroyView() {
        stopVehSearchNoticeAnim();
        stopLightFlickerAnim();
        stopRemainMileageAnim();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        TBoxCache.storeVehicleStatusBean(mVehicleStatus);
        super.onDestroy();
        if (mMapView != null) {
            mMapView.onDestroy();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 10000) {
            String pwd = data.getStringExtra("key_pwd");
            RemoteCtrlPwd ctrlPwd = new RemoteCtrlPwd(pwd);
            TBoxManager.getInstance().updateRemoteCtrlPwd(ctrlPwd);
            sendRemoteCtrlCmd(mVehCtlItemView);
            mVehCtlItemView = null;
        }
    }

    /**
     * ************************高德地图************************************
     */
    private TextureMapView mMapView;
    private AMap mAMap;
    /**
     * Touch positions and timing recorded by the map touch listener in moveTopCarLocation.
     */
    private float DownX = 0.0f, moveX;
    private float DownY = 0.0f, moveY;
    private long moveTime = 0, currentMS;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AMapLocationClient.updatePrivacyShow(SharedPrefProvider.getApplicationContext(), true, true);
        AMapLocationClient.updatePrivacyAgree(SharedPrefProvider.getApplicationContext(), true);
        if (mMapView != null) {
            mMapView.onDestroy();
        }
        mMapView = view.findViewById(R.id.center_map);
        mMapView.onCreate(savedInstanceState);
        mAMap = mMapView.getMap();
        mAMap.getUiSettings().setScaleControlsEnabled(false);
        mAMap.getUiSettings().setAllGesturesEnabled(false);
        mAMap.getUiSettings().setScaleControlsEnabled(false);
        mAMap.getUiSettings().setZoomControlsEnabled(false);
    }

    /**
     * Clears the markers and draws one car marker at the given point, with the camera at zoom 15,
     * tilt 30 and bearing 0. The touch listener is replaced on each call, so a finger lift opens
     * the location screen with the coordinates from the latest call, which are put in the bundle
     * only once a status exists.
     */
    private void moveTopCarLocation(double lat, double lng) {
        if (mAMap == null) {
            return;
        }

        mAMap.clear();

        mAMap.addMarker(new MarkerOptions()
                .position(new LatLng(lat, lng))
                .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(),
                        R.drawable.icon_control_car)))
                .draggable(true));

        CameraUpdate mCameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition(
                new LatLng(lat, lng), 15f, 0f, 30f)
        );
        mAMap.moveCamera(mCameraUpdate);
        mAMap.setOnMapTouchListener(motionEvent -> {
            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    DownX = motionEvent.getX();
                    DownY = motionEvent.getY();
                    currentMS = System.currentTimeMillis();
                    break;
                case MotionEvent.ACTION_MOVE:
                    DownX = motionEvent.getX();
                    DownY = motionEvent.getY();
                    moveX = moveX + Math.abs(motionEvent.getRawX() - DownX);
                    moveY = moveY + Math.abs(motionEvent.getRawY() - DownY);

                    break;
                case MotionEvent.ACTION_UP:
                    HuaWeiASTools.putEvent("karry_app_car_control_car_location", new HashMap<>());
                    moveTime = System.currentTimeMillis() - currentMS;
                    Intent intent = new Intent(getContext(), CarLocationActivity.class);
                    Bundle bundle = new Bundle();
                    if (mVehicleStatus != null) {
                        bundle.putString("vehicle_latitude", String.valueOf(lat));
                        bundle.putString("vehicle_longitude", String.valueOf(lng));
                    }
                    intent.putExtras(bundle);
                    startActivity(intent);
                    moveX = 0f;
                    moveY = 0f;
                    break;
            }
        });
    }

    /**
     * 必须重写以下生命周期
     */
    @Override
    public void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void logoutChangeTab(LogoutEvent log) {
        //退出登录，断开MQTT连接
        if (mViewModel != null) {
            TBoxManager.getInstance().disconnectMqtt();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
        new StringBuilder().append("onItemClick() called with: adapter = [").append(baseQuickAdapter).append("], view = [").append(view).append("], position = [").append(position).append("]");
        if (baseQuickAdapter instanceof FunListAdapter) {
            FunListItem item = (FunListItem) baseQuickAdapter.getItem(position);
            new StringBuilder().append("GsonUtils.toJson(item) = ").append(GsonUtils.toJson(item));
            switch (item.getId()) {
                case 1:
                    HuaWeiASTools.putEvent("karry_app_car_control_car_check", new HashMap<>());
                    startActivity(CheckCarActivity.class);
                    break;
                case 2:
                    HuaWeiASTools.putEvent("karry_app_car_control_car_authorization", new HashMap<>());
                    startActivity(CarAuthHomeActivity.class);
                    break;
                case 3:
                    HuaWeiASTools.putEvent("karry_app_car_control_drive_analyse", new HashMap<>());
                    startActivity(DriveAnalyseActivity2.class);
                    break;
                case 4:
                    HuaWeiASTools.putEvent("karry_app_car_control_charge_analyse", new HashMap<>());
                    startActivity(ChargeAnalysisActivity.class);
                    break;
                case 5:
                    startActivity(CargoBoxRefrigerationActivity.class);
                    break;
                case 6:
                    startActivity(ElectronicFenceActivity.class);
                    break;
                default:

                    break;
            }
        }
    }
}

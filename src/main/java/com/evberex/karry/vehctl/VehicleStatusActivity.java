/*
 * Shows a vehicle's real-time status: doors, lock, handbrake, lights, engine, mileage, power use
 * and battery voltage. The status bean comes in through the intent extra "tbox.vehicle.status" and
 * is handed to the view model in initData. The observer set up in registerViewObservable renders
 * each non-null value posted to mVehicleStatusLiveData. The default vehicle's model code, read in
 * initView, picks the four-door layout for "KT52EV" or the two-door layout for any other model.
 * Clicks refresh the status, close the screen, or open the driving analysis screen with the status
 * bean this screen was launched with.
 */
package com.evberex.karry.vehctl;

import android.content.Intent;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.evberex.karry.R;
import com.evberex.karry.databinding.ActivityVehStatusBinding;
import com.evberex.karry.tbox.TBoxManager;
import com.evberex.karry.tbox.VehicleStatusHelper;
import com.evberex.karry.tbox.bean.VehicleBean;
import com.evberex.karry.tbox.bean.VehicleStatusBean;
import com.evberex.karry.vehctl.base.BaseTransparentCheryActivity;
import com.evberex.karry.vehctl.drive.DriveAnalyseActivity2;
import com.evberex.karry.vehctl.util.VehResUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.lib.ut.util.ActivityUtils;
import com.lib.ut.util.NumberUtils;
import com.lib.ut.util.TimeUtils;

import java.math.BigDecimal;

/**
 * 车辆实时状态
 */

public class VehicleStatusActivity extends BaseTransparentCheryActivity<ActivityVehStatusBinding, VehicleViewModel> {

    /**
     * Assigned only in initParams and never replaced by live data, so the driving analysis screen
     * always receives this launch-time snapshot, not the latest update.
     */
    private VehicleStatusBean mVehicleStatus;
    /**
     * Its modelCode selects the KT52EV branch in both the observer and updateDoorStatus; when it
     * is null, the layout switch and the door background image are both skipped.
     */
    private VehicleBean mVehicleBean;

    @Override
    protected void initParams() {
        // The key must match the one used when forwarding the bean in startActivity(Class).
        mVehicleStatus = getIntent().getParcelableExtra("tbox.vehicle.status");
    }

    @Override
    public View createContentView(LayoutInflater inflater) {
        return inflate(R.layout.activity_veh_status);
    }

    @Override
    public String initTitle() {
        return getString(R.string.vehicle_status);
    }

    @Override
    protected void registerViewObservable() {
        // Null values are ignored, so the previous readings stay on screen until a non-null bean
        // arrives.
        mViewModel.mVehicleStatusLiveData.observe(this, bean -> {
            if (bean == null) {
                return;
            }
            if (mVehicleBean != null) {
                // For KT52EV, handleKt52View fills the four-door panel here, and updateDoorStatus
                // then sets the same four button enabled states again through handleKt52Ev.
                if(TextUtils.equals(mVehicleBean.modelCode, "KT52EV")){
                    // show four doors
                    mDataBinding.llFourDoors.setVisibility(View.VISIBLE);
                    mDataBinding.llTwoDoors.setVisibility(View.GONE);
                    handleKt52View(bean);
                }else{
                    // show two lock status
                    mDataBinding.llFourDoors.setVisibility(View.GONE);
                    mDataBinding.llTwoDoors.setVisibility(View.VISIBLE);
                }
            }

            // Runs for every model, even when no default vehicle is known, so the shared rows,
            // tips and mileage fields are always refreshed.
            updateDoorStatus(bean);

            // uploadTime is epoch milliseconds, shown at minute precision in the update-time
            // label.
            String uploadTime = TimeUtils.millis2String(bean.uploadTime, "yyyy-MM-dd HH:mm");
            mDataBinding.statusRefresh.updateTime.setText(getString(R.string.veh_status_update_time, uploadTime));
            mDataBinding.engineStatus.setImageResource(VehicleStatusHelper.isEngineOn(bean.vehStatus) ? R.drawable.ic_engine_started_big : R.drawable.ic_engine_stopped_big);
            mDataBinding.vehHandbrake.content.setText(VehicleStatusHelper.getBreakStatus(bean));
            // Only the handbrake colour comes from VehResUtil; its text comes from
            // VehicleStatusHelper.getBreakStatus.
            mDataBinding.vehHandbrake.content.setTextColor(VehResUtil.getHandBreakColor(mContext, bean.handBreak));

        });

    }

    /**
     * Each door's open flag comes from hasUnClosedDoor on its own field (front left, front right,
     * rear left, rear right). A door's button is enabled only while that door reads open, and its
     * label shows opened in red or closed in black.
     */
    private void handleKt52View(VehicleStatusBean vehicleStatusBean) {
        if (vehicleStatusBean == null) {
            return;
        }

        boolean isleftF = VehicleStatusHelper.hasUnClosedDoor(vehicleStatusBean.lfbfDoor);
        boolean isrightF = VehicleStatusHelper.hasUnClosedDoor(vehicleStatusBean.rhbfDoor);
        boolean isleftB = VehicleStatusHelper.hasUnClosedDoor(vehicleStatusBean.lrbfDoor);
        boolean isrightB = VehicleStatusHelper.hasUnClosedDoor(vehicleStatusBean.rrbfDoor);

        // The buttons are forced visible on every update, whatever the layout declares.
        mDataBinding.btnLeftFrontDoor.setVisibility(View.VISIBLE);
        mDataBinding.btnRightFrontDoor.setVisibility(View.VISIBLE);
        mDataBinding.btnLeftBackDoor.setVisibility(View.VISIBLE);
        mDataBinding.btnRightBackDoor.setVisibility(View.VISIBLE);

        // Here the enabled state works as the open indicator, e.g. only the rear-left door open
        // leaves only btnLeftBackDoor enabled.
        mDataBinding.btnLeftFrontDoor.setEnabled(isleftF);
        mDataBinding.btnRightFrontDoor.setEnabled(isrightF);
        mDataBinding.btnLeftBackDoor.setEnabled(isleftB);
        mDataBinding.btnRightBackDoor.setEnabled(isrightB);

        String realTimeOpenTxt = getString(R.string.veh_door_opened);
        String realTimeCloseTxt = getString(R.string.veh_door_closed);
        int colorRed = getResources().getColor(R.color.font_caution);
        int colorBlack = getResources().getColor(R.color.font_light_black);
        //车门状态设置
        mDataBinding.tvVehLFDoor.setText(isleftF ? realTimeOpenTxt : realTimeCloseTxt);
        mDataBinding.tvVehLFDoor.setTextColor(isleftF ? colorRed : colorBlack);
        mDataBinding.tvVehRFDoor.setText(isrightF ? realTimeOpenTxt : realTimeCloseTxt);
        mDataBinding.tvVehRFDoor.setTextColor(isrightF ? colorRed : colorBlack);
        mDataBinding.tvVehLBDoor.setText(isleftB ? realTimeOpenTxt : realTimeCloseTxt);
        mDataBinding.tvVehLBDoor.setTextColor(isleftB ? colorRed : colorBlack);
        mDataBinding.tvVehRBDoor.setText(isrightB ? realTimeOpenTxt : realTimeCloseTxt);
        mDataBinding.tvVehRBDoor.setTextColor(isrightB ? colorRed : colorBlack);

        //车锁状态设置
        boolean isUnLock = VehicleStatusHelper.hasUnLockDoor(vehicleStatusBean);
        mDataBinding.tvVehLockStatusFour.setText(isUnLock ? realTimeOpenTxt : realTimeCloseTxt);
        mDataBinding.tvVehLockStatusFour.setTextColor(isUnLock ? colorRed : colorBlack);

    }


    @Override
    public void initView(View view) {
        mDataBinding.titleBar.getTitleView().setTitle(initTitle());
        mDataBinding.titleBar.getTitleView().getTitleTv().setTypeface(null, Typeface.BOLD);
        mDataBinding.titleBar.getTitleView().getTitleTv().setTextColor(getResources().getColor(R.color.black_242629));
        mDataBinding.titleBar.getLeftView().setIcon(R.drawable.ic_back);
        mDataBinding.titleBar.getLineView().setVisibility(View.GONE);

        // The lock and handbrake rows reuse one item layout; hiding the icon and arrow leaves only
        // the title and content text.
        mDataBinding.vehLock.icon.setVisibility(View.GONE);
        mDataBinding.vehLock.enter.setVisibility(View.GONE);
        mDataBinding.vehHandbrake.icon.setVisibility(View.GONE);
        mDataBinding.vehHandbrake.enter.setVisibility(View.GONE);
        mDataBinding.vehLock.title.setText(R.string.veh_lock_status);
        mDataBinding.vehHandbrake.title.setText(R.string.veh_handbrake_status);

        // The observer and updateDoorStatus read this field to choose the layout, so an update
        // handled before this runs skips that choice.
        mVehicleBean = TBoxManager.getInstance().getDefaultVehicle();
    }

    @Override
    protected View[] getClickViews() {
        // onClick matches by resource id, so only the back button, the refresh button and the
        // today-mileage row do anything.
        return new View[]{mDataBinding.rlTodayMileage, mDataBinding.titleBar.getLeftView(), mDataBinding.statusRefresh.refreshBtn};
    }

    @Override
    public void onClick(View v){
        int id = v.getId();
        if (id == R.id.left_view) {
            finish();
        } else if (id == R.id.refresh_btn) {
            mViewModel.queryVehicleStatus(true);
        }else if(id == R.id.rl_today_mileage){
            // Calls the private overload below, which attaches the launch-time status bean.
            startActivity(DriveAnalyseActivity2.class);
        }
    }

    private void startActivity(Class actClass){
        Intent intent = new Intent(this, actClass);
        intent.putExtra("tbox.vehicle.status", mVehicleStatus);
        ActivityUtils.startActivity(intent);
    }

    @Override
    public void initData(View view) {
        // Seeds the view model with the intent's bean before starting the MQTT listener. The daily
        // mileage callback writes its text directly rather than going through the status observer.
        mViewModel.initVehicleStatus(mVehicleStatus);
        mViewModel.startListenerMqtt();
        mViewModel.getVehicleDailyMileage(drivMileage -> mDataBinding.tvMileageToday.setText(drivMileage));
    }

    private void updateDoorStatus(VehicleStatusBean vehicleStatusBean) {
        // Only the front pair (lfbfDoor, rhbfDoor) is read here; the rear doors affect only the
        // KT52EV buttons.
        boolean isDoorOpenLeft = VehicleStatusHelper.hasUnClosedDoor(vehicleStatusBean.lfbfDoor);
        boolean isDoorOpenRight = VehicleStatusHelper.hasUnClosedDoor(vehicleStatusBean.rhbfDoor);
        // Only the exact string "1" counts as open; null or any other value shows the closed text.
        boolean isHandBrakeOpen = TextUtils.equals(vehicleStatusBean.handBreak, "1");
        boolean isLightOpen = VehicleStatusHelper.isHeadLightOn(vehicleStatusBean.headLight);
        boolean isUnLock = VehicleStatusHelper.hasUnLockDoor(vehicleStatusBean);

        // 锁图标设置，无论哪个门车锁都是打开的
        boolean isLockOpen = isDoorOpenLeft || isDoorOpenRight;
        mDataBinding.lockStatusIcon.setImageResource(isLockOpen ? R.drawable.ic_veh_lock_opened : R.drawable.ic_veh_lock_closed);

        if (mVehicleBean != null) {
            if(TextUtils.equals(mVehicleBean.modelCode, "KT52EV")){
                // show four doors
                handleKt52Ev(vehicleStatusBean,isDoorOpenLeft, isDoorOpenRight);
            }else{
                // show two lock status

                int statusRes = getBgDoorLock(isDoorOpenLeft, isDoorOpenRight, mVehicleBean.modelCode);
                // The background picture is chosen from the front-door pair and the model code,
                // see getBgDoorLock.
                mDataBinding.lockStatusBg.setImageResource(statusRes);
            }
        }

        mDataBinding.leftLockOpenTips.setVisibility(isDoorOpenLeft ? View.VISIBLE : View.GONE);
        mDataBinding.rightLockOpenTips.setVisibility(isDoorOpenRight ? View.VISIBLE : View.GONE);

        String realTimeOpenTxt = getString(R.string.veh_door_opened);
        String realTimeCloseTxt = getString(R.string.veh_door_closed);
        int colorRed = getResources().getColor(R.color.font_caution);
        int colorBlack = getResources().getColor(R.color.font_light_black);
        // This uses the same colour resource as colorBlack, so the lock row's closed colour
        // matches the other rows.
        int colorGrayDark = getResources().getColor(R.color.font_light_black);
        //车门状态设置
        mDataBinding.lfDoorStatus.setText(isDoorOpenLeft ? realTimeOpenTxt : realTimeCloseTxt);
        mDataBinding.lfDoorStatus.setTextColor(isDoorOpenLeft ? colorRed : colorBlack);
        mDataBinding.rfDoorStatus.setText(isDoorOpenRight ? realTimeOpenTxt : realTimeCloseTxt);
        mDataBinding.rfDoorStatus.setTextColor(isDoorOpenRight ? colorRed : colorBlack);

        //手刹状态设置
        String realTimeOpenHandBreak = getString(R.string.veh_hand_break_opened);
        String realTimeCloseHandBreak = getString(R.string.veh_hand_break_close);
        mDataBinding.rfCarHandBreak.setText(isHandBrakeOpen ? realTimeOpenHandBreak : realTimeCloseHandBreak);
        // The colours run the other way from the other rows: open handbrake text is black and
        // closed is red.
        mDataBinding.rfCarHandBreak.setTextColor(isHandBrakeOpen ? colorBlack : colorRed);

        //车灯状态设置
        mDataBinding.rfCarLight.setText(isLightOpen ? realTimeOpenTxt : realTimeCloseTxt);
        mDataBinding.rfCarLight.setTextColor(isLightOpen ? colorRed : colorBlack);

        //车锁状态设置
        mDataBinding.tvVehLockStatus.setText(isUnLock ? realTimeOpenTxt : realTimeCloseTxt);
        mDataBinding.tvVehLockStatus.setTextColor(isUnLock ? colorRed : colorGrayDark);

        // 里程设置
        if (!TextUtils.isEmpty(vehicleStatusBean.mileage)) {
            String mileage = NumberUtils.format(NumberUtils.parseFloat(vehicleStatusBean.mileage), 1, false);
            mDataBinding.tvMileage.setText(mileage + "Km");
        }

        // 行驶里程设置
        if (!TextUtils.isEmpty(vehicleStatusBean.drivMileage)) {
            // BigDecimal throws NumberFormatException on a non-numeric string, and intValue drops
            // the fraction, e.g. "123.9" shows as "123Km".
            BigDecimal drivMile = new BigDecimal(vehicleStatusBean.drivMileage);
            mDataBinding.tvDriveMileage.setText(drivMile.intValue() + "Km");
        }

        // 耗电量
        if (!TextUtils.isEmpty(vehicleStatusBean.powerCons)) {

            String powerCons = NumberUtils.format(NumberUtils.parseFloat(vehicleStatusBean.powerCons), 1, false);
            mDataBinding.tvPowerCons.setText(powerCons + "kW.h");
        }

        // 平均车速
        mDataBinding.tvAvgSpeed.setText(vehicleStatusBean.avgSpeed == null ? "-" : vehicleStatusBean.avgSpeed + "Km/h");

        // Empty, null or "-1" shows "-"; any other value gets "V" appended, e.g. "13.2" becomes
        // "13.2V".
        mDataBinding.tvChargeV.setText(!TextUtils.isEmpty(vehicleStatusBean.batteryVoltage) && !TextUtils.equals("-1", vehicleStatusBean.batteryVoltage) ? vehicleStatusBean.batteryVoltage + "V" : "-");

    }

    /**
     * handle kt52ev cars, different with normal cars
     */
    private void handleKt52Ev(VehicleStatusBean vehicleStatusBean, boolean isDoorOpenLeft, boolean isDoorOpenRight) {
        // The front flags come from the caller and the rear flags are computed here, so all four
        // buttons follow the same hasUnClosedDoor rule as handleKt52View.
        boolean isLB = VehicleStatusHelper.hasUnClosedDoor(vehicleStatusBean.lrbfDoor);
        boolean isRB = VehicleStatusHelper.hasUnClosedDoor(vehicleStatusBean.rrbfDoor);

        mDataBinding.btnLeftFrontDoor.setEnabled(isDoorOpenLeft);
        mDataBinding.btnRightFrontDoor.setEnabled(isDoorOpenRight);
        mDataBinding.btnLeftBackDoor.setEnabled(isLB);
        mDataBinding.btnRightBackDoor.setEnabled(isRB);
    }

    /**
     * Maps the front-door pair to a per-model drawable: left only, right only, both open, or both
     * closed, which is shown as the locked picture.
     */
    private int getBgDoorLock(boolean isDoorOpenLeft, boolean isDoorOpenRight, String  modelCode){
        if(isDoorOpenLeft && !isDoorOpenRight){
            //左门开
            return VehResUtil.getStatusLeftOpenFromCode(modelCode);
        }else if(!isDoorOpenLeft && isDoorOpenRight){
            //右门开
            return VehResUtil.getStatusRightOpenFromCode(modelCode);
        }else if(isDoorOpenLeft && isDoorOpenRight){
            //双门开
            return VehResUtil.getStatusOpenFromCode(modelCode);
        }else{
            //车门都关闭,也就是锁关闭
            return VehResUtil.getStatusLockFromCode(modelCode);
        }
    }

    @Override
    protected void setStatusBarStyle(boolean supportFullScreen) {
        super.setStatusBarStyle(supportFullScreen);
        // Builds the immersion bar after the base style, giving a transparent status bar with dark
        // icons and a white navigation bar.
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.transparentStatusBar()
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(false)
                .statusBarColor(R.color.transparent)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    /**
     * Same four-way choice as the three-argument version, but it returns fixed drawables that
     * ignore the model code.
     */
    @Deprecated
    private int getBgDoorLock(boolean isDoorOpenLeft, boolean isDoorOpenRight){
        if(isDoorOpenLeft && !isDoorOpenRight){
            //左门开
            return R.drawable.bg_veh_status_left_open;
        }else if(!isDoorOpenLeft && isDoorOpenRight){
            //右门开
            return R.drawable.bg_veh_status_right_open;
        }else if(isDoorOpenLeft && isDoorOpenRight){
            //双门开
            return R.drawable.bg_veh_status_open;
        }else{
            //车门都关闭,也就是锁关闭
            return R.drawable.bg_veh_status_lock;
        }
    }

    @Override
    public int initVariableId() {
        return 4;
    }
}

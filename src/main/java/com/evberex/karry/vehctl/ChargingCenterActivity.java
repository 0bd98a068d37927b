/*
 * Shows the charging screen for one vehicle and keeps it in step with the vehicle status. The
 * status bean passed in the intent seeds the view model, which also starts listening over MQTT.
 * Every non-null status the view model's live data emits redraws four things: the update time, the
 * charge state with its SOC, the plug state and the battery health. The refresh button asks the
 * view model to query the status again, and the back arrow closes the screen.
 */
package com.evberex.karry.vehctl;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;

import com.evberex.karry.R;
import com.evberex.karry.databinding.ActivityChargingBinding;
import com.evberex.karry.tbox.VehicleStatusHelper;
import com.evberex.karry.tbox.bean.VehicleStatusBean;
import com.evberex.karry.vehctl.base.BaseTransparentCheryActivity;
import com.evberex.karry.vehctl.util.VehCtlUtil;
import com.evberex.karry.vehctl.util.VehResUtil;
import com.lib.ut.util.TimeUtils;

@Deprecated
public class ChargingCenterActivity extends BaseTransparentCheryActivity<ActivityChargingBinding, VehicleViewModel> {

    /**
     * Status read from the intent extra; it is used only to seed the view model in initData.
     */
    private VehicleStatusBean mVehicleStatus;


    @Override
    protected void initParams() {
        // If the extra is absent this stays null, and that null is what initData hands to the view
        // model.
        mVehicleStatus = getIntent().getParcelableExtra("tbox.vehicle.status");
    }

    @Override
    public String initTitle() {
        return getString(R.string.charging_center);
    }

    @Override
    public View createContentView(LayoutInflater inflater) {
        return inflate(R.layout.activity_charging);
    }

    @Override
    protected void registerViewObservable() {
        //注册viewmodel
        mViewModel.mVehicleStatusLiveData.observe(this, vehicleStatusBean -> {
            // A null emission is ignored, so the screen keeps whatever was drawn from the last
            // non-null status.
            if (vehicleStatusBean == null) {
                return;
            }

            // 更新时间
            String date = TimeUtils.millis2String(vehicleStatusBean.uploadTime, "yyyy-MM-dd HH:mm");
            mDataBinding.statusRefresh.updateTime.setText(getString(R.string.veh_status_update_time, date));
            updateChargingStatus(vehicleStatusBean.chargeStatus, vehicleStatusBean.soc);
            updateChargingPlugStatus(vehicleStatusBean.chargingGunStatus);
            updateBatteryHealthStatus(vehicleStatusBean.batteryHealthIndex);

        });

    }

    /**
     * 充电状态
     *
     * @param chargingStatus
     */
    private void updateChargingStatus(String chargingStatus, String strSoc) {
        // 更新电量
        String socStr = VehCtlUtil.getSoc(TextUtils.isEmpty(strSoc) ? "0" : strSoc, 1);
        // A null status becomes a text that matches none of the codes below, so it falls through
        // to the default branch with status -1.
        String chargingStatusStr = chargingStatus == null ? "未知" : chargingStatus;
        String desc = null;
        int status = -1;
        // These defaults (plain font colour, inactive plug icon) are what the not-charging and
        // unknown branches keep.
        @ColorRes int color = R.color.font_light_black;
        @DrawableRes int chargingPlugDrawable = R.drawable.ic_charging_plug_inactive;
        // Maps the raw code to an index: "1" parked charging, "2" driving charging, "3" not
        // charging, "4" charge complete while parked. For example, "4" gives 3, which shows the
        // complete text with the active plug and the charging colour.
        switch (chargingStatusStr) {
            case "1": //停车充电
                status = 0;
                break;
            case "2": //行车充电
                status = 1;
                break;
            case "3": //未充电
                status = 2;
                break;
            case "4": //充电完成（停车）
                status = 3;
                break;
            default:
                break;
        }
        switch (status) {
            case 0:
                desc = getString(R.string.charging_engine_stopped, socStr);
                chargingPlugDrawable = R.drawable.ic_charging_plug_active;
                color = R.color.battery_charging;
                break;
            case 1: //行车充电时不更新显示
                desc = getString(R.string.charging_engine_driving, socStr);
                // The driving-charging case returns before any view is touched, so the previous
                // text, colour, icon and animation stay on screen.
                return;
            case 2:
                desc = getString(R.string.charging_no, socStr);
                break;
            case 3:
                desc = getString(R.string.charging_complete, socStr);
                chargingPlugDrawable = R.drawable.ic_charging_plug_active;
                color = R.color.battery_charging;
                break;
            default:
                // Unknown codes show dashes, a dot and the SOC, so a socStr of "80" is rendered as
                // "--·80%".
                desc = "--" + "·" + socStr + "%";
                break;
        }

        mDataBinding.chargingStatus.setTextColor(getColor(color));
        mDataBinding.chargingStatus.setText(desc);
        mDataBinding.chargingStatus.setCompoundDrawablesWithIntrinsicBounds(getDrawable(chargingPlugDrawable), null, null, null);
        // The diffuse animation is decided by the helper from the raw code, not from the status
        // index above, and it is only started when the helper reports charging.
        boolean isBatteryCharging = VehicleStatusHelper.isBatteryCharging(chargingStatusStr);
        if (isBatteryCharging) {
            mDataBinding.chargingDiffuseAnim.setVisibility(View.VISIBLE);
            mDataBinding.chargingDiffuseAnim.start();

        } else {
            mDataBinding.chargingDiffuseAnim.setVisibility(View.GONE);
        }


    }

    /**
     * 充电枪状态
     */
    private void updateChargingPlugStatus(String chargePlug) {
        // The helper turns the raw plug code into display text, and that text is set as is.
        String plugStatus = VehicleStatusHelper.getChargingPlugStatus(chargePlug);
        mDataBinding.chargePlug.content.setText(plugStatus);
    }

    /**
     * 电池健康状态
     *
     * @param value
     */
    private void updateBatteryHealthStatus(String value) {
        // Any exception thrown while parsing the value or looking up its colour and text ends in
        // "--"; in that case the text colour is left as it was.
        int color = 0;
        try {
            int percent = VehCtlUtil.getIntNum(value);
            color = VehResUtil.getBatteryHealthColor(this, percent);
            String batteryHealthStatus = VehResUtil.getBatteryHealthText(percent);
            mDataBinding.batteryHealthStatus.content.setTextColor(color);
            mDataBinding.batteryHealthStatus.content.setText(batteryHealthStatus);
        } catch (Exception e) {
            mDataBinding.batteryHealthStatus.content.setText("--");
        }
    }

    @Override
    public void initView(View view) {
        mDataBinding.titleBar.getTitleView().setTitle(initTitle());
        mDataBinding.titleBar.getLineView().setVisibility(View.GONE);
        // The plug and battery rows share a row layout, and here only their title and content are
        // shown; the icon and the enter arrow are hidden.
        mDataBinding.chargePlug.icon.setVisibility(View.GONE);
        mDataBinding.chargePlug.enter.setVisibility(View.GONE);
        mDataBinding.batteryHealthStatus.icon.setVisibility(View.GONE);
        mDataBinding.batteryHealthStatus.enter.setVisibility(View.GONE);
        mDataBinding.titleBar.getTitleView().getTitleTv().setTextColor(getResources().getColor(R.color.black_242629));
        mDataBinding.titleBar.getLeftView().setIcon(R.drawable.back_dark);
        mDataBinding.chargePlug.title.setText(R.string.charging_plug_status);
        mDataBinding.batteryHealthStatus.title.setText(R.string.battery_health_status);

    }

    @Override
    protected View[] getClickViews() {
        // Only these two views are routed to onClick, and the ids checked there must match them.
        return new View[]{mDataBinding.titleBar.getLeftView(), mDataBinding.statusRefresh.refreshBtn};
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.left_view) {
            finish();
        } else if (id == R.id.refresh_btn) {
            //刷新充电状态
            mViewModel.queryVehicleStatus(true);
        }
    }

    @Override
    public void initData(View view) {

        // Seeds the view model with the status from the intent before MQTT listening starts, so a
        // status is available before any push arrives.
        mViewModel.initVehicleStatus(mVehicleStatus);
        mViewModel.startListenerMqtt();
    }

    @Override
    public int initVariableId() {
        return 2;
    }

}

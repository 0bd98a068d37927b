/*
 * Cargo-box chiller screen. It shows temperature, humidity, chiller on/off and defrost state from
 * the ViewModel's vehicle status, and the warning ranges and target temperature from the control
 * settings. A command runs along this path: a click opens a confirmation dialog (through a bottom
 * sheet for start cooling), onVehItemClick checks the control password, and then either
 * sendRemoteCtrlCmd runs or the password screen opens, with onActivityResult sending the command
 * afterwards. The reply comes through mRemoteCtrl into onRemoteCtlCallback, which flips the item's
 * status. mVehCtlItemView holds the item waiting for a reply and blocks any second command until
 * it is cleared.
 */
package com.evberex.karry.vehctl.cargobox;

import android.content.Intent;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.Observer;

import com.evberex.karry.R;
import com.evberex.karry.databinding.ActivityCargoBoxRefrigerationBinding;
import com.evberex.karry.tbox.RemoteCtrlPwd;
import com.evberex.karry.tbox.TBoxManager;
import com.evberex.karry.tbox.bean.VehicleStatusBean;
import com.evberex.karry.tbox.common.SimpleListener;
import com.evberex.karry.util.ToastMaster;
import com.evberex.karry.vehctl.IVehRemoteCtrl;
import com.evberex.karry.vehctl.RemoteCtrlCallback;
import com.evberex.karry.vehctl.RemoteCtrlCallbackHelper;
import com.evberex.karry.vehctl.base.BaseTransparentCheryActivity;
import com.evberex.karry.vehctl.pwd.VehCtrlPwdActivity;
import com.evberex.karry.vehctl.util.VehCtlUtil;
import com.evberex.karry.vehctl.util.VehStatusUtil;
import com.evberex.karry.vehctl.view.VehCtrlItemStatusView;
import com.evberex.karry.widget.CommonAlertDialog;
import com.solsalix.template.bar.TitleBar;
import com.lib.ut.util.ActivityUtils;
import com.lib.ut.util.TimeUtils;
import com.lib.ut.util.ToastUtils;
import com.zenrilia.winmunet.bean.ColdMachineControlBean;

public class CargoBoxRefrigerationActivity extends BaseTransparentCheryActivity<ActivityCargoBoxRefrigerationBinding, CargoBoxRefrigerationViewModel> implements IVehRemoteCtrl {
    private static final String TAG = "CargoBoxRefrigeration";
    private TitleBar mTitleBar;
    /**
     * Both sheets are created lazily by their getters and shared by the status observer and the
     * click handlers.
     */
    private ControlHumidityBottomSheet humidityBottomSheet = null;
    private ControlTemperatureBottomSheet temperatureBottomSheet = null;

    /**
     * Non-null while a command is waiting for its reply or for the password screen. onVehItemClick
     * refuses new commands during that time.
     */
    private VehCtrlItemStatusView mVehCtlItemView;//当前被点击的车控UI
    private VehicleStatusBean mVehicleStatus;


    @Override
    protected void initParams() {
        super.initParams();
        // The initial status handed over by the launching screen may be null; initData passes it
        // to the ViewModel.
        mVehicleStatus = getIntent().getParcelableExtra("tbox.vehicle.status");
    }

    @Override
    public void initView(View content) {
        super.initView(content);
        mTitleBar = mDataBinding.titleBar;
        mTitleBar.setBackgroundColor(getResources().getColor(R.color.white));
        mTitleBar.getTitleView().setTitle(initTitle());
        mTitleBar.getLineView().setVisibility(View.GONE);
        mTitleBar.getTitleView().getTitleTv().setTypeface(null, Typeface.BOLD);
        mTitleBar.getTitleView().getTitleTv().setTextColor(getResources().getColor(R.color.black_242629));
        mTitleBar.getLeftView().setIcon(R.drawable.ic_back);
        mTitleBar.getLeftView().setOnClickListener(v -> finish());
        mTitleBar.getRightView().setVisibility(View.GONE);
    }

    @Override
    protected void registerViewObservable() {
        // Null updates are ignored. Each status update refreshes the main card and both sheets,
        // creating a sheet on its first use.
        mViewModel.mVehicleStatusLiveData.observe(this, vehicleStatus -> {
            if (vehicleStatus == null) {
                return;
            }

            updateChillerStatus(vehicleStatus);
            getHumidityBottomSheet().updateUI(vehicleStatus);
            getTemperatureBottomSheet().updateUI(vehicleStatus);

        });
        /*已获取到登录vin码，并连接mqtt*/
        mViewModel.getTBoxReady().observe(this, tBoxReady -> {
        });
        mViewModel.mRemoteCtrl.observe(this, remoteCtrlCallback -> onRemoteCtlCallback(remoteCtrlCallback));
        mViewModel.controlBeanUISettingLiveData.observe(this, new Observer<ColdMachineControlBean>() {
            @Override
            public void onChanged(ColdMachineControlBean contorlBean) {
                if (contorlBean == null) {
                    return;
                }

                mDataBinding.humidityAlertDesc.setText("安全范围：" + VehCtlUtil.getFormateString(contorlBean.getHumidityWarningLower()) + "% ~ " + VehCtlUtil.getFormateString(contorlBean.getHumidityWarningUpper(), "100") + "%");
                mDataBinding.tvEarlyWarningTemperatureRange.setText(
                        VehCtlUtil.getFormateString(contorlBean.getTemperatureWarningLower()) + "℃ 至 " + VehCtlUtil.getFormateString(contorlBean.getTemperatureWarningUpper()) + "℃");
                mDataBinding.tvTemperatureFlag.setText(VehCtlUtil.getFormateString(contorlBean.getTargetTemperature()) + "℃");

            }
        });
    }

    private void updateChillerStatus(VehicleStatusBean vehicleStatus) {
        // uploadTime is treated as epoch milliseconds and shown to the minute.
        String updateTimeFormat = TimeUtils.millis2String(vehicleStatus.uploadTime, "yyyy-MM-dd HH:mm");
        mDataBinding.statusRefresh.updateTime.setText(getString(R.string.veh_status_update_time, updateTimeFormat));

        boolean refrigeration = VehStatusUtil.isChillerOn(vehicleStatus);
        mDataBinding.tvRefrigerationState.setText(refrigeration ? "开启" : "关闭");
        mDataBinding.tvTemperature.setText(VehStatusUtil.chillerTemperature(vehicleStatus));
        mDataBinding.tvHumidity.setText(VehStatusUtil.chillerHumidity(vehicleStatus));
        // Status 1 shows an item as on and 0 as off, the two values toggleStatus swaps.
        mDataBinding.startCooling.setCurrentStatus(refrigeration ? 1 : 0);
        mDataBinding.dehumidify.setCurrentStatus(VehStatusUtil.isFrost(vehicleStatus) ? 1 : 0);
    }


    @Override
    public void initData(View view) {
        mViewModel.initVehicleStatus(mVehicleStatus);
        mViewModel.startListenerMqtt();
    }

    @Override
    public String initTitle() {
        return "货箱制冷";
    }

    @Override
    public View createContentView(LayoutInflater layoutInflater) {
        return inflate(R.layout.activity_cargo_box_refrigeration);
    }


    @Override
    public int initVariableId() {
        return 4;
    }

    @Override
    protected View[] getClickViews() {
        return new View[]{
                mDataBinding.statusRefresh.refreshBtn,
                mDataBinding.humidityAlert,
                mDataBinding.tvTemperature,
                mDataBinding.targetHumidity,
                mDataBinding.tvTemperatureFlag,
                mDataBinding.startCooling,
                mDataBinding.stopCooling,
                mDataBinding.dehumidify
        };
    }

    @Override
    public void onClick(View v) {
        // A single dialog is created per click and reused by whichever branch runs.
        CommonAlertDialog dialog = new CommonAlertDialog(this);
        switch (v.getId()) {
            case R.id.refresh_btn:
                mViewModel.queryVehicleStatus(true);
                break;
            case R.id.humidity_alert: {
                ControlHumidityBottomSheet humidityBottomSheet = getHumidityBottomSheet();
                // The listener is set again on every open, so it always uses this click's dialog.
                // Confirming sends the whole current settings bean directly, without the password
                // check or the pending-item lock.
                humidityBottomSheet.setRightBtnClickListener(v1 -> {
                    ColdMachineControlBean machineControlBean = mViewModel.controlBeanUISettingLiveData.getValue();
                    if (machineControlBean == null) {
                        ToastMaster.showLongToastMsg("获取数据失败");
                        return;
                    }
                    // The numbers are read from the settings at the moment the sheet button is
                    // pressed.
                    String msg = "货箱温度超出温度安全范围，您将收到消息提醒请，请确认:\n·安全范围" + machineControlBean.getHumidityWarningLower() + "%-" + machineControlBean.getHumidityWarningUpper() + "%";
                    dialog.showCloseDialog("设置湿度预警", msg, new CommonAlertDialog.DialogCallBack() {
                        @Override
                        public void confirm() {
                            mViewModel.cmdColdMachineCtrl(machineControlBean);
                        }

                        @Override
                        public void cancel() {
                        }
                    }, 0);
                });
                humidityBottomSheet.show();
                break;
            }
            case R.id.start_cooling: {
                ControlTemperatureBottomSheet temperatureBottomSheet = getTemperatureBottomSheet();
                // Checking the settings here matters because sendRemoteCtrlCmd later reads the
                // target temperature and warning bounds from them for start cooling.
                temperatureBottomSheet.setRightBtnClickListener(v1 -> {
                    ColdMachineControlBean contorlBean = mViewModel.controlBeanUISettingLiveData.getValue();
                    if (contorlBean == null) {
                        ToastMaster.showLongToastMsg("获取数据失败");
                        return;
                    }
                    String tmsg = "如果车辆未启动，开启冷机车辆会自动启动，开启冷机1小时后如果出现货箱温度超出预警范围，您将会收到消息提醒，请确认:\n·目标温度：" + contorlBean.getTargetTemperature() + "℃\n·预警范围：" + contorlBean.getTemperatureWarningLower() + "℃至" + contorlBean.getTemperatureWarningUpper() + "℃";
                    dialog.showCloseDialog("确认开启冷机", tmsg, new CommonAlertDialog.DialogCallBack() {
                        @Override
                        public void confirm() {
                            // Start cooling goes through onVehItemClick, so the password check and
                            // the single-command lock apply.
                            onVehItemClick((VehCtrlItemStatusView) v);
                        }

                        @Override
                        public void cancel() {
                        }
                    }, 0);


                });
                temperatureBottomSheet.show();
                break;
            }
            case R.id.stop_cooling:
                dialog.showCloseDialog("确认关闭冷机", "是否确认关闭冷机？", new CommonAlertDialog.DialogCallBack() {
                    @Override
                    public void confirm() {
                        onVehItemClick((VehCtrlItemStatusView) v);
                    }

                    @Override
                    public void cancel() {
                    }
                });
                break;
            case R.id.dehumidify:
                String msg="请在冷机开启状态下开启除霜，开启除霜后在1小时内不允许手动除霜!";
                dialog.showCloseDialog("确认开启除霜", msg, new CommonAlertDialog.DialogCallBack() {
                    @Override
                    public void confirm() {
                        // Defrost needs the settings because sendRemoteCtrlCmd copies the humidity
                        // bounds from them.
                        if (mViewModel.controlBeanUISettingLiveData.getValue() == null) {
                            ToastMaster.showLongToastMsg("获取数据失败");
                            return;
                        }
                        onVehItemClick((VehCtrlItemStatusView) v);
                    }

                    @Override
                    public void cancel() {
                    }
                });
                break;
        }
    }


    private ControlHumidityBottomSheet getHumidityBottomSheet() {
        if (humidityBottomSheet == null) {
            humidityBottomSheet = new ControlHumidityBottomSheet(this, mViewModel);
        }

        return humidityBottomSheet;
    }


    private ControlTemperatureBottomSheet getTemperatureBottomSheet() {
        if (temperatureBottomSheet == null) {
            temperatureBottomSheet = new ControlTemperatureBottomSheet(this, mViewModel);
        }
        return temperatureBottomSheet;
    }


    private void onVehItemClick(VehCtrlItemStatusView v) {
        // Clicks are ignored while the item is animating. They are refused with a toast while
        // another command is still pending.
        if (v.isAnimRunning()) {
            return;
        }
        if (mVehCtlItemView != null) {
            ToastUtils.showShort(R.string.click_too_fast);
            return;
        }
        VehCtlUtil.checkCtrlPwdValid(new SimpleListener<Boolean>() {
            @Override
            public void onDone(Boolean valid) {
                // The item is recorded before either path, so both onActivityResult and
                // onRemoteCtlCallback can find it.
                mVehCtlItemView = v;
                if (valid) {
                    sendRemoteCtrlCmd(v);
                } else {
                    Intent intent = new Intent(mContext, VehCtrlPwdActivity.class);
                    // onActivityResult checks only the result code, not the 1001 request code.
                    intent.putExtra("key_action_pwd", 3);
                    ActivityUtils.startActivityForResult(CargoBoxRefrigerationActivity.this, intent, 1001);
                }
            }
        });
    }

    @Override
    public void sendRemoteCtrlCmd(VehCtrlItemStatusView v) {
        // This can be null when onActivityResult runs after the pending item has already been
        // cleared.
        if (v == null) {
            return;
        }
        v.isOpened();
        v.startLoadingAnim();

        // Which fields are filled depends on which item v is, compared by reference. Start cooling
        // copies the target temperature and temperature bounds from the current settings, and
        // defrost copies the humidity bounds. The confirm paths checked that those settings were
        // non-null.
        ColdMachineControlBean contorller = new ColdMachineControlBean();
        if (v == mDataBinding.startCooling) {
            contorller.setColdMachineSwitch(1);
            contorller.setColdWorkMode(1);
            contorller.setTargetTemperature(mViewModel.controlBeanUISettingLiveData.getValue().getTargetTemperature());
            contorller.setTemperatureWarningUpper(mViewModel.controlBeanUISettingLiveData.getValue().getTemperatureWarningUpper());
            contorller.setTemperatureWarningLower(mViewModel.controlBeanUISettingLiveData.getValue().getTemperatureWarningLower());
            contorller.setTemperatureWarnControl(1);

        } else if (v == mDataBinding.stopCooling) {
            contorller.setColdMachineSwitch(2);
            contorller.setColdWorkMode(0);
        } else if (v == mDataBinding.dehumidify) {

            contorller.setColdMachineSwitch(0);
            contorller.setColdWorkMode(2);

            contorller.setHumidityWarningUpper(mViewModel.controlBeanUISettingLiveData.getValue().getHumidityWarningUpper());
            contorller.setHumidityWarningLower(mViewModel.controlBeanUISettingLiveData.getValue().getHumidityWarningLower());
            contorller.setTemperatureWarnControl(1);

        }

        mViewModel.cmdColdMachineCtrl(contorller);
    }

    @Override
    public void onRemoteCtlCallback(RemoteCtrlCallback cb) {
        // The pending item is captured and cleared first, so the lock is released whatever the
        // outcome, and the helper still gets the right view.
        VehCtrlItemStatusView vehCtlItemView = mVehCtlItemView;
        mVehCtlItemView = null;
        RemoteCtrlCallbackHelper.handle(mContext, cb, vehCtlItemView, (integer, contentModel) -> {

            // When the helper reports content that should not change the item, the shown status
            // stays as it was. Otherwise it is flipped.
            if (VehCtlUtil.skipUpdateItemStatus(contentModel)) {
                return;
            }

            toggleStatus(vehCtlItemView);
        });
    }

    /**
     * -1 is left alone, 1 and 0 swap, and any other value is written back unchanged.
     */
    public void toggleStatus(VehCtrlItemStatusView mVehCtlItemView) {
        int status = mVehCtlItemView.getCurrentStatus();
        if (status == -1) {
            return;
        }
        if (status == 1) {
            status = 0;
        } else if (status == 0) {
            status = 1;
        }
        mVehCtlItemView.setCurrentStatus(status);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 10000 carries the new password under "key_pwd". It is saved in TBoxManager and
        // then the pending command is sent. Any other result drops the pending item, which
        // releases the lock.
        if (resultCode == 10000) {
            String pwd = data.getStringExtra("key_pwd");
            RemoteCtrlPwd rcPwd = new RemoteCtrlPwd(pwd);
            TBoxManager.getInstance().updateRemoteCtrlPwd(rcPwd);
            sendRemoteCtrlCmd(mVehCtlItemView);
        } else {
            mVehCtlItemView = null;
        }
    }

}

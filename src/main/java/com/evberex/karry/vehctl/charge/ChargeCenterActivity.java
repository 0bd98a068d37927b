/*
 * Screen for the charge reservation and the travel-preheat reservation of the default vehicle,
 * plus a live battery and charging display. Vehicle status arrives first from the launching intent
 * and then from the view model's live data. Each status update redraws the battery view and
 * re-queries both reservations from the server, which sets the two switches and the time labels. A
 * tap on a switch checks the control password, opens the password page when it is invalid, then
 * sends a command through the view model and swaps the switch for a spinning loader. The
 * remote-control observer swaps the switch back and reloads once the command result comes back.
 */
package com.evberex.karry.vehctl.charge;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evberex.karry.R;
import com.evberex.karry.TransactionUtil;
import com.evberex.karry.activity.webview.WebViewActivity;
import com.evberex.karry.databinding.ActivityChargeCenterBinding;
import com.evberex.karry.tbox.RemoteCtrlPwd;
import com.evberex.karry.tbox.TBoxManager;
import com.evberex.karry.tbox.VehicleAuthCompatible;
import com.evberex.karry.tbox.VehicleStatusHelper;
import com.evberex.karry.tbox.bean.ChargingHistoryBean;
import com.evberex.karry.tbox.bean.LocalCmdChargeBean;
import com.evberex.karry.tbox.bean.ReservationTravel;
import com.evberex.karry.tbox.bean.VehFuncBean;
import com.evberex.karry.tbox.bean.VehFuncListBean;
import com.evberex.karry.tbox.bean.VehicleBean;
import com.evberex.karry.tbox.bean.VehicleStatusBean;
import com.evberex.karry.util.DataUtils;
import com.evberex.karry.util.DateUtil;
import com.evberex.karry.util.DensityUtil;
import com.evberex.karry.util.HuaWeiASTools;
import com.evberex.karry.util.Logger;
import com.evberex.karry.util.ToastTool;
import com.evberex.karry.vehctl.RemoteCtrlCallbackHelper;
import com.evberex.karry.vehctl.VehicleViewModel;
import com.evberex.karry.vehctl.base.BaseTransparentCheryActivity;
import com.evberex.karry.vehctl.pwd.VehCtrlPwdActivity;
import com.evberex.karry.vehctl.util.VehCtlUtil;
import com.evberex.karry.vehctl.util.VehResUtil;
import com.common.aac.event.LoadingDialogProperty;
import com.solsalix.template.bar.TitleBar;
import com.gyf.immersionbar.ImmersionBar;
import com.lib.ut.util.ActivityUtils;
import com.zenrilia.winmunet.bean.CmdChargeBean;
import com.zenrilia.winmunet.bean.CmdReservationTravelBean;
import com.zenrilia.winmunet.bean.PageInfos;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * 充电中心
 */
public class ChargeCenterActivity extends BaseTransparentCheryActivity<ActivityChargeCenterBinding, VehicleViewModel> {

    private RelativeLayout mSupportRv;
    /**
     * True until the first status update, so only the first battery-level update is animated.
     */
    private boolean mFirstLoad = true;
    private TextView mOrderTimeTv;
    private Button mChargeBtn;
    private ImageView mCarIv;
    private TextView mPreheatTimeTv;
    /**
     * Preheat hour and minute as strings, filled by the preheat time page or the server
     * reservation; the preheat switch refuses to submit while either is empty.
     */
    private String mSelectHours;
    private String mSelectMinute;
    /**
     * True means a single preheat, false means daily; preheatSubmit turns this into the day list
     * it sends.
     */
    private boolean mPreheatType;
    /**
     * One animator shared by the charge and preheat spinners; starting one cancels the other, so
     * only one spinner turns at a time.
     */
    private ObjectAnimator mLoadingAnimation;
    /**
     * Length of a yyMMddHHmmss string, the form in which reservation times are sent and received.
     */
    private static final int S_CORRECT_DATE_LENGTH = 12;
    /**
     * Pending charge reservation that submit sends; it is rebuilt from the server when the first
     * history entry has charging type 1, or from the time-set page result, and submit refuses to
     * run while it is null.
     */
    private CmdChargeBean mCmdChargeBean;

    @Override
    public String initTitle() {
        return getString(R.string.charge_center);
    }

    @Override
    public void initData(View contentView) {
        // The status passed by the caller may be missing; updateCarStatus then returns without
        // drawing, and the screen waits for live data.
        Intent intent = getIntent();
        VehicleStatusBean carBean = intent.getParcelableExtra("tbox.vehicle.status");
        mViewModel.initVehicleStatus(carBean);
        // MQTT listening feeds mVehicleStatusLiveData, whose observer calls updateCarStatus again
        // on each update.
        mViewModel.startListenerMqtt();
        updateCarStatus(carBean);
        // Command code 00720 reveals the charge reservation row and 00810 the travel reservation
        // block; this loop only ever makes them visible and never hides them.
        VehFuncListBean vehFuncListBean = TBoxManager.getInstance().getVehFuncListBean();
        if (vehFuncListBean != null && vehFuncListBean.funs != null) {
            for (VehFuncBean fun : vehFuncListBean.funs) {
                if (fun == null) continue;
                if (TextUtils.equals(fun.cmdCode, "00720")) {
                    mSupportRv.setVisibility(View.VISIBLE);
                }
                if (TextUtils.equals(fun.cmdCode, "00810")) {
                    mDataBinding.clOrderTravel.setVisibility(View.VISIBLE);
                }
            }
        }
        VehicleBean defaultVehicle = TBoxManager.getInstance().getDefaultVehicle();
        if (defaultVehicle != null) {
            mCarIv.setImageResource(VehResUtil.getCarPicFromModelCode(defaultVehicle.modelCode));
        }
    }

    /**
     * Shows a dialog only when asked, so background refreshes from updateCarStatus stay silent and
     * a refresh after a command success shows one.
     */
    private void loadChargeStatus(boolean showLoading) {
        if (showLoading) {
            showLoadingDialog(new LoadingDialogProperty(false, "loading"));
        }
        VehicleAuthCompatible.checkChargeStatus(cmdChargeStatusCheckBean -> {
            if (cmdChargeStatusCheckBean != null) {
                List<ChargingHistoryBean> chargingHistoryBeans = cmdChargeStatusCheckBean.chargingHistory;
                // An empty or missing history turns the charge switch off, while a null first
                // entry leaves the switch as it was.
                if (chargingHistoryBeans != null && !chargingHistoryBeans.isEmpty()) {
                    ChargingHistoryBean chargingHistoryBean = chargingHistoryBeans.get(0);
                    if (chargingHistoryBean != null) {
                        // Only charging type 1 marks an active reservation; its cycle "0" maps to
                        // cycle type 1 (single) and anything else to 2 (daily), the same numbering
                        // the time-set result uses.
                        if (chargingHistoryBean.getChargingType() == 1) {
                            mCmdChargeBean = new CmdChargeBean(chargingHistoryBean.getChargingType(),
                                    TextUtils.equals(chargingHistoryBean.getCycle(), "0") ? 1 : 2,
                                    chargingHistoryBean.getStartDate(),
                                    chargingHistoryBean.getEndDate());
                            // Both times must be 12 characters to be split by handleResDate;
                            // otherwise the server's own content text is shown.
                            if (chargingHistoryBean.getStartDate().length() == S_CORRECT_DATE_LENGTH
                                    && chargingHistoryBean.getEndDate().length() == S_CORRECT_DATE_LENGTH) {
                                mOrderTimeTv.setText((TextUtils.equals(chargingHistoryBean.getCycle(), "0") ? "单次 " : "每天 ") + handleResDate(chargingHistoryBean.getCycle(), chargingHistoryBean.getStartDate())
                                        + " 至 " + handleResDate(chargingHistoryBean.getCycle(), chargingHistoryBean.getEndDate()));
                            } else {
                                mOrderTimeTv.setText(chargingHistoryBean.getContent());
                            }
                        }
                        mChargeBtn.setActivated(chargingHistoryBean.getChargingType() == 1);
                    }
                } else {
                    mChargeBtn.setActivated(false);
                }
            }
            // Runs whether or not the callback brought data, so a dialog opened here is always
            // dismissed.
            if (showLoading) {
                hideLoadingDialog();
            }
        });
    }

    @Override
    protected void registerViewObservable() {
        // Null emissions are ignored, so the last drawn status stays on screen.
        mViewModel.mVehicleStatusLiveData.observe(this, vehicleStatusBean -> {
            if (vehicleStatusBean == null) {
                return;
            }
            Logger.d("mVehicleStatusLiveData", "refresh car data");
            updateCarStatus(vehicleStatusBean);
        });
    }

    @Override
    public void initView(View contentView) {
        super.initView(contentView);
        final TitleBar titleBar = contentView.findViewById(R.id.title_bar);
        titleBar.getTitleView().setTitle(initTitle());
        titleBar.getLineView().setVisibility(View.GONE);
        titleBar.getTitleView().getTitleTv().setTypeface(null, Typeface.BOLD);
        titleBar.getTitleView().getTitleTv().setTextColor(getResources().getColor(R.color.black_242629));
        titleBar.getLeftView().setIcon(R.drawable.ic_back);
        titleBar.getLeftView().setOnClickListener(view -> finish());
        mOrderTimeTv = (TextView) contentView.findViewById(R.id.tv_order_real_time);
        // While the reservation switch is on, the time cannot be edited and a hint is shown
        // instead; request code 10001 returns the new time.
        mOrderTimeTv.setOnClickListener(view -> {
            boolean isActivate = mChargeBtn.isActivated();
            if (isActivate) {
                ToastTool.get().show(getString(R.string.order_charge_tips));
                return;
            }
            Intent intent = new Intent(ChargeCenterActivity.this, ChargeTimeSetActivity.class);
            startActivityForResult(intent, 10001);
        });
        mCarIv = (ImageView) contentView.findViewById(R.id.iv_charge_car);
        // 标题栏上边距设为状态栏高度
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The status bar is made transparent in setStatusBarStyle, so the title bar is pushed down
        // by its height to avoid drawing under it.
        layoutParams.topMargin = DensityUtil.getStatusBarHeight(this);
        titleBar.setLayoutParams(layoutParams);
        mChargeBtn = (Button) contentView.findViewById(R.id.cb_charge_switch);
        // The switch's activated state decides the action: on means cancel the reservation, off
        // means send it.
        mChargeBtn.setOnClickListener(v -> startChargeOrCancel(mChargeBtn.isActivated()));
        mSupportRv = (RelativeLayout) contentView.findViewById(R.id.rv_support);
        mPreheatTimeTv = (TextView) contentView.findViewById(R.id.tv_preheat_real_time);
        // Same rule as the charge time label: editing is blocked while preheat is on, and request
        // code 10002 returns hour, minute and type.
        mPreheatTimeTv.setOnClickListener(view -> {
            boolean isActivated = mDataBinding.cbPreheatSwitch.isActivated();
            if (isActivated) {
                ToastTool.get().show(getString(R.string.preheating_tips));
                return;
            }
            Intent intent = new Intent(ChargeCenterActivity.this, PreheatTimeSetActivity.class);
            startActivityForResult(intent, 10002);
        });
        mDataBinding.cbPreheatSwitch.setOnClickListener(view -> {
            if (TextUtils.isEmpty(mSelectHours) || TextUtils.isEmpty(mSelectMinute)) {
                ToastTool.get().show(getString(R.string.charge_preheat_tips));
            } else {
                startPreheatCharge(mDataBinding.cbPreheatSwitch.isActivated());
            }
        });
        // Opens the manual page in the web view screen with its toolbar hidden.
        mDataBinding.ivChargeTip.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putBoolean("canShowToolbar", false);
            bundle.putString("loadUrl", "https://manager.vendor.example/app/uni/h5/#/pages/sub_pages_manual/index");
            TransactionUtil.goToWithBundle(this, WebViewActivity.class, bundle);
        });
        observeUserHandleResult();
    }

    private void observeUserHandleResult() {
        // Handles results of both the charge and the preheat commands; cmdCode tells which switch
        // to restore and which reservation to reload.
        mViewModel.mRemoteCtrl.observe(this, callback -> {
            RemoteCtrlCallbackHelper.handle(this, callback, new RemoteCtrlCallbackHelper.CommonRemoteCtlListener() {
                @Override
                public void onSuccess(int remoteCtrlType, String cmdCode) {
                    if (mLoadingAnimation != null) {
                        mLoadingAnimation.cancel();
                    }
                    if (TextUtils.equals(cmdCode, "00720")) {
                        // Reloading with a dialog re-reads the server state, so the switch shows
                        // what the vehicle accepted rather than what was tapped.
                        loadChargeStatus(true);
                        mDataBinding.cbChargeSwitch.setVisibility(View.VISIBLE);
                        mDataBinding.ivChargeLoading.setVisibility(View.GONE);
                    } else if (TextUtils.equals(cmdCode, "00810")) {
                        loadTravelStatus();
                        mDataBinding.cbPreheatSwitch.setVisibility(View.VISIBLE);
                        mDataBinding.ivPreheatLoading.setVisibility(View.GONE);
                        if (mLoadingAnimation != null) {
                            mLoadingAnimation.cancel();
                        }
                    }
                }

                @Override
                public void onError() {
                    // An error cannot tell which command failed, so both switches are restored and
                    // both spinners hidden.
                    mDataBinding.cbChargeSwitch.setVisibility(View.VISIBLE);
                    mDataBinding.ivChargeLoading.setVisibility(View.GONE);
                    mDataBinding.cbPreheatSwitch.setVisibility(View.VISIBLE);
                    mDataBinding.ivPreheatLoading.setVisibility(View.GONE);
                    if (mLoadingAnimation != null) {
                        mLoadingAnimation.cancel();
                    }
                }
            });
        });
    }

    private void startChargeOrCancel(boolean activated) {
        // The event is recorded before the password check, so it counts every tap, including ones
        // that end at the password page.
        HuaWeiASTools.putEvent("karry_app_car_control_order_charge", new HashMap<>());
        // A valid password submits at once; otherwise the password page opens and its result,
        // under request code 10000, resubmits from onActivityResult.
        VehCtlUtil.checkCtrlPwdValid(pwdValid -> {
            if (pwdValid) {
                submit(activated);
            } else {
                //控制密码无效，进入密码页
                Intent intent = new Intent(this, VehCtrlPwdActivity.class);
                intent.putExtra("key_action_pwd", 3);
                ActivityUtils.startActivityForResult(this, intent, 10000);
            }
        });
    }


    /**
     * Shared by the direct tap path and the password page result, so it reads the current button
     * state passed in rather than storing it.
     */
    private void submit(final boolean activated) {
        if (mCmdChargeBean == null) {
            ToastTool.get().show(getString(R.string.select_order_time));
            return;
        }
        // Time checks apply only to a new single reservation; daily reservations and cancellations
        // skip them.
        if (mCmdChargeBean.getCycleType() == 1) {
            if (!activated) {
                Date startTime = DateUtil.parseTime("yyMMddHHmmss", mCmdChargeBean.getStartTime());
                Date endTime = DateUtil.parseTime("yyMMddHHmmss", mCmdChargeBean.getEndTime());
                // If either time cannot be parsed, both checks are skipped and the command is
                // still sent.
                if (startTime != null && endTime != null) {
                    //起始时间须晚于当前时间+5分钟
                    if (!DateUtil.compareTwoDate(DateUtil.formatTime("yyyy-MM-dd HH:mm:ss", startTime.getTime()),
                            DateUtil.formatTime("yyyy-MM-dd HH:mm:ss", System.currentTimeMillis() + 5 * 60 * 1000))) {
                        ToastTool.get().show(R.string.order_charge_start_time);
                        return;
                    }

                    //结束时间须晚于开始时间
                    if (!DateUtil.compareTwoDate(DateUtil.formatTime("yyyy-MM-dd HH:mm:ss", endTime.getTime()),
                            DateUtil.formatTime("yyyy-MM-dd HH:mm:ss", startTime.getTime()))) {
                        ToastTool.get().show(R.string.order_charge_end_time);
                        return;
                    }
                }
            }
        }

        // A cancel sends type 2 without times; a new reservation sends type 1 with the stored
        // cycle and times.
        CmdChargeBean cmdChargeBean = activated ? new CmdChargeBean(2, 100)
                : new CmdChargeBean(1, mCmdChargeBean.getCycleType(), mCmdChargeBean.getStartTime(), mCmdChargeBean.getEndTime());

        // The switch stays hidden behind the spinner until the remote-control observer reports
        // success or error.
        startAnimation(mDataBinding.ivChargeLoading);
        mDataBinding.cbChargeSwitch.setVisibility(View.GONE);
        mDataBinding.ivChargeLoading.setVisibility(View.VISIBLE);
        RemoteCtrlPwd remoteCtrlPwd = TBoxManager.getInstance().getRemoteCtrlPwd();
        // The command goes only when a stored password exists.
        if (remoteCtrlPwd != null) {
            mViewModel.cmdChargeAppointment(remoteCtrlPwd.pwd, cmdChargeBean);
        }
    }

    @Override
    public View createContentView(LayoutInflater inflater) {
        // Inflated without a parent; the base class places the returned view.
        View inflate = inflater.inflate(R.layout.activity_charge_center, null);
        return inflate;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    protected void setStatusBarStyle(boolean isFull) {
        super.setStatusBarStyle(isFull);
        mImmersionBar = ImmersionBar.with(this);
        // Transparent status bar with a light blue color and dark font, white navigation bar; the
        // title bar margin in initView depends on the transparency.
        mImmersionBar
                // 透明状态栏
                .transparentStatusBar()
                // 导航栏颜色
                .navigationBarColor(R.color.white)
                // 导航栏浅色图标
                .navigationBarDarkIcon(false)
                // 状态栏颜色
                .statusBarColor(R.color.blue_e1ebf8)
                // 状态栏深色字体
                .statusBarDarkFont(true, 0.2f).init();
    }

    private void updateCarStatus(VehicleStatusBean vehicleStatus) {
        if (vehicleStatus == null) {
            return;
        }
        // The title line always shows the charging plug status, whatever the charging state.
        mDataBinding.tvChargeTitle.setText(getString(R.string.charging_plug_tip, VehicleStatusHelper.getChargingPlugStatus(vehicleStatus.chargingGunStatus)));
        if (mFirstLoad) {
            mFirstLoad = false;
            mDataBinding.cPView.setViewProgress(VehCtlUtil.getSoc(vehicleStatus.soc, TBoxManager.getInstance().getCarModelCode()));
        } else {
            mDataBinding.cPView.setViewProgressNoAnimation(VehCtlUtil.getSoc(vehicleStatus.soc, TBoxManager.getInstance().getCarModelCode()));
        }
        // The charging check drives the label color, the status button's enabled state, the
        // animated charging view and the car picture.
        if (VehicleStatusHelper.isBatteryChargingNew(vehicleStatus.chargeStatus)) {
            mDataBinding.tvChargeLabel.setTextColor(getResources().getColor(R.color.green_00B42A));
        } else {
            mDataBinding.tvChargeLabel.setTextColor(getResources().getColor(R.color.black_666666));
        }
        mDataBinding.btnChargeStatus.setEnabled(VehicleStatusHelper.isBatteryChargingNew(vehicleStatus.chargeStatus));
        mDataBinding.tvChargeLabel.setText(VehicleStatusHelper.getBatteryCharging(vehicleStatus.chargeStatus));
        VehicleBean defaultVehicle = TBoxManager.getInstance().getDefaultVehicle();
        if (defaultVehicle != null) {
            // The normal car picture is set first and replaced by the charging picture only while
            // charging, so stopping charge restores it on the next update.
            mDataBinding.ivChargeCar.setImageResource(VehResUtil.getCarPicFromModelCode(defaultVehicle.modelCode));
        }
        if (VehicleStatusHelper.isBatteryChargingNew(vehicleStatus.chargeStatus)) {
            mDataBinding.dvChargeStatus.setVisibility(View.VISIBLE);
            mDataBinding.dvChargeStatus.start();
            if (defaultVehicle != null) {
                mDataBinding.ivChargeCar.setImageResource(VehResUtil.getCarChargePicFromModelCode(defaultVehicle.modelCode));
            }
        } else {
            mDataBinding.dvChargeStatus.setVisibility(View.GONE);
        }
        // Every status update also re-reads both reservations, keeping the switches in step with
        // changes made elsewhere.
        loadChargeStatus(false);
        loadTravelStatus();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Password page result for the charge switch: the new password is stored, then submit
            // runs with the button's current state.
            case 10000:
                if (data != null) {
                    String pwd = data.getStringExtra("key_pwd");
                    RemoteCtrlPwd remoteCtrlPwd = new RemoteCtrlPwd(pwd);
                    TBoxManager.getInstance().updateRemoteCtrlPwd(remoteCtrlPwd);
                    submit(mChargeBtn.isActivated());
                }
                break;
            case 10001:
                if (data != null) {
                    LocalCmdChargeBean chargeTimeSetBean = (LocalCmdChargeBean) data.getSerializableExtra("charge_order_time");
                    if (chargeTimeSetBean != null) {
                        //单次
                        if (chargeTimeSetBean.getCycleType() == 1) {
                            // Picker times carry no seconds, so ":00" is added to match the parse
                            // pattern; if either parse fails, mCmdChargeBean and the label stay
                            // unchanged.
                            String startTimeStr = chargeTimeSetBean.getStartTime() + ":00";
                            String endTimeStr = chargeTimeSetBean.getEndTime() + ":00";
                            Date startTime = DateUtil.parseTime("yyyy-MM-dd HH:mm:ss", startTimeStr);
                            Date endTime = DateUtil.parseTime("yyyy-MM-dd HH:mm:ss", endTimeStr);
                            if (startTime != null && endTime != null) {
                                mOrderTimeTv.setText("单次 " + DateUtil.formatTime("MM-dd HH:mm", startTime.getTime()) + " 至 " + DateUtil.formatTime("MM-dd HH:mm", endTime.getTime()));
                                int chargeType = chargeTimeSetBean.getChargeType();
                                // Re-formatted as yyMMddHHmmss, the 12-character form submit
                                // parses and loadChargeStatus expects.
                                String chargeStartTimeStr = DateUtil.formatTime("yyMMddHHmmss", startTime.getTime());
                                String chargeEndTimeStr = DateUtil.formatTime("yyMMddHHmmss", endTime.getTime());
                                mCmdChargeBean = new CmdChargeBean(chargeType, chargeTimeSetBean.getCycleType(), 0, chargeStartTimeStr, chargeEndTimeStr);
                            }
                            //每天 不需要对开始和结束时间进行判断
                        } else {
                            mOrderTimeTv.setText("每天 " + chargeTimeSetBean.getStartTime() + " 至 " + chargeTimeSetBean.getEndTime());
                            // Daily times get zero date digits: "08:30" becomes "000000" + "0830"
                            // + "00" = "000000083000", 12 characters, which handleResDate later
                            // shows as "08:30".
                            String chargeStartTimeStr = "000000" + chargeTimeSetBean.getStartTime().replace(":", "") + "00";
                            String chargeEndTimeStr = "000000" + chargeTimeSetBean.getEndTime().replace(":", "") + "00";
                            Logger.d("ChargeCenterActivity", chargeStartTimeStr + "----" + chargeEndTimeStr);
                            mCmdChargeBean = new CmdChargeBean(chargeTimeSetBean.getChargeType(), chargeTimeSetBean.getCycleType(), 0, chargeStartTimeStr, chargeEndTimeStr);
                        }
                    }
                }
                break;
            case 10002:
                // The preheat page returns strings and a flag; true means single, and the label is
                // built from them as is.
                if (data != null) {
                    mSelectHours = data.getStringExtra("preheat_order_time_hh");
                    mSelectMinute = data.getStringExtra("preheat_order_time_mm");
                    mPreheatType = data.getBooleanExtra("preheat_order_type", false);
                    mPreheatTimeTv.setText((mPreheatType ? "单次" : "每日") + mSelectHours + ":" + mSelectMinute);
                }
                break;
            // Password page result for the preheat switch, handled like 10000 but resubmitting the
            // preheat command.
            case 10003:
                if (data != null) {
                    String pwd = data.getStringExtra("key_pwd");
                    RemoteCtrlPwd remoteCtrlPwd = new RemoteCtrlPwd(pwd);
                    TBoxManager.getInstance().updateRemoteCtrlPwd(remoteCtrlPwd);
                    preheatSubmit(mDataBinding.cbPreheatSwitch.isActivated());
                }
                break;
        }

    }

    /**
     * Drops the two year digits of a yyMMddHHmmss string; cycle "0" gives "MM-dd HH:mm" and any
     * other cycle only "HH:mm", for example "000000083000" gives "08:30". Null or short input
     * gives an empty string.
     */
    private String handleResDate(String cycle, String s) {
        if (s != null && s.length() > 2) {
            s = s.substring(2);
            if (s.length() >= 10) {
                return TextUtils.equals(cycle, String.valueOf(0)) ? s.substring(0, 2) + "-" + s.substring(2, 4) +
                        " " + s.substring(4, 6) + ":" + s.substring(6, 8) : s.substring(4, 6) + ":" + s.substring(6, 8);
            }
        }
        return "";
    }

    private void loadTravelStatus() {
        // Only the first reservation in the returned list is used.
        VehicleAuthCompatible.checkCarTravelStatusList(new PageInfos(1L, 100L), cmdTravelStatusCheckBean -> {
            if (cmdTravelStatusCheckBean != null) {
                List<ReservationTravel> reservationTravelList = cmdTravelStatusCheckBean.getReservationTravelList();
                if (reservationTravelList != null && !reservationTravelList.isEmpty()) {
                    ReservationTravel reservationTravel = reservationTravelList.get(0);
                    if (reservationTravel != null) {
                        // A single reservation with operation 2 turns the switch off and keeps the
                        // old time; any other entry sets the switch from travelSwitch and copies
                        // the time.
                        if (TextUtils.equals(reservationTravel.repeatType, String.valueOf(0)) && reservationTravel.travelOperation == 2) {
                            mDataBinding.cbPreheatSwitch.setActivated(false);
                        } else {
                            mDataBinding.cbPreheatSwitch.setActivated(reservationTravel.travelSwitch == 1);
                            historyDataFromServer(reservationTravel);
                        }
                        // The preheat label shows only while the operation is 1.
                        mDataBinding.tvPreheatLabel.setVisibility(reservationTravel.travelOperation == 1 ? View.VISIBLE : View.GONE);
                    }
                }
            } else {
                mDataBinding.cbPreheatSwitch.setActivated(false);
            }
        });
    }

    private void historyDataFromServer(ReservationTravel reservationTravel) {
        // Hour and minute are copied only when both are present, so a partial server record keeps
        // the previous selection.
        // Repeat type "0" means single; any other non-empty value means daily. An empty value
        // keeps the current type.
        if (!TextUtils.isEmpty(reservationTravel.repeatType)) {
            mPreheatType = TextUtils.equals(reservationTravel.repeatType, "0");
        }
        if (!TextUtils.isEmpty(reservationTravel.hourTime) && !TextUtils.isEmpty(reservationTravel.minuteTime)) {
            mSelectHours = reservationTravel.hourTime;
            mSelectMinute = reservationTravel.minuteTime;
            // Hour and minute are padded with leading zeros for display, and the stored strings
            // are what preheatSubmit later sends.
            mPreheatTimeTv.setText((mPreheatType ? "预约出行时间 单次" : "预约出行时间 每日") + DataUtils.addFrontZero(mSelectHours) + ":" + DataUtils.addFrontZero(mSelectMinute));
        }
    }

    /**
     * Mirrors startChargeOrCancel, but the password page returns under request code 10003.
     */
    private void startPreheatCharge(boolean activated) {
        HuaWeiASTools.putEvent("karry_app_car_control_order_preheat", new HashMap<>());
        VehCtlUtil.checkCtrlPwdValid(pwdValid -> {
            if (pwdValid) {
                preheatSubmit(activated);
            } else {
                //控制密码无效，进入密码页
                Intent intent = new Intent(this, VehCtrlPwdActivity.class);
                intent.putExtra("key_action_pwd", 3);
                ActivityUtils.startActivityForResult(this, intent, 10003);
            }
        });


    }

    /**
     * Callers have already checked that hour and minute are set, so the conversions here work on
     * the picked or server values.
     */
    private void preheatSubmit(boolean activated) {
        startAnimation(mDataBinding.ivPreheatLoading);
        mDataBinding.cbPreheatSwitch.setVisibility(View.GONE);
        mDataBinding.ivPreheatLoading.setVisibility(View.VISIBLE);
        int hours = DataUtils.strToInt(DataUtils.formatFrontZero(mSelectHours));
        int mins = DataUtils.strToInt(DataUtils.formatFrontZero(mSelectMinute));
        // Type 2 cancels when the switch is on and type 1 sets it; a single preheat sends day list
        // [0], a daily one days 1 to 7.
        CmdReservationTravelBean cmdReservationTravelBean = new CmdReservationTravelBean(activated ? 2 : 1, hours, mins,
                mPreheatType ? Collections.singletonList(0) : Arrays.asList(1, 2, 3, 4, 5, 6, 7));
        RemoteCtrlPwd remoteCtrlPwd = TBoxManager.getInstance().getRemoteCtrlPwd();
        if (remoteCtrlPwd != null) {
            mViewModel.cmdReservationTravelControl(remoteCtrlPwd.pwd, cmdReservationTravelBean);
        }
    }

    /**
     * Cancels any running spinner first, so the shared field always holds the one turning.
     */
    private void startAnimation(View v) {
        if (mLoadingAnimation != null) {
            mLoadingAnimation.cancel();
        }
        mLoadingAnimation = ObjectAnimator.ofFloat(v, "rotation", 0f, 360f);
        mLoadingAnimation.setRepeatCount(ValueAnimator.INFINITE);
        // One full turn per 1000 ms, repeated until the observer or onDestroy cancels it.
        mLoadingAnimation.setDuration(1000);
        //保持匀速旋转
        mLoadingAnimation.setInterpolator(new LinearInterpolator());
        mLoadingAnimation.start();
    }

    @Override
    protected void onDestroy() {
        // The animator repeats forever, so it is stopped here before the screen is torn down.
        if (mLoadingAnimation != null) {
            mLoadingAnimation.cancel();
        }
        super.onDestroy();
    }
}

/*
 * Creates, edits or revokes one vehicle-control grant for a phone number, with either a permanent
 * or a date-bounded period and with or without car control. initData reads the "phone_num",
 * "from_list" and "auth_bk" extras and loads the user's avatar and name. When both a grant bean
 * and from_list are present, it also pre-fills the form and keeps the unbind action. Confirming
 * runs checkParams, then submit, which calls VehicleAuthCompatible to create or update; on success
 * callBack runs submitHook to mirror the record through AccountLogic before finishing. The chosen
 * period mode is held only in the visibility of mSelectTimeCl, which checkParams, submit and
 * submitHook all read.
 */
package com.evberex.karry.vehctl.auth;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evberex.karry.R;
import com.evberex.karry.Subscriber;
import com.evberex.karry.agent.ImageLoader;
import com.evberex.karry.login.AccountLogic;
import com.evberex.karry.model.CarControllerEmpowerRequest;
import com.evberex.karry.tbox.TBoxManager;
import com.evberex.karry.tbox.VehicleAuthCompatible;
import com.evberex.karry.tbox.bean.AuthBk;
import com.evberex.karry.util.DateUtil;
import com.evberex.karry.util.HuaWeiASTools;
import com.evberex.karry.util.Logger;
import com.evberex.karry.util.ToastTool;
import com.evberex.karry.ui.widgets.TitleLayout;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.common.aac.BaseVCActivity;
import com.common.aac.event.LoadingDialogProperty;
import com.solsalix.template.bar.TitleBar;
import com.contrarywind.view.WheelView;
import com.gyf.immersionbar.ImmersionBar;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Objects;

/**
 * 用车授权处理
 */
public class UseCarAuthHandleActivity extends BaseVCActivity {

    /**
     * Used only to fetch the grantee's avatar and name; the separate logic field handles the
     * record sync calls.
     */
    private AccountLogic mAccountLogic = new AccountLogic();

    private TitleBar titleBar;
    private TitleLayout tlStartDate;
    private TitleLayout tlEndDate;

    /**
     * The two period buttons act as a toggle: the disabled one is the currently selected mode,
     * either fixed dates or permanent.
     */
    private Button mFixTimeBtn;
    private Button mLongTimeBtn;
    private CheckBox mCarControlCb;
    private ConstraintLayout mSelectTimeCl;

    private ImageView mAvatarIv;
    private TextView mAuthUserTv;
    private TextView mSubmitTv;

    private String mPhoneNum;//需要授权的手机号码
    private AuthBk mAuthBk;//授权Bean
    private boolean mIsFromAuthHome;//是否从授权首页进入
    /**
     * Both times are set only by checkParams, parsed from the date fields, and count only while
     * the date panel is visible.
     */
    private long mStartTime;//授权开始时间
    private long mEndTime;//授权结束时间

    private AccountLogic logic = new AccountLogic();

    @Override
    public String initTitle() {
        return getString(R.string.car_auth);
    }

    @Override
    public View createContentView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.activity_use_car_auth_handle, null);
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);

        this.titleBar = rootView.findViewById(R.id.title_bar);
        titleBar.getTitleView().setTitle(initTitle());
        titleBar.getLineView().setVisibility(View.GONE);
        titleBar.getTitleView().getTitleTv().setTypeface(null, Typeface.BOLD);
        titleBar.getTitleView().getTitleTv().setTextColor(getResources().getColor(R.color.black_242629));
        titleBar.getLeftView().setIcon(R.drawable.ic_back);
        titleBar.getRightView().setTitle(getString(R.string.car_auth_unbind));
        titleBar.getRightView().getTitleTv().setTextColor(getResources().getColor(R.color.black_242629));
        // The unbind action asks for confirmation. setCancelable(false) means only the two buttons
        // close the dialog, and confirming calls unBindAuth.
        titleBar.getRightView().setOnClickListener(v -> {
            AlertDialog dialog = new AlertDialog.Builder(this)
                    .setMessage("是否解除授权")
                    .setNegativeButton("取消", (dialog1, which) -> dialog1.dismiss())
                    .setPositiveButton("确定", (dialog1, which) -> {
                        unBindAuth();
                    })
                    .create();
            dialog.setCancelable(false);
            dialog.show();
        });
        tlStartDate = rootView.findViewById(R.id.tl_start_date);
        tlEndDate = rootView.findViewById(R.id.tl_end_date);
        titleBar.getLeftView().setOnClickListener(view -> finish());

        mFixTimeBtn = rootView.findViewById(R.id.cb_car_fix_time);
        mLongTimeBtn = rootView.findViewById(R.id.cb_car_long_time);
        mSelectTimeCl = rootView.findViewById(R.id.cl_time_select);

        mCarControlCb = rootView.findViewById(R.id.cb_car_control);
        // Only logs an analytics event; the checked state is read later, at submit time.
        mCarControlCb.setOnCheckedChangeListener((buttonView, isChecked) -> {
            HuaWeiASTools.putEvent("karry_app_car_control_authorization_car_control_radio", new HashMap<>());
        });

        mAvatarIv = rootView.findViewById(R.id.iv_auth_user_avatar);
        mAuthUserTv = rootView.findViewById(R.id.tv_auth_user);
        mSubmitTv = rootView.findViewById(R.id.tv_auth_next);

        // The labels next to the period buttons go through the same onClick cases as the buttons
        // themselves.
        rootView.findViewById(R.id.tv_fix_time).setOnClickListener(this);
        rootView.findViewById(R.id.tv_long_time).setOnClickListener(this);
        intClickView();
    }

    @Override
    protected void setStatusBarStyle(boolean isFullscreen) {
        super.setStatusBarStyle(isFullscreen);
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar
                .transparentStatusBar() //透明状态栏
                .navigationBarColor(R.color.white)//设置导航栏颜色
                .navigationBarDarkIcon(false)//导航栏图标不使用深色
                .statusBarColor(R.color.white)  //设置状态栏颜色
                .statusBarDarkFont(true, 0.2f)//状态栏字体是深色，不写默认为白色
                .init();
    }

    @Override
    public void initData(View rootView) {
        mPhoneNum = getIntent().getStringExtra("phone_num");
        // Defaults to false. The phone input screen sets only "phone_num", so arriving from there
        // means create mode with no grant bean.
        mIsFromAuthHome = getIntent().getBooleanExtra("from_list", false);
        mAuthBk = (AuthBk) getIntent().getSerializableExtra("auth_bk");
        // The dialog closes after success or error. The name shown on success is what submit later
        // sends as authUser.
        mAccountLogic.getUserDetail(mPhoneNum)
                .doOnSubscribe(dis -> showLoadingDialog(new LoadingDialogProperty(false, "loading")))
                .doAfterTerminate(() -> {
                    hideLoadingDialog();
                })
                .doOnSuccess(resp -> {
                    ImageLoader.getInstance().showRoundImage(this, resp.avatorUrl, mAvatarIv);
                    mAuthUserTv.setText(resp.username);
                })
                .subscribe(Subscriber.create());
        // Pre-filling needs both the bean and the flag. authType "2" checks car control, matching
        // the 2 that submit sends. grantPeriod "1" disables the permanent button; "2" disables the
        // fixed-date button and shows the date panel. For example, "2" leaves only the permanent
        // button tappable, with the panel visible. Any other value leaves both buttons enabled and
        // the panel hidden.
        if (mAuthBk != null && mIsFromAuthHome) {//更新进入，则需要重新设置当前操作的状态
            mCarControlCb.setChecked(TextUtils.equals("2", mAuthBk.authType));
            mLongTimeBtn.setEnabled(!TextUtils.equals("1", mAuthBk.grantPeriod));
            mFixTimeBtn.setEnabled(!TextUtils.equals("2", mAuthBk.grantPeriod));
            mSelectTimeCl.setVisibility(TextUtils.equals("2", mAuthBk.grantPeriod) ? View.VISIBLE : View.GONE);
            // Dates are shown as yyyy-MM-dd so that checkParams can parse them back with the same
            // pattern.
            tlStartDate.setTip(DateUtil.formatTime("yyyy-MM-dd", mAuthBk.startTime));
            tlEndDate.setTip(DateUtil.formatTime("yyyy-MM-dd", mAuthBk.expireTime));
            mSubmitTv.setText(getString(R.string.save));
        } else {
            // Unbind is hidden outside edit mode, but submit still chooses update over create from
            // mIsFromAuthHome alone.
            titleBar.getRightView().setVisibility(View.GONE);
        }
    }

    @Override
    protected boolean showTitleBar() {
        return false;
    }


    private void intClickView() {
        tlStartDate.setOnClickListener(this);
        tlEndDate.setOnClickListener(this);
        mFixTimeBtn.setOnClickListener(this);
        mLongTimeBtn.setOnClickListener(this);
        mSubmitTv.setOnClickListener(this);
    }

    /**
     * Does nothing when there is no grant bean. Non-empty callback data is shown as an error and
     * the page stays open; otherwise the record removal is sent and the screen finishes.
     */
    private void unBindAuth() {
        if (mAuthBk != null) {
            showLoadingDialog(new LoadingDialogProperty(false, "loading"));
            // Revokes using the bean's phone and grantType rather than mPhoneNum; an empty or null
            // result counts as success.
            VehicleAuthCompatible.grantVehicleRevoke(mAuthBk.phone, mAuthBk.grantType, data -> {
                hideLoadingDialog();
                if (!TextUtils.isEmpty(data)) {
                    ToastTool.get().show(data);
                    return;
                }
                unBindAuthHook();
                finish();
            });
        }
    }

    /**
     * Removes the mirrored record for the bean's phone and the default VIN from TBoxManager. The
     * result is not awaited, because unBindAuth finishes right after this call.
     */
    private void unBindAuthHook() {
        logic.removeCarControllerEmpower(new CarControllerEmpowerRequest(mAuthBk.phone, TBoxManager.getInstance().getDefaultVin())).subscribe(Subscriber.create());
    }

    /**
     * Dates are validated only while the date panel is visible; in permanent mode this goes
     * straight to submit.
     */
    private void checkParams() {
        if (mSelectTimeCl.getVisibility() == View.VISIBLE) {
            if (TextUtils.isEmpty(tlStartDate.getTip())) {
                ToastTool.get().show("请选择开始日期");
                return;
            }
            if (TextUtils.isEmpty(tlEndDate.getTip())) {
                ToastTool.get().show("请选择结束日期");
                return;
            }
            // If parsing returns null, requireNonNull throws here.
            mStartTime = Objects.requireNonNull(DateUtil.parseTime("yyyy-MM-dd", tlStartDate.getTip())).getTime();
            mEndTime = Objects.requireNonNull(DateUtil.parseTime("yyyy-MM-dd", tlEndDate.getTip())).getTime();
            // Equal dates are rejected as well, so picking the same day for start and end fails
            // this check.
            if (mStartTime >= mEndTime) {
                ToastTool.get().show("开始时间不能大于结束时间");
                return;
            }
        }
        submit();
    }

    private void submit() {
        String authUser = mAuthUserTv.getText().toString();
        // Permanent mode sends 0 for both times and grantPeriod 1; date mode sends the parsed
        // times and grantPeriod 2.
        long startTime = mSelectTimeCl.getVisibility() == View.VISIBLE ? mStartTime : 0;
        // Adds 86,399,999 ms (24*60*60*1000 - 1), one day minus one millisecond. An end time at
        // midnight therefore becomes 23:59:59.999 of that day. The product fits in an int before
        // it is added to the long.
        long endTime = mSelectTimeCl.getVisibility() == View.VISIBLE ? mEndTime + (24 * 60 * 60 * 1000 - 1) : 0;
        int grantPeriod = mSelectTimeCl.getVisibility() == View.VISIBLE ? 2 : 1;

        // Car control checked sends authType 2; unchecked sends 1.
        int authType = mCarControlCb.isChecked() ? 2 : 1;
        showLoadingDialog(new LoadingDialogProperty(false, "loading"));
        // Only the from_list flag chooses update or create; both report back through callBack.
        if (mIsFromAuthHome) {//更新进入
            VehicleAuthCompatible.authVehicleUpdate(mPhoneNum, authUser, startTime, endTime, grantPeriod, authType, this::callBack);
        } else {
            VehicleAuthCompatible.grantVehicleToUser(mPhoneNum, authUser, startTime, endTime, grantPeriod, authType, this::callBack);
        }
    }

    /**
     * An empty or null message means success: the record is mirrored and the page finishes. Any
     * other text is shown as a toast, and the page stays open for another try.
     */
    private void callBack(String data) {
        Logger.d("UseCarAuthHandleActivity", data);
        hideLoadingDialog();
        if (!TextUtils.isEmpty(data)) {
            ToastTool.get().show(data);
        } else {
            submitHook();
            finish();
        }
    }

    /**
     * 同步上传记录
     */
    private void submitHook() {
        long startTime = mSelectTimeCl.getVisibility() == View.VISIBLE ? mStartTime : 0;
        long endTime = mSelectTimeCl.getVisibility() == View.VISIBLE ? mEndTime + (24 * 60 * 60 * 1000 - 1) : 0;
        // Uses the same period and times as submit, but this record takes other codes: date mode 0
        // and permanent 1, and authType 1 with car control or 0 without. In permanent mode the 0
        // times are passed to formatTime unchanged.
        int grantPeriod = mSelectTimeCl.getVisibility() == View.VISIBLE ? 0 : 1;
        int authType = mCarControlCb.isChecked() ? 1 : 0;
        logic.addCarControllerEmpower(new CarControllerEmpowerRequest(mPhoneNum, DateUtil.formatTime("yyyy-MM-dd HH:mm:ss", startTime), DateUtil.formatTime("yyyy-MM-dd HH:mm:ss", endTime), grantPeriod, authType, TBoxManager.getInstance().getDefaultVin())).subscribe(Subscriber.create());
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The fixed-date and permanent cases swap which button is disabled and show or hide the
        // date panel, and that panel decides the mode every later step reads.
        switch (v.getId()) {
            case R.id.cb_car_fix_time:
            case R.id.tv_fix_time: {
                mLongTimeBtn.setEnabled(true);
                mFixTimeBtn.setEnabled(false);
                mSelectTimeCl.setVisibility(View.VISIBLE);
                HuaWeiASTools.putEvent("karry_app_car_control_authorization_one_time", new HashMap<>());
                break;
            }
            case R.id.cb_car_long_time:
            case R.id.tv_long_time: {
                mFixTimeBtn.setEnabled(true);
                mLongTimeBtn.setEnabled(false);
                mSelectTimeCl.setVisibility(View.GONE);
                HuaWeiASTools.putEvent("karry_app_car_control_authorization_long_time", new HashMap<>());
                break;
            }
            case R.id.tl_end_date:
            case R.id.tl_start_date:
                final TimePickerBuilder timePickerBuilder;
                // Both date fields share one picker limited to today through 365 days ahead and
                // opening on today. The order of start and end is checked only in checkParams.
                Calendar minDate = Calendar.getInstance();
                Calendar maxDate = Calendar.getInstance();
                maxDate.add(Calendar.DATE, 365);
                Calendar date = Calendar.getInstance();
                timePickerBuilder = new TimePickerBuilder(this,
                        (selecteDate, view) -> {
                            // The clicked view's id, captured from onClick, decides which field
                            // receives the picked date.
                            if (v.getId() == R.id.tl_start_date) {
                                tlStartDate.setTip(DateUtil.formatTime("yyyy-MM-dd", selecteDate.getTime()));
                            } else {
                                tlEndDate.setTip(DateUtil.formatTime("yyyy-MM-dd", selecteDate.getTime()));
                            }
                        });
                timePickerBuilder.setTitleText("请选择时间")//标题文字
                        .setTitleColor(Color.BLACK)//标题文字颜色
                        .setSubmitColor(getResources().getColor(R.color.colorAccent))//确定按钮文字颜色
                        .setCancelColor(Color.parseColor("#4C4C4C"))//取消按钮文字颜色
                        .setTextColorCenter(Color.parseColor("#717376"))//设置选中项文字颜色
                        .setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                        .setLineSpacingMultiplier(2.0f)//设置两横线之间的间隔倍数
                        .setTitleBgColor(Color.WHITE) // 顶部背景颜色
                        .setRangDate(minDate, maxDate)//起始终止年月日设定
                        .setDate(date)
                        .setDividerType(WheelView.DividerType.FILL)
                        .build()
                        .show();
                break;
            case R.id.tv_auth_next:
                // Logs the confirm event before validation, so rejected attempts are logged too.
                HuaWeiASTools.putEvent("karry_app_car_control_authorization_confirm", new HashMap<>());
                checkParams();
                break;
        }
    }
}

/*
 * Lets the user schedule charging either once, between a start and an end date-time, or every day,
 * from one clock time to another, and returns that choice to the calling screen. initView styles
 * the title bar, wires the four input rows and the two mode toggles, and shows when the form was
 * last saved. onClick opens a wheel time picker for each row and writes the formatted pick into
 * that row's tip, and the tip then serves as the form's stored value. On submit, checkFormData
 * validates the tips of the active mode; then the save time goes to user preferences and a
 * LocalCmdChargeBean goes back through setResult before the screen finishes. The active mode lives
 * only in which toggle button is disabled.
 */
package com.evberex.karry.vehctl.charge;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.evberex.karry.R;
import com.evberex.karry.tbox.bean.LocalCmdChargeBean;
import com.evberex.karry.tbox.bean.MyCmdChargeBean;
import com.evberex.karry.util.DateUtil;
import com.evberex.karry.util.SharedPrefProvider;
import com.evberex.karry.util.ToastTool;
import com.evberex.karry.ui.widgets.TitleLayout;
import com.common.aac.BaseVCActivity;
import com.solsalix.template.bar.TitleBar;
import com.contrarywind.view.WheelView;
import com.gyf.immersionbar.ImmersionBar;

import java.util.Calendar;

public class ChargeTimeSetActivity extends BaseVCActivity {


    /**
     * Rows whose tip text holds the picked value. The first two hold yyyy-MM-dd HH:mm for one-time
     * mode, the last two hold HH:mm for daily mode, and an empty tip means nothing has been chosen
     * yet.
     */
    private TitleLayout tlStartDate, tlEndDate, tlEveryStartDate, tlTotalTime;
    private TextView mLastSaveTv;
    public static final String KEY_CMDCHARGEBEAN = "";
    /**
     * Containers for the one-time and the daily input cards; showTimeCard makes one visible and
     * hides the other.
     */
    private ConstraintLayout mTimeCl, mEveryDayCl;
    /**
     * The disabled button marks the selected mode. Submit and checkFormData read only
     * mOneTimeBtn.isEnabled(): disabled means one-time mode, and anything else is treated as daily
     * mode.
     */
    private Button mOneTimeBtn, mEveryTimeBtn;

    @Override
    public String initTitle() {
        return getString(R.string.charge_center);
    }

    @Override
    public View createContentView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.activity_charge_time_set, null);
    }

    /**
     * Replaces the base immersion bar setup with white status and navigation bars and dark
     * status-bar text.
     */
    @Override
    protected void setStatusBarStyle(boolean isFullScreen) {
        super.setStatusBarStyle(isFullScreen);
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.transparentStatusBar()
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(false)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    /**
     * The base title bar is turned off, and initView styles the TitleBar found in the inflated
     * layout instead.
     */
    @Override
    protected boolean showTitleBar() {
        return false;
    }

    @Override
    public void initData(View view) {
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        TitleBar titleBar = view.findViewById(R.id.title_bar);
        titleBar.getTitleView().setTitle(initTitle());
        titleBar.getLineView().setVisibility(View.GONE);
        titleBar.getTitleView().getTitleTv().setTypeface(null, Typeface.BOLD);
        titleBar.getTitleView().getTitleTv().setTextColor(getResources().getColor(R.color.black_242629));
        titleBar.getLeftView().setIcon(R.drawable.ic_back);
        titleBar.getLeftView().setOnClickListener(v -> {
            finish();
        });

        tlStartDate = view.findViewById(R.id.tl_start_date);
        tlEndDate = view.findViewById(R.id.tl_end_date);
        tlEveryStartDate = view.findViewById(R.id.tl_start_every_date);
        tlTotalTime = view.findViewById(R.id.tl_total_time);


        tlStartDate.setOnClickListener(this);
        tlEndDate.setOnClickListener(this);
        tlEveryStartDate.setOnClickListener(this);
        tlTotalTime.setOnClickListener(this);


        findViewById(R.id.tv_charge_set_submit).setOnClickListener(this);
        mOneTimeBtn = view.findViewById(R.id.cb_car_one_time);
        mEveryTimeBtn = view.findViewById(R.id.cb_car_every_time);
        mTimeCl = view.findViewById(R.id.cl_time_select);
        mEveryDayCl = view.findViewById(R.id.cl_every_select);
        // The button and its text label both switch to one-time mode; each handler enables the
        // other mode's button so the two buttons end in opposite states.
        mOneTimeBtn.setOnClickListener(v -> {
            mEveryTimeBtn.setEnabled(true);
            mOneTimeBtn.setEnabled(false);
            showTimeCard(true);
        });
        view.findViewById(R.id.tv_one_time).setOnClickListener(v -> {
            mEveryTimeBtn.setEnabled(true);
            mOneTimeBtn.setEnabled(false);
            showTimeCard(true);
        });
        // Mirror of the one-time handlers for daily mode, from either the button or its label.
        mEveryTimeBtn.setOnClickListener(v -> {
            mOneTimeBtn.setEnabled(true);
            mEveryTimeBtn.setEnabled(false);
            showTimeCard(false);
        });
        view.findViewById(R.id.tv_every_time).setOnClickListener(v -> {
            mOneTimeBtn.setEnabled(true);
            mEveryTimeBtn.setEnabled(false);
            showTimeCard(false);
        });

        mLastSaveTv = findViewById(R.id.tv_last_save_time);
        // Zero is the default when nothing has been saved yet, so the label keeps its layout text
        // until a first submit stores a timestamp.
        long lastTime = SharedPrefProvider.getUserSharedPref().getLong("charge_order_time", 0L);
        if (lastTime > 0) {
            mLastSaveTv.setText(getString(R.string.last_save_data, DateUtil.formatTime("yyyy-MM-dd", lastTime)));
        }
        MyCmdChargeBean chargeBean = (MyCmdChargeBean) getIntent().getSerializableExtra(KEY_CMDCHARGEBEAN);
    }

    /**
     * Shows the one-time card and hides the daily card when isOneTime is true, and does the
     * reverse otherwise.
     */
    private void showTimeCard(boolean isOneTime) {
        mTimeCl.setVisibility(isOneTime ? View.VISIBLE : View.GONE);
        mEveryDayCl.setVisibility(isOneTime ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Each click builds a fresh picker bounded from the current moment to 365 days ahead, with
        // the current moment preselected, so no past time can be chosen.
        Calendar startDate = Calendar.getInstance();// 起始时间
        Calendar endDate = Calendar.getInstance();// 终止时间
        endDate.add(Calendar.DATE, 365);
        Calendar selectedDate = Calendar.getInstance();// 当前选择的时间
        switch (v.getId()) {
            // One-time start: date and hour/minute wheels, with the pick stored in the tip as
            // yyyy-MM-dd HH:mm.
            case R.id.tl_start_date:
                TimePickerView pvStartTime = new TimePickerBuilder(this, (date, v1) -> {
                    tlStartDate.setTip(DateUtil.formatTime("yyyy-MM-dd HH:mm", date.getTime()));
                }).setTitleText("请选择时间").setTitleColor(Color.BLACK)
                        .setSubmitColor(getResources().getColor(R.color.colorAccent))
                        .setCancelColor(Color.parseColor("#4C4C4C"))
                        .setTextColorCenter(Color.parseColor("#717376"))
                        .setType(new boolean[]{true, true, true, true, true, false})// 分别代表 年、月、日、时、分、秒 传false隐藏
                        .setLineSpacingMultiplier(2.0f)
                        .setTitleBgColor(Color.WHITE)
                        .setRangDate(startDate, endDate)
                        .setDate(selectedDate)
                        .setDividerType(WheelView.DividerType.FILL)
                        .build();
                pvStartTime.show();
                break;
            // One-time end uses the same picker; its order against the start is checked only at
            // submit.
            case R.id.tl_end_date:
                TimePickerView pvEndTime = new TimePickerBuilder(this, (date, v1) -> {
                    tlEndDate.setTip(DateUtil.formatTime("yyyy-MM-dd HH:mm", date.getTime()));
                }).setTitleText("请选择时间").setTitleColor(Color.BLACK)
                        .setSubmitColor(getResources().getColor(R.color.colorAccent))
                        .setCancelColor(Color.parseColor("#4C4C4C"))
                        .setTextColorCenter(Color.parseColor("#717376"))
                        .setType(new boolean[]{true, true, true, true, true, false})// 分别代表 年、月、日、时、分、秒 传false隐藏
                        .setLineSpacingMultiplier(2.0f)
                        .setTitleBgColor(Color.WHITE)
                        .setRangDate(startDate, endDate)
                        .setDate(selectedDate)
                        .setDividerType(WheelView.DividerType.FILL)
                        .build();
                pvEndTime.show();
                break;

            // Daily start: only the hour and minute wheels are shown and the pick is stored as
            // HH:mm, although the range still spans a year.
            case R.id.tl_start_every_date:
                TimePickerView pvEvStartTime = new TimePickerBuilder(this, (date, v1) -> {
                    tlEveryStartDate.setTip(DateUtil.formatTime("HH:mm", date.getTime()));
                }).setTitleText("请选择时间").setTitleColor(Color.BLACK)
                        .setSubmitColor(getResources().getColor(R.color.colorAccent))
                        .setCancelColor(Color.parseColor("#4C4C4C"))
                        .setTextColorCenter(Color.parseColor("#717376"))
                        .setType(new boolean[]{false, false, false, true, true, false})// 分别代表 年、月、日、时、分、秒 传false隐藏
                        .setLineSpacingMultiplier(2.0f)
                        .setTitleBgColor(Color.WHITE)
                        .setRangDate(startDate, endDate)
                        .setDate(selectedDate)
                        .setDividerType(WheelView.DividerType.FILL)
                        .build();
                pvEvStartTime.show();
                break;

            // The second daily time is stored the same way; unlike the one-time pair, nothing
            // checks its order against the daily start.
            case R.id.tl_total_time:
                TimePickerView pvEvEndTime = new TimePickerBuilder(this, (date, v1) -> {
                    tlTotalTime.setTip(DateUtil.formatTime("HH:mm", date.getTime()));
                }).setTitleText("请选择时间").setTitleColor(Color.BLACK)
                        .setSubmitColor(getResources().getColor(R.color.colorAccent))
                        .setCancelColor(Color.parseColor("#4C4C4C"))
                        .setTextColorCenter(Color.parseColor("#717376"))
                        .setType(new boolean[]{false, false, false, true, true, false})// 分别代表 年、月、日、时、分、秒 传false隐藏
                        .setLineSpacingMultiplier(2.0f)
                        .setTitleBgColor(Color.WHITE)
                        .setRangDate(startDate, endDate)
                        .setDate(selectedDate)
                        .setDividerType(WheelView.DividerType.FILL)
                        .build();
                pvEvEndTime.show();
                break;

            // Goes on only when the active mode's fields pass checkFormData; otherwise a toast has
            // already been shown and the screen stays open.
            case R.id.tv_charge_set_submit:
                if (checkFormData()) {
                    LocalCmdChargeBean chargeBean;
                    // The second constructor argument encodes the mode: 1 for one-time with the
                    // two date-times, 2 for daily with the two clock times. All values are passed
                    // as the tips' text.
                    if (!mOneTimeBtn.isEnabled()) {
                        chargeBean = new LocalCmdChargeBean(1, 1, tlStartDate.getTip(), tlEndDate.getTip());
                    } else {
                        chargeBean = new LocalCmdChargeBean(1, 2, tlEveryStartDate.getTip(), tlTotalTime.getTip());
                    }

                    // The save time is stored before returning so that the next opening shows it
                    // under the last-save label.
                    SharedPrefProvider.getUserSharedPref().edit().putLong("charge_order_time", System.currentTimeMillis()).apply();
                    Intent intent = new Intent();
                    intent.putExtra("charge_order_time", chargeBean);
                    // The caller must match result code 10001 and the extra key charge_order_time
                    // to read the bean back.
                    setResult(10001, intent);
                    finish();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Returns true only when every field of the active mode is filled. In one-time mode it also
     * rejects the pair when DateUtil.compareTwoDate on start and end returns true, and the toast
     * reports this as the start not being before the end. Validation stops at the first problem
     * and shows a single toast for it.
     */
    private boolean checkFormData() {
        if (!mOneTimeBtn.isEnabled()) {
            if (TextUtils.isEmpty(tlStartDate.getTip())) {
                ToastTool.get().show("请选择开始充电时间");
                return false;
            }
            if (TextUtils.isEmpty(tlEndDate.getTip())) {
                ToastTool.get().show("请选择结束充电时间");
                return false;
            }
            if (DateUtil.compareTwoDate(tlStartDate.getTip(), tlEndDate.getTip())) {
                ToastTool.get().show("开始时间不能大于等于结束时间");
                return false;
            }
        } else {
            if (TextUtils.isEmpty(tlEveryStartDate.getTip())) {
                ToastTool.get().show("请选择开始充电时间");
                return false;
            }
            if (TextUtils.isEmpty(tlTotalTime.getTip())) {
                ToastTool.get().show("请选择结束充电时间");
                return false;
            }
        }
        return true;
    }
}

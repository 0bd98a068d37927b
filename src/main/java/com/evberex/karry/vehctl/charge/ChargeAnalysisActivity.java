/*
 * Shows a monthly charging report: rank, charge count, total charged capacity, total charge time
 * and a percentage rank. initData loads the current month. Picking a month in the picker, which
 * opens from the date label, reloads the report for that month. loadData shows a loading dialog
 * and requests the report through VehicleAuthCompatible. Its callback fills each text view, using
 * "-" for any empty field, and then hides the dialog.
 */
package com.evberex.karry.vehctl.charge;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.evberex.karry.R;
import com.evberex.karry.tbox.VehicleAuthCompatible;
import com.evberex.karry.tbox.bean.ChargeDehaviorBean;
import com.evberex.karry.tbox.common.SimpleListener;
import com.evberex.karry.util.DataUtils;
import com.evberex.karry.util.DateUtil;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.common.aac.BaseVCActivity;
import com.common.aac.event.LoadingDialogProperty;
import com.solsalix.template.bar.TitleBar;
import com.contrarywind.view.WheelView;
import com.gyf.immersionbar.ImmersionBar;

import java.util.Calendar;

public class ChargeAnalysisActivity extends BaseVCActivity {

    private TitleBar mTitleBar;

    private TextView mChargeRankTv;
    private TextView mChargeCountTv;
    private TextView mChargeTotalTv;
    private TextView mChargeTimeTv;
    private TextView mChargeTotalRankTv;
    private TextView mMonthTv;

    /**
     * Built once in initView and shown again on each tap of the date label.
     */
    private TimePickerView mPvTime;

    @Override
    public String initTitle() {
        return getString(R.string.charge_analysis);
    }

    @Override
    public View createContentView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.activity_charge_analysis, null);
    }

    @Override
    public void initView(View finder) {
        super.initView(finder);
        mTitleBar = finder.findViewById(R.id.title_bar);
        // showTitleBar returns false, so this TitleBar from the layout is the only title bar. It
        // is styled here and its back icon finishes the activity.
        mTitleBar.getTitleView().setTitle(initTitle());
        mTitleBar.getLineView().setVisibility(View.GONE);
        mTitleBar.getTitleView().getTitleTv().setTypeface(null, Typeface.BOLD);
        mTitleBar.getTitleView().getTitleTv().setTextColor(getResources().getColor(R.color.black_242629));
        mTitleBar.getLeftView().setIcon(R.drawable.ic_back);
        mTitleBar.getLeftView().setOnClickListener(v -> finish());

        mMonthTv = finder.findViewById(R.id.tv_select_date);
        mChargeRankTv = finder.findViewById(R.id.tv_rank);
        mChargeCountTv = finder.findViewById(R.id.tv_charge_count);
        mChargeTotalTv = finder.findViewById(R.id.tv_charge_total);
        mChargeTimeTv = finder.findViewById(R.id.tv_charge_time);
        mChargeTotalRankTv = finder.findViewById(R.id.tv_charge_rank);
        // The activity is the click listener; onClick routes this view to the picker.
        mMonthTv.setOnClickListener(this);
        Calendar selectedDate = Calendar.getInstance();
        // On confirm, the label shows the chosen year and month as yyyy-MM and that month's report
        // is requested.
        mPvTime = new TimePickerBuilder(ChargeAnalysisActivity.this, (date, v) -> {
            mMonthTv.setText(DateUtil.formatTime("yyyy-MM", date.getTime()));
            loadData(DateUtil.getYear(date.getTime()), DateUtil.getMonth(date.getTime()));
        })
                .setTitleText("请选择月份")
                .setTitleColor(Color.BLACK)
                .setSubmitColor(getResources().getColor(R.color.colorAccent))
                .setCancelColor(Color.parseColor("#4C4C4C"))
                .setTextColorCenter(Color.parseColor("#717376"))
                .setType(new boolean[]{true, true, false, false, false, false})
                .setLineSpacingMultiplier(2.0f)
                .setTitleBgColor(Color.WHITE)
                .setDate(selectedDate)
                .setDividerType(WheelView.DividerType.FILL)
                .build();
    }

    @Override
    public void initData(View finder) {
        // Needs initView to have run first, because the callback writes to the text views assigned
        // there.
        loadData(DateUtil.getYear(System.currentTimeMillis()), DateUtil.getMonth(System.currentTimeMillis()));
        // 初始化数据
        mMonthTv.setText(DateUtil.formatTime("yyyy-MM", System.currentTimeMillis()));
    }

    private void loadData(int year, int month) {
        showLoadingDialog(new LoadingDialogProperty(false, "loading"));
        VehicleAuthCompatible.loadMonthReportList(year, month, new SimpleListener<ChargeDehaviorBean>() {
            @Override
            public void onDone(ChargeDehaviorBean data) {
                // When data is null, the views keep their previous values. The dialog is still
                // hidden, because hideLoadingDialog sits outside this check.
                if (data != null) {
                    mChargeRankTv.setText(TextUtils.isEmpty(data.myChargeRank) ? "-" : data.myChargeRank);
                    mChargeCountTv.setText(TextUtils.isEmpty(data.chargeSum) ? "-" : data.chargeSum);
                    mChargeTotalTv.setText(TextUtils.isEmpty(data.totalChargeCapacity) ? "-" : data.totalChargeCapacity);
                    // chargeTime is a string, so it is converted with DataUtils.strToLong before
                    // DateUtil.getDuration1 formats it as a duration.
                    mChargeTimeTv.setText(TextUtils.isEmpty(data.chargeTime) ? "-" : DateUtil.getDuration1(DataUtils.strToLong(data.chargeTime)));
                    // The condition is written the other way round but has the same effect as the
                    // lines above: an empty value shows "-".
                    mChargeTotalRankTv.setText(!TextUtils.isEmpty(data.powerCostExceedPercent) ? data.powerCostExceedPercent : "-");
                }
                hideLoadingDialog();
            }
        });
    }

    @Override
    protected void setStatusBarStyle(boolean fullScreen) {
        super.setStatusBarStyle(fullScreen);
        // Replaces the bar that the base class set up with this screen's style: a transparent
        // status bar with dark text, and a white navigation bar with light icons.
        mImmersionBar = ImmersionBar.with(this);
        //状态栏字体深色，导航栏白色背景、浅色图标
        mImmersionBar.transparentStatusBar()
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(false)
                .statusBarColor(R.color.blue_BBDAFF)
                .statusBarDarkFont(true, 0.2F)
                .init();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The date label is the only view handled here; other clicks go only to the base class.
        if (v.getId() == R.id.tv_select_date) {
            if (null != mPvTime) {
                mPvTime.show();
            }
        }
    }

    @Override
    protected boolean showTitleBar() {
        // Keeps the base class from adding its own title bar, since the layout supplies one.
        return false;
    }
}

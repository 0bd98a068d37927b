/*
 * Lets the user pick an hour and minute for preheating, and whether it applies once or every day,
 * then returns the choice to the caller. initView styles the title bar and shows the date of the
 * last save from user preferences. onClick handles the ids listed in getClickViews: it opens an
 * hour/minute picker, toggles the mode buttons or saves. savePreheatDate records the save time,
 * splits the picked HH:mm into hour and minute extras, and finishes.
 */
package com.evberex.karry.vehctl.charge;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.evberex.karry.R;
import com.evberex.karry.util.DateUtil;
import com.evberex.karry.util.SharedPrefProvider;
import com.evberex.karry.ui.widgets.TitleLayout;
import com.common.aac.BaseVCActivity;
import com.solsalix.template.bar.TitleBar;
import com.contrarywind.view.WheelView;
import com.gyf.immersionbar.ImmersionBar;

import java.util.Calendar;

public class PreheatTimeSetActivity extends BaseVCActivity {


    /**
     * The disabled button marks the chosen mode; savePreheatDate reports one-time mode exactly
     * when mPreheatOneTimeBtn is disabled.
     */
    private Button mPreheatOneTimeBtn, mPreheatEveryTimeBtn;
    private TitleLayout mUseCarTimeTl;

    @Override
    public String initTitle() {
        return getString(R.string.charge_preheat);
    }

    @Override
    public View createContentView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.activity_preheat_time_set, null);
    }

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

        mUseCarTimeTl = view.findViewById(R.id.tl_preheat_date);
        TextView preheatLastSaveTv = view.findViewById(R.id.tv_preheat_last_save_time);
        mPreheatOneTimeBtn = view.findViewById(R.id.cb_preheat_one_time);
        mPreheatEveryTimeBtn = view.findViewById(R.id.cb_preheat_every_time);

        // Zero means nothing has been saved yet, which leaves the label's layout text in place.
        long lastTime = SharedPrefProvider.getUserSharedPref().getLong("charge_preheat_time", 0L);
        if (lastTime > 0)
            preheatLastSaveTv.setText(getString(R.string.last_save_data, DateUtil.formatTime("yyyy-MM-dd", lastTime)));
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The picker is bounded from now to 365 days ahead with now preselected, even though only
        // the hour and minute wheels are shown.
        Calendar startDate = Calendar.getInstance();// 起始时间
        Calendar endDate = Calendar.getInstance();// 终止时间
        endDate.add(Calendar.DATE, 365);
        Calendar selectedDate = Calendar.getInstance();// 当前选择的时间
        switch (v.getId()) {
            case R.id.tl_preheat_date:
                TimePickerView pvTime = new TimePickerBuilder(this, (date, v1) -> mUseCarTimeTl.setTip(DateUtil.formatTime("HH:mm", date.getTime())))
                        .setTitleText("请选择时间")                               //时间选择器标题
                        .setTitleColor(Color.BLACK)                         //标题文字颜色
                        .setSubmitColor(getResources().getColor(R.color.colorAccent))  //确定按钮文字颜色
                        .setCancelColor(Color.parseColor("#4C4C4C"))        //取消按钮文字颜色
                        .setTextColorCenter(Color.parseColor("#717376"))
                        .setType(new boolean[]{false, false, false, true, true, false}) //显示类型：只显示时、分
                        .setLineSpacingMultiplier(2.0f)                     //行间距
                        .setTitleBgColor(Color.WHITE)                       //标题背景颜色
                        .setRangDate(startDate, endDate)                    //时间约束
                        .setDate(selectedDate)                              //默认当前选中时间
                        .setDividerType(WheelView.DividerType.FILL)
                        .build();

                pvTime.show();
                break;
            // Each mode case covers both the button id and its label id, and each case enables the
            // other mode's button so the two end in opposite states.
            case R.id.cb_preheat_one_time:
            case R.id.tv_preheat_one_time:
                mPreheatOneTimeBtn.setEnabled(false);
                mPreheatEveryTimeBtn.setEnabled(true);
                break;
            case R.id.cb_preheat_every_time:
            case R.id.tv_preheat_every_time:
                mPreheatOneTimeBtn.setEnabled(true);
                mPreheatEveryTimeBtn.setEnabled(false);

                break;
            case R.id.tv_preheat_set_submit:
                savePreheatDate();
                break;
            default:

                break;
        }
    }

    /**
     * Returns the same six ids that onClick switches on.
     */
    @Override
    protected View[] getClickViews() {
        return new View[]{findViewById(R.id.tl_preheat_date), findViewById(R.id.cb_preheat_one_time),
                findViewById(R.id.tv_preheat_one_time), findViewById(R.id.cb_preheat_every_time),
                findViewById(R.id.tv_preheat_every_time), findViewById(R.id.tv_preheat_set_submit)};
    }

    /**
     * The save timestamp is written before the picked time is checked, so it updates even when no
     * time was picked. A tip like 07:30 splits into 07 and 30, which go out as separate strings
     * along with the mode flag under result code 10002. A tip without a colon splits into one
     * part, so no result is set and the screen just closes.
     */
    private void savePreheatDate() {
        SharedPrefProvider.getUserSharedPref().edit().putLong("charge_preheat_time", System.currentTimeMillis()).apply();
        Intent intent = new Intent();
        String[] timeStr = mUseCarTimeTl.getTip().split(":");
        if (timeStr.length > 1) {
            intent.putExtra("preheat_order_time_hh", timeStr[0]);
            intent.putExtra("preheat_order_time_mm", timeStr[1]);
            intent.putExtra("preheat_order_type", !mPreheatOneTimeBtn.isEnabled());
            setResult(10002, intent);
        }
        finish();
    }

}

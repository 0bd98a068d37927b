/*
 * Shows the user's driving analysis as a calendar with a trip list and per-day totals, switchable
 * between open and closed states. initData asks AccountLogic for the open status and, when it is
 * 1, loads trips through loadBehavior. Each response is grouped by calendar day into
 * dateDriverMap, and each day gets a mileage label in mapSchemeDataKM for the CalendarView.
 * Selecting a day calls updateBottomUI, which reads that day's entry to fill the trip list and the
 * mileage, time and average-speed fields. Turning analysis on goes through a remote-control
 * password check, using VehCtrlPwdActivity and onActivityResult when needed. The month picker and
 * the enable path both reload data into the same maps.
 */
package com.evberex.karry.vehctl.drive;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evberex.karry.R;
import com.evberex.karry.Subscriber;
import com.evberex.karry.agent.ImageLoader;
import com.evberex.karry.databinding.ActivityDriveAnalyse2Binding;
import com.evberex.karry.logic.UserLogic;
import com.evberex.karry.login.AccountLogic;
import com.evberex.karry.model.DriveDehaviorDayBean;
import com.evberex.karry.model.SimpleUser;
import com.evberex.karry.tbox.RemoteCtrlPwd;
import com.evberex.karry.tbox.TBoxManager;
import com.evberex.karry.tbox.VehicleAuthCompatible;
import com.evberex.karry.tbox.bean.DriveDehaviorBeanBehaviorTrips;
import com.evberex.karry.util.DataUtils;
import com.evberex.karry.util.DateUtil;
import com.evberex.karry.util.ToastMaster;
import com.evberex.karry.vehctl.adapter.DriveAnalysisAdapter;
import com.evberex.karry.vehctl.pwd.VehCtrlPwdActivity;
import com.evberex.karry.vehctl.util.VehCtlUtil;
import com.evberex.karry.widget.CommonAlertDialog;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.common.aac.BaseVCActivity;
import com.common.aac.event.LoadingDialogProperty;
import com.solsalix.template.bar.TitleBar;
import com.contrarywind.view.WheelView;
import com.gyf.immersionbar.ImmersionBar;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.lib.ut.util.ActivityUtils;
import com.lib.ut.util.ToastUtils;
import com.zenrilia.winmunet.bean.PageInfos;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class DriveAnalyseActivity2 extends BaseVCActivity<ActivityDriveAnalyse2Binding> implements CalendarView.OnCalendarSelectListener, CalendarView.OnMonthChangeListener {
    private static final String TAG = "DriveAnalyseActivity2";
    /**
     * Requests are never paged further, since pageIndex stays 1. One request therefore fetches up
     * to 1000 trips for the given time range.
     */
    private static final long PAGE_SIZE = 1000;
    private TextView tvYearMonth;
    private long pageIndex = 1;
    private RecyclerView mAnalysisRv;
    private DriveAnalysisAdapter mDriveAnalysisAdapter;
    private LinearLayout mEmptyLl;
    private TitleBar mTitleBar;
    private LinearLayout llCloseView;
    private TextView tvGotoOpen;
    private TextView tvDailyMileage;
    private TextView tvTravelTime;
    private TextView tvDriveAtAConstantSpeed;
    private AccountLogic accountLogic;
    /**
     * Keyed by the "yyyy-MM-dd" text of a trip's start time. loadBehavior writes it and
     * updateBottomUI reads it with the same format, so the keys match.
     */
    private Map<String, DriveDehaviorDayBean> dateDriverMap = new HashMap<>();
    private CalendarView calendarView;
    /**
     * Keyed by the toString of a library Calendar and passed whole to calendarView.setSchemeDate.
     * Entries from earlier loads stay and are overwritten by day.
     */
    private Map<String, Calendar> mapSchemeDataKM = new HashMap<>();
    /**
     * Null until the user first selects a day. Until then, updateBottomUI does nothing.
     */
    private Calendar mSelectCalendar;
    private TimePickerView mPvTime;

    @Override
    public String initTitle() {
        return getString(R.string.drive_analysis);
    }

    @Override
    public void initData(View view) {
        accountLogic = new AccountLogic();
        // The open/closed panels depend on this asynchronous status, so trips are only loaded once
        // the status has come back as 1.
        accountLogic.getOpenStatus()
                .doOnSuccess(openStatusEntity -> {
                    // Status 1 hides the closed panel, shows the right-hand close action, and
                    // loads trips for the range DateUtil derives from the current date. Any other
                    // value shows the closed panel.
                    if (openStatusEntity.openStatus == 1.0) {
                        llCloseView.setVisibility(View.GONE);
                        mTitleBar.getRightView().setVisibility(View.VISIBLE);
                        Date date = new Date();
                        loadBehavior(DateUtil.getStartTime(date), DateUtil.getEndTime(date));
                    } else {
                        llCloseView.setVisibility(View.VISIBLE);
                        mTitleBar.getRightView().setVisibility(View.GONE);
                    }
                })
                .doOnError(throwable -> {
                })
                .subscribe(Subscriber.create());
        tvGotoOpen.setOnClickListener(this::openDrivingBehaviorAnalysis);
        tvYearMonth.setOnClickListener(view1 -> mPvTime.show());
    }

    private void openDrivingBehaviorAnalysis(View v) {
        // The cached remote-control password is cleared before the check. When the check fails,
        // VehCtrlPwdActivity is started with request code 1000, and its result is handled in
        // onActivityResult.
        TBoxManager.getInstance().updateRemoteCtrlPwd(null);
        VehCtlUtil.checkCtrlPwdValid(seccess -> {
            if (seccess) {
                openDrivingBehaviorAnalysisApi(v);
            } else {
                Intent intent = new Intent(this, VehCtrlPwdActivity.class);
                intent.putExtra("key_action_pwd", 3);
                ActivityUtils.startActivityForResult(this, intent, 1000);
            }
        });
    }

    /**
     * The view argument is not used; this just requests status 1.
     */
    private void openDrivingBehaviorAnalysisApi(View view) {
        updateOpenStatus(1);
    }

    /**
     * The request is paged by PageInfos(pageIndex, PAGE_SIZE) and limited to starTime..endTime. A
     * null dto or trip list skips all map and calendar updates, but the loading dialog is still
     * hidden.
     */
    private void loadBehavior(long starTime, long endTime) {
        showLoadingDialog(new LoadingDialogProperty(false, "loading"));
        VehicleAuthCompatible.loadDriveBehaviorList(new PageInfos(pageIndex, PAGE_SIZE), starTime, endTime, dto -> {
            if (dto != null) {
                List<DriveDehaviorBeanBehaviorTrips> dataList = dto.getBehaviorTrips();
                if (dataList != null) {
                    // Holds the days created during this response only. The first trip of a day in
                    // a new response gets a fresh bean, which replaces any bean kept for that day
                    // from an earlier load.
                    Set<String> loadedDays = new HashSet<>();
                    for (int i = 0; i < dataList.size(); i++) {
                        DriveDehaviorBeanBehaviorTrips d = dataList.get(i);
                        if (d != null) {
                            // Trips with a start time of 0 have no day to file under and are
                            // skipped.
                            if (d.getTripStartTime() != 0) {
                                String time = DateUtil.formatTime("yyyy-MM-dd", d.tripStartTime);
                                DriveDehaviorDayBean driveDehaviorDayBean;
                                if (loadedDays.contains(time)) {
                                    driveDehaviorDayBean = dateDriverMap.get(time);
                                } else {
                                    driveDehaviorDayBean = new DriveDehaviorDayBean();
                                    // The bean keeps a library Calendar for the day, built from
                                    // the trip's start time.
                                    Calendar day = new Calendar();
                                    day.setYear(DateUtil.getYear(d.tripStartTime));
                                    day.setMonth(DateUtil.getMonth(d.tripStartTime));
                                    day.setDay(DateUtil.getDate(d.tripStartTime));
                                    driveDehaviorDayBean.setDay(day);
                                    dateDriverMap.put(time, driveDehaviorDayBean);
                                    loadedDays.add(time);
                                }
                                // Trip mileage arrives as text. A null or non-numeric value makes
                                // parseDouble throw inside this callback. The day total is summed
                                // from all its trips and cut to int once.
                                double dailyMileage = Double.parseDouble(d.getTripMileage());
                                // The current trip is not in the list yet, since it is added
                                // below, so the total covers each trip exactly once. For trips of
                                // 12.5 and 7.8 km, the stored total goes from 12 to 20 (7.8 + 12.5
                                // = 20.3, cut to 20).
                                for (DriveDehaviorBeanBehaviorTrips trip : driveDehaviorDayBean.getDriveDehaviorBeanBehaviorTripsList()) {
                                    dailyMileage += Double.parseDouble(trip.getTripMileage());
                                }
                                driveDehaviorDayBean.setDailyMileage((int) dailyMileage);
                                // Trip times are divided by 1000, so travel time is kept in
                                // seconds and accumulated. A 30-minute trip adds 1,800,000 / 1000
                                // = 1800.
                                driveDehaviorDayBean.setTravelTime((d.tripEndTime - d.tripStartTime) / 1000 + driveDehaviorDayBean.getTravelTime());
                                driveDehaviorDayBean.getDriveDehaviorBeanBehaviorTripsList().add(d);
                                // The average speed is total km divided by total hours. For
                                // example, 20 km over 1800 s gives 20 / 0.5 = 40. A total time of
                                // 0 makes this double division give Infinity, or NaN for 0 km,
                                // without throwing.
                                driveDehaviorDayBean.setDriveAtAConstantSpeed(driveDehaviorDayBean.getDailyMileage() * 1.0 / (driveDehaviorDayBean.getTravelTime() * 1.0 / 3600));
                            }
                        }
                    }
                    // Every day in the map gets a label, including days kept from earlier loads.
                    // The "yyyy-MM-dd" key is parsed back to get the year, month and day for the
                    // scheme calendar.
                    for (String day : dateDriverMap.keySet()) {
                        DriveDehaviorDayBean bean = dateDriverMap.get(day);
                        Date date = DateUtil.parseTime("yyyy-MM-dd", day);
                        addSchemeDataKM(DateUtil.getYear(date.getTime()), DateUtil.getMonth(date.getTime()), DateUtil.getDate(date.getTime()), String.valueOf(bean.getDailyMileage()) + "km");
                    }
                    // The calendar is only handed schemes when at least one day has mileage.
                    if (!mapSchemeDataKM.isEmpty()) {
                        calendarView.setSchemeDate(mapSchemeDataKM);
                    }
                    // Refreshes the bottom panel so that an already selected day shows the newly
                    // loaded totals.
                    updateBottomUI();
                }
            }
            hideLoadingDialog();
        });
    }

    @Override
    public void initView(View inflate) {
        super.initView(inflate);
        mTitleBar = inflate.findViewById(R.id.title_bar);
        mTitleBar.getTitleView().setTitle(initTitle());
        mTitleBar.getLineView().setVisibility(View.GONE);
        mTitleBar.getTitleView().getTitleTv().setTypeface(null, Typeface.BOLD);
        mTitleBar.getTitleView().getTitleTv().setTextColor(getResources().getColor(R.color.black_242629));
        mTitleBar.getLeftView().setIcon(R.drawable.ic_back);
        mTitleBar.getLeftView().setOnClickListener(v -> finish());
        // The right-hand action turns analysis off after confirmation. It is hidden whenever the
        // closed panel is shown.
        mTitleBar.getRightView().setTitle("关闭");
        mTitleBar.getRightView().getTitleTv().setTextColor(getResources().getColor(R.color.color_blue_018FE8));
        mTitleBar.getRightView().setOnClickListener(v -> closeDrivingBehaviorAnalysis());

        mDriveAnalysisAdapter = new DriveAnalysisAdapter(this);
        mDriveAnalysisAdapter.setNew(true);
        mAnalysisRv = inflate.findViewById(R.id.rv_analysis);
        mAnalysisRv.setLayoutManager(new LinearLayoutManager(this));
        mAnalysisRv.setAdapter(mDriveAnalysisAdapter);
        mEmptyLl = inflate.findViewById(R.id.ll_empty_view);
        llCloseView = inflate.findViewById(R.id.ll_close_view);
        tvGotoOpen = inflate.findViewById(R.id.tvGotoOpen);
        tvYearMonth = inflate.findViewById(R.id.tvYearMonth);
        tvDailyMileage = inflate.findViewById(R.id.tvDailyMileage);
        tvTravelTime = inflate.findViewById(R.id.tvTravelTime);
        tvDriveAtAConstantSpeed = inflate.findViewById(R.id.tvDriveAtAConstantSpeed);
        calendarView = inflate.findViewById(R.id.calendarView);
        calendarView.setOnCalendarSelectListener(this);
        calendarView.setOnMonthChangeListener(this);
        // Restricts the calendar to the span from the first day of the previous month to today. In
        // January the start wraps to month 12 of the previous year.
        int curYear = calendarView.getCurYear();
        int curMonth = calendarView.getCurMonth();
        int curDay = calendarView.getCurDay();
        int sy = curYear;
        int sm = 0;
        if (curMonth == 1) {
            sy = curYear - 1;
            sm = 12;
        } else {
            sm = curMonth - 1;
        }
        calendarView.setRange(sy, sm, 1, curYear, curMonth, curDay);
        // The picker allows dates from one month ago up to now and opens on now. setType enables
        // only the year and month wheels.
        java.util.Calendar selectedDate = java.util.Calendar.getInstance();
        java.util.Calendar startDate = java.util.Calendar.getInstance();
        startDate.add(java.util.Calendar.MONTH, -1);
        mPvTime = new TimePickerBuilder(this, (date, v) -> {
            int y = DateUtil.getYear(date.getTime());
            int m = DateUtil.getMonth(date.getTime());
            // The day is taken from today's date, not from the picked date, and is used only to
            // scroll the calendar into the picked month.
            int d = DateUtil.getDate(System.currentTimeMillis());
            tvYearMonth.setText(String.format(Locale.getDefault(),"%d年%s月", y, DataUtils.addFrontZero(m)));
            calendarView.scrollToCalendar(y, m, d, false);
            // Reloads trips for the range DateUtil derives from the picked date. The results merge
            // into the same maps as earlier loads.
            loadBehavior(DateUtil.getStartTime(date), DateUtil.getEndTime(date));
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
                .setRangDate(startDate, selectedDate)
                .setDividerType(WheelView.DividerType.FILL)
                .build();

        // The name and avatar are set twice: once in the open-state header and once in the closed
        // panel, so both states show the user.
        UserLogic userLogic = new UserLogic();
        SimpleUser user = userLogic.getUser();
        if (user != null) {
            TextView tv_auth_user = inflate.findViewById(R.id.tv_auth_user);
            ImageView iv_auth_user_avatar = inflate.findViewById(R.id.iv_auth_user_avatar);
            tv_auth_user.setText(user.userName);
            ImageLoader.getInstance().showRoundImage(this, user.avatarUrl, iv_auth_user_avatar);
            tv_auth_user = inflate.findViewById(R.id.tv_auth_user_close);
            iv_auth_user_avatar = inflate.findViewById(R.id.iv_auth_user_avatar_close);
            tv_auth_user.setText(user.userName);
            ImageLoader.getInstance().showRoundImage(this, user.avatarUrl, iv_auth_user_avatar);
        }
    }

    /**
     * Two equal Calendar objects are built, one for the key and one for the value. A later call
     * for the same day replaces that day's label, for example "12km" becoming "20km".
     */
    private void addSchemeDataKM(int year, int month, int day, String KM) {
        if (mapSchemeDataKM == null) {
            mapSchemeDataKM = new HashMap<>();
        }
        mapSchemeDataKM.put(getSchemeCalendar(year, month, day, 0xFF333333, KM).toString(),
                getSchemeCalendar(year, month, day, 0xFF333333, KM));
    }

    /**
     * Builds a day marked with the given color and text. The text is what the calendar shows as
     * that day's scheme.
     */
    private Calendar getSchemeCalendar(int year, int month, int day, int color, String KM) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);//如果单独标记颜色、则会使用这个颜色
        calendar.setScheme(KM);
        return calendar;
    }

    /**
     * Only confirm changes anything; cancelling leaves the status as it is.
     */
    private void closeDrivingBehaviorAnalysis() {
        CommonAlertDialog commonAlertDialog = new CommonAlertDialog(this);
        commonAlertDialog.showCloseDialog(new CommonAlertDialog.DialogCallBack() {
            @Override
            public void confirm() {
                closeDriving();
            }

            @Override
            public void cancel() {

            }
        });
    }

    private void closeDriving() {
        updateOpenStatus(0);
    }

    /**
     * Enabling first needs a synchronous password check; if it fails, a toast is shown and no
     * request is made. Disabling goes straight to the server. The views are only switched once the
     * update completes.
     */
    private void updateOpenStatus(int openStatus) {
        if (openStatus == 1 && !VehCtlUtil.checkCtrlPwdValid()) {
            ToastMaster.showLongToastMsg("密码错误！");
            return;
        }

        accountLogic.updateOpenStatus(openStatus)
                .doOnComplete(() -> {
                    if (openStatus == 0) {
                        ToastUtils.showShort("关闭成功");
                        llCloseView.setVisibility(View.VISIBLE);
                        mTitleBar.getRightView().setVisibility(View.GONE);
                    } else {
                        ToastUtils.showShort("开启成功");
                        llCloseView.setVisibility(View.GONE);
                        mTitleBar.getRightView().setVisibility(View.VISIBLE);
                        // After analysis is turned on, trips for the current date's range are
                        // loaded right away, just as initData does when the status is already
                        // open.
                        loadBehavior(DateUtil.getStartTime(new Date()), DateUtil.getEndTime(new Date()));
                    }
                })
                .subscribe(Subscriber.create());

    }

    @Override
    protected void setStatusBarStyle(boolean isInitFullScreenEnable) {
        super.setStatusBarStyle(isInitFullScreenEnable);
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result code of 10000 that carries data counts; the request code is not checked.
        // The returned "key_pwd" is stored as the TBox remote-control password before enabling is
        // retried, and that retry then passes its own check.
        if (resultCode == 10000 && data != null) {
            String pwd = data.getStringExtra("key_pwd");
            RemoteCtrlPwd remoteCtrlPwd = new RemoteCtrlPwd(pwd);
            TBoxManager.getInstance().updateRemoteCtrlPwd(remoteCtrlPwd);
            updateOpenStatus(1);
        }
    }

    @Override
    public void onCalendarOutOfRange(Calendar calendar) {

    }

    @Override
    public void onCalendarSelect(Calendar calendar, boolean b) {
        // Keeps the selection so that later loads can refresh the panel for the same day.
        mSelectCalendar = calendar;
        updateBottomUI();
    }

    private void updateBottomUI() {
        if (mSelectCalendar == null) {
            return;
        }
        // The selected day is formatted with the same "yyyy-MM-dd" pattern that loadBehavior uses
        // for its keys.
        DriveDehaviorDayBean driveDehaviorDayBean = dateDriverMap.get(DateUtil.formatTime("yyyy-MM-dd", mSelectCalendar.getTimeInMillis()));
        if (driveDehaviorDayBean != null) {
            List<DriveDehaviorBeanBehaviorTrips> dataList = driveDehaviorDayBean.getDriveDehaviorBeanBehaviorTripsList();
            mDriveAnalysisAdapter.setAnalysisList(dataList, pageIndex);
            tvDailyMileage.setText(String.valueOf(driveDehaviorDayBean.getDailyMileage()));
            tvTravelTime.setText(DateUtil.getHourTime(driveDehaviorDayBean.getTravelTime()));
            tvDriveAtAConstantSpeed.setText(DateUtil.formatDouble(driveDehaviorDayBean.getDriveAtAConstantSpeed()));
            mAnalysisRv.setVisibility(View.VISIBLE);
            mEmptyLl.setVisibility(View.GONE);
        } else {
            mDriveAnalysisAdapter.setAnalysisList(new ArrayList<>(), pageIndex);
            tvDailyMileage.setText("0");
            tvTravelTime.setText("0");
            tvDriveAtAConstantSpeed.setText("0");
            mAnalysisRv.setVisibility(View.GONE);
            mEmptyLl.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onMonthChange(int year, int month) {
        // Keeps the header label in step when the calendar is swiped to another month; the picker
        // callback builds the same label in its own way.
        tvYearMonth.setText(year + "年" + DataUtils.addFrontZero(month) + "月");
    }
}

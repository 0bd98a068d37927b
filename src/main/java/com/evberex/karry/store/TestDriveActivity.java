/*
 * Collects a test-drive booking. Tapping a row opens an editor screen, a picker or a dialog, and
 * the value that comes back is shown on that row and stored in one shared request object. Text
 * fields return through onActivityResult, matched by the same request codes used to launch the
 * editor, while gender, car type and date are set directly by dialog callbacks. Submit validates
 * the request in a fixed order and stops at the first failure, then posts the fields as strings
 * and closes the screen on success. Analytics events record date choices, submit taps and time
 * spent on screen.
 */
package com.evberex.karry.store;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evberex.karry.BaseActivity;
import com.evberex.karry.R;
import com.evberex.karry.Subscriber;
import com.evberex.karry.TransactionUtil;
import com.evberex.karry.agent.AccountAgent;
import com.evberex.karry.logic.DiscoveryLogic;
import com.evberex.karry.logic.StoreLogic;
import com.evberex.karry.logic.UserLogic;
import com.evberex.karry.mine.EditorActivity;
import com.evberex.karry.model.Dms;
import com.evberex.karry.model.SubcribeDriveInput;
import com.evberex.karry.model.tbox.NewVehicleEntity;
import com.evberex.karry.util.DateUtil;
import com.evberex.karry.util.StringUtil;
import com.evberex.karry.util.ToastMaster;
import com.evberex.karry.util.UMTools;
import com.evberex.karry.util.permission.DevicePermissionCenter;
import com.evberex.karry.util.permission.DevicePermissionResultListener;
import com.evberex.karry.util.permission.LocationPermissionRequest;
import com.evberex.karry.ui.widgets.TitleLayout;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.contrarywind.view.WheelView;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import io.reactivex.functions.Action;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class TestDriveActivity extends BaseActivity {

    @BindView(R.id.tl_dms)
    TitleLayout tlDms;
    @BindView(R.id.tl_budget)
    TitleLayout tlBudget;
    @BindView(R.id.tl_date)
    TitleLayout tlDate;
    @BindView(R.id.tl_veh_model)
    TitleLayout tlVehModel;
    DiscoveryLogic mDiscoveryLogic = new DiscoveryLogic();
    /**
     * Car types from the first successful load. Later openings of the picker reuse them and skip
     * the network call. Stays null until a load succeeds.
     */
    private List<NewVehicleEntity> mVehListData;
    /**
     * Built again each time the picker opens, and set to null when it is dismissed through its
     * cancel button or a selection.
     */
    private BottomSheetDialog vehModelDialog;
    private Activity mContext;
    /**
     * Built on first use, then shown again each time with the same listeners.
     */
    private BottomSheetDialog mChooseSexDialog;
    @BindView(R.id.tl_name)
    TitleLayout tlName;
    @BindView(R.id.tl_sex)
    TitleLayout tlSex;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Holds every value chosen so far. Validation and submit read only this object, never the text
     * shown on the rows.
     */
    SubcribeDriveInput request = new SubcribeDriveInput();
    @BindView(R.id.tl_phone)
    TitleLayout tlPhone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(R.layout.activity_test_drive);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        setToolbarTitleCenterDrak(toolbar, "预约试驾");
        // Sends the device's coordinates once when the screen opens. The result is discarded, and
        // the empty error handler stops a failure from reaching RxJava's global error handler.
        new StoreLogic().postLocation(new UserLogic().getLon(), new UserLogic().getLat(), 4)
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {

                    }
                })
                .subscribe(() -> { }, throwable -> { });
    }

    @OnClick({R.id.submit, R.id.tl_dms, R.id.tl_veh_model, R.id.tl_name,
            R.id.tl_sex, R.id.tl_budget, R.id.tl_date, R.id.tl_phone})
    void chooseItem(View view) {
        // One handler for every clickable row and the submit button, chosen by the id of the
        // clicked view.
        switch (view.getId()) {
            case R.id.tl_veh_model:
                loadVehModelList();
                break;
            case R.id.tl_date:
                // The allowed range runs from one day ahead to 32 days ahead of now. For example,
                // opened on Jan 1 the choices run from Jan 2 to Feb 2.
                Calendar calendar1 = Calendar.getInstance();
                calendar1.add(Calendar.DAY_OF_MONTH, 1);
                Calendar calendar2 = Calendar.getInstance();
                calendar2.add(Calendar.DAY_OF_MONTH, 32);
                // Starts the wheels at the time already stored, so reopening the picker shows the
                // last choice.
                Calendar pvTime = Calendar.getInstance();
                pvTime.setTime(new Date(request.getAppointmentTime()));
                new TimePickerBuilder(this, (date, v) -> {
                    long timeMillis = date.getTime();
                    long currTime = System.currentTimeMillis();
                    // A time earlier than now is refused with a toast, and the stored time stays
                    // unchanged.
                    if (timeMillis < currTime) {
                        ToastMaster.showToastMsg("预约时间不能小于当前时间");
                        return;
                    }
                    tlDate.setTip(DateUtil.getKeepTime(date.getTime()));
                    request.setAppointmentTime(date.getTime());
                    // The analytics payload carries the chosen time as formatted text, plus the
                    // user id when the user is logged in.
                    HashMap<String, String> parms = new HashMap<>();
                    parms.put("ID",DateUtil.getKeepTime(date.getTime()));
                    if(AccountAgent.getInstance().isLogin()){
                        parms.put("userId", AccountAgent.getInstance().getUserId());
                    }
                    UMTools.INSTANCE.putEvent("mall.sucess_submit_appointment_time.tap",parms);

                })
                        .setTitleText("请选择时间")
                        .setTitleColor(Color.BLACK)
                        .setSubmitColor(getResources().getColor(R.color.colorAccent))
                        .setCancelColor(Color.parseColor("#4C4C4C"))
                        .setTextColorCenter(Color.parseColor("#717376"))
                        .setType(new boolean[]{true, true, true, true, false, false})
                        .setLineSpacingMultiplier(2.0f)
                        .setTitleBgColor(Color.WHITE)
                        .setRangDate(calendar1, calendar2)
                        .setDate(pvTime)
                        .setDividerType(WheelView.DividerType.FILL)
                        .build()
                        .show();
                break;
            case R.id.submit:
                // Records the tap before validation, so the event is logged even when submission
                // then stops on invalid input.
                HashMap<String, String> parms = new HashMap<>();
                if(AccountAgent.getInstance().isLogin()){
                    parms.put("userId", AccountAgent.getInstance().getUserId());
                }
                UMTools.INSTANCE.putEvent("mall.sucess_submit_appointment_num.tap",parms);
                if (!paramsIsValid()) return;
                HashMap<String, String> params = new HashMap<>();
                params.put("name", request.getName());
                params.put("gender", request.getGender());
                params.put("phone", request.getPhone());
                params.put("serviceProviderId", request.getServiceProviderId());
                // The budget is sent as decimal text, so 15 becomes "15". The appointment time is
                // formatted as a full date-time down to the second.
                params.put("budget", request.getBudget() + "");
                params.put("appointmentTime", DateUtil.formatTime("yyyy-MM-dd HH:mm:ss", request.getAppointmentTime()));
                params.put("carTypeId", request.getCarTypeId());
                mDiscoveryLogic.saveUserAppointment(params)
                        .doOnSubscribe(disposable -> showProgressBar())
                        .doOnTerminate(this::dismissProgressBar)
                        .doOnComplete(() -> {
                            ToastMaster.showToastMsg("预约试驾成功，工作人员将尽快与您联系");
                            finish();
                        }).subscribe(Subscriber.create());
                break;
            case R.id.tl_dms:
                // Opens the service-station chooser for a result whether location permission is
                // granted or refused; a refusal also shows a toast.
                LocationPermissionRequest permissionRequest = new LocationPermissionRequest(mContext,
                        new DevicePermissionResultListener() {
                            @Override
                            public void onRequestPermissionsGranted(int requestCode) {
                                ServiceStationActivity.startForResult(mContext, true, 2);
                            }

                            @Override
                            public void onRequestPermissionsRejected(int requestCode) {
                                ServiceStationActivity.startForResult(mContext, true, 2);
                                ToastMaster.showToastMsg("未授予所需权限，无法执行相应操作");
                            }
                        });
                DevicePermissionCenter.Companion.request(permissionRequest);
                break;
            case R.id.tl_sex:
                showChooseSexDialog();
                break;
            case R.id.tl_name:
                Bundle bundle = new Bundle();
                // Code 120 marks the name editor. onActivityResult uses the same code to send the
                // returned text to the name row.
                bundle.putInt("editor.requestCode", 120);
                bundle.putString("editor.content", request.getName());
                TransactionUtil.goToForResultWithBundle(this, EditorActivity.class, 120, bundle);
                break;
            case R.id.tl_budget:
                Bundle bundle2 = new Bundle();
                bundle2.putInt("editor.requestCode", 122);
                String budget = "";
                // A budget of 0 means none has been set yet, so the editor opens empty instead of
                // showing 0.
                if (request.getBudget() != 0) {
                    budget = String.valueOf(request.getBudget());
                }
                bundle2.putString("editor.content", budget);
                TransactionUtil.goToForResultWithBundle(this, EditorActivity.class, 122, bundle2);
                break;
            case R.id.tl_phone:
                Bundle bundle3 = new Bundle();
                // Code 121 marks the phone editor, and the returned text goes back to the phone
                // row.
                bundle3.putInt("editor.requestCode", 121);
                bundle3.putString("editor.content", request.getPhone());
                TransactionUtil.goToForResultWithBundle(this, EditorActivity.class, 121, bundle3);
                break;
        }
    }

    /**
     * Checks run in the order written and stop at the first failure, so the user sees one message
     * at a time.
     */
    private boolean paramsIsValid() {
        if (StringUtil.isEmpty(request.getName())) {
            ToastMaster.showToastMsg("姓名不可为空");
            return false;
        }
        if (StringUtil.isEmpty(request.getGender())) {
            ToastMaster.showToastMsg("请选择性别");
            return false;
        }
        // The phone must pass StringUtil's China phone-number check, not just be non-empty.
        if (!StringUtil.isChinaPhoneNumber(request.getPhone())) {
            ToastMaster.showToastMsg("手机号格式有误");
            return false;
        }
        // A value of zero or less is refused; zero also covers a budget that was never set.
        if (request.getBudget() <= 0) {
            ToastMaster.showToastMsg("预算金额格式有误");
            return false;
        }
        long appointmentTime = request.getAppointmentTime();
        if (appointmentTime <= 0) {
            ToastMaster.showToastMsg("请选择预约时间");
            return false;
        }
        // Only the hour of day is checked, in the device's default time zone. Hours 10 through 18
        // pass, so 09:30 (hour 9) and 19:00 (hour 19) are refused.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(appointmentTime));
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        if (hour < 10 || hour > 18) {
            ToastMaster.showToastMsg("预约时间为上午10点至下午6点");
            return false;
        }
        if (StringUtil.isEmpty(request.getCarTypeId())) {
            ToastMaster.showToastMsg("请选择正确的试驾车辆");
            return false;
        }
        if (StringUtil.isEmpty(request.getServiceProviderId())) {
            ToastMaster.showToastMsg("请选择服务商");
            return false;
        }
        return true;
    }

    public void dismissChooseSexDialog() {
        if (mChooseSexDialog != null && mChooseSexDialog.isShowing()) {
            mChooseSexDialog.dismiss();
        }
    }

    private void chooseSex(String s) {
        // Only the label 男 maps to "1"; any other label maps to "2".
        String sex = "2";
        if ("男".equals(s)) {
            sex = "1";
        }
        request.setGender(sex);
        tlSex.setTip(s);
    }

    private void showChooseSexDialog() {
        if (mChooseSexDialog == null) {
            mChooseSexDialog = new BottomSheetDialog(this);
            // Reuses a layout with two choices and a cancel button, relabelling the first and
            // second choices as the two gender options.
            View dialogView = LayoutInflater.from(this).inflate(R.layout.layout_choose_method_upload_img, null, false);
            TextView tv_first = dialogView.findViewById(R.id.tv_choice_first);
            TextView tv_second = dialogView.findViewById(R.id.tv_choice_second);
            tv_first.setText("男");
            tv_second.setText("女");
            ((TextView) dialogView.findViewById(R.id.tv_cancel)).setOnClickListener(v -> dismissChooseSexDialog());
            tv_first.setOnClickListener(v -> {
                chooseSex("男");
                dismissChooseSexDialog();
            });
            tv_second.setOnClickListener(v -> {
                chooseSex("女");
                dismissChooseSexDialog();
            });
            mChooseSexDialog.setContentView(dialogView);
        }
        mChooseSexDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored, so the row and the request keep their earlier values.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 100) {
                // The service provider comes back as a serialized object under the data_obj key.
                // Its name is shown on the row and its id is stored for submission.
                Dms dms = (Dms) data.getSerializableExtra("data_obj");
                if (dms != null) {
                    tlDms.setTip(dms.name);
                    request.setServiceProviderId(dms.id);
                }
            } else if (requestCode == 120) {
                String content = data.getStringExtra("editor.content");
                tlName.setTip(content);
                request.setName(content);
            } else if (requestCode == 121) {
                String content = data.getStringExtra("editor.content");
                tlPhone.setTip(content);
                request.setPhone(content);
            } else if (requestCode == 122) {
                String content = data.getStringExtra("editor.content");
                // Non-numeric text makes parseInt throw; the exception is printed and the earlier
                // budget is kept. For example, "15" is shown as "15 万元" and stored as 15.
                try {
                    Integer budget = Integer.parseInt(content);
                    tlBudget.setTip(String.format("%s 万元", budget));
                    request.setBudget(budget.intValue());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void loadVehModelList() {
        // The first open fetches the car types and shows the picker when they arrive. A failed
        // fetch leaves the cache null, so the next tap tries again.
        if (mVehListData == null) {
            mDiscoveryLogic.getCarType()
                    .doOnSuccess(list -> {
                        mVehListData = list;
                        showVehList(list);
                    }).subscribe(Subscriber.create());
        } else {
            showVehList(mVehListData);
        }
    }

    private void showVehList(List<NewVehicleEntity> models) {
        vehModelDialog = new BottomSheetDialog(this);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.layout_choose_test_drive_veh_model, null, false);
        ListView listView = dialogView.findViewById(R.id.list_view);
        (dialogView.findViewById(R.id.tv_cancel)).setOnClickListener(v -> {
            vehModelDialog.dismiss();
            vehModelDialog = null;
        });
        List<String> list = new ArrayList<>();
        List<NewVehicleEntity> shownModels = new ArrayList<>();
        // Skips null entries and keeps the shown entries in a parallel list, so a tapped position
        // points to the same entry in shownModels even when models contains nulls.
        for (NewVehicleEntity vehicleEntity : models) {
            if (vehicleEntity != null) {
                list.add(vehicleEntity.name);
                shownModels.add(vehicleEntity);
            }
        }
        ArrayAdapter adapter = new ArrayAdapter(this, R.layout.simple_list_item, R.id.text1, list);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, convertView, position, id) -> {
            // Closes the dialog without a choice if no car types are cached; otherwise the tapped
            // entry is read from shownModels by its position.
            if (mVehListData == null || mVehListData.size() < position) {
                vehModelDialog.dismiss();
                vehModelDialog = null;
                return;
            }
            NewVehicleEntity vehicleEntity = shownModels.get(position);
            tlVehModel.setTip(vehicleEntity.name);
            // Stores the car type's code, not its name; this code is what validation checks and
            // submit sends.
            request.setCarTypeId(vehicleEntity.code);
            vehModelDialog.dismiss();
            vehModelDialog = null;
        });
        vehModelDialog.setContentView(dialogView);
        vehModelDialog.show();
    }

    /**
     * Wall-clock time when the screen last became visible; onPause uses it to measure time on
     * screen.
     */
    long mStartTime;
    @Override
    protected void onResume() {
        super.onResume();
        mStartTime = System.currentTimeMillis();
        UMTools.INSTANCE.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        HashMap<String,String> params = new HashMap<>(1);
        // Duration in milliseconds since the matching onResume. For example, resumed at 1000 and
        // paused at 4500 gives "3500".
        params.put("duration",String.valueOf((System.currentTimeMillis() - mStartTime)));
        UMTools.INSTANCE.putEvent("mall.enter_appointment_drive_time.tap",params);
        UMTools.INSTANCE.onPause(this);
    }
}

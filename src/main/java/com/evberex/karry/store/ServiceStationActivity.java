/*
 * Screen listing local service providers for one city. onCreate reads whether a result is wanted
 * and the service type, then initData looks up the user's city code in the asset city list, shows
 * its name and requests providers for that code with the user's longitude and latitude. Tapping
 * the city opens CitySelectorActivity, whose returned code runs the same lookup and request again.
 * Tapping a provider returns it as "data_obj" when a result was requested, and a provider's phone
 * list opens a bottom sheet.
 */
package com.evberex.karry.store;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evberex.karry.BaseActivity;
import com.evberex.karry.R;
import com.evberex.karry.Subscriber;
import com.evberex.karry.agent.LocationAgent;
import com.evberex.karry.logic.UserLogic;
import com.evberex.karry.logic.VehicleLogic;
import com.evberex.karry.model.Dms;
import com.evberex.karry.model.dbmodel.AreaEntity;
import com.evberex.karry.store.adapter.PhoneSelectAdapter;
import com.evberex.karry.store.adapter.SellerRvAdapter;
import com.evberex.karry.util.AreaUtil;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class ServiceStationActivity extends BaseActivity implements SellerRvAdapter.ActionImpl {
    public static final int REQUEST_CODE_FOR_RESULT = 100;
    private static final String TAG_NAME_REQUEST_RESULT = "TAG_NAME_REQUEST_RESULT";
    /**
     * Fallback name and code used when a city code is not found in the asset list.
     */
    private static final String DEFAULT_CITY_NAME = "北京";
    private static final int DEFAULT_CITY_CODE = 110100;
    public static final String TAG_SERVICE_TYPE = "TAG_SERVICE_TYPE";
    /**
     * Values passed as the type to startForResult and sent unchanged with the provider request.
     */
    public static final int TYPE_SELLER = 2;
    public static final int TYPE_MAINTAIN = 1;
    @BindView(R.id.tool_bar)
    Toolbar toolbar;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tv_current_city)
    TextView tvCurrCity;
    private SellerRvAdapter mAdapter;
    private boolean isNeedResult;
    private VehicleLogic vehicleLogic;
    private UserLogic userLogic;
    private BottomSheetDialog mChoosePhoneDialog;
    /**
     * -1 when the intent has no type, as when started with start(Context).
     */
    private int serviceType=-1;

    /**
     * Starts without asking for a result, so tapping a provider does not close the screen.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, ServiceStationActivity.class));
    }

    public static void startForResult(Activity activity, boolean isNeedResult, int type) {
        Intent intent = new Intent(activity, ServiceStationActivity.class);
        intent.putExtra(TAG_NAME_REQUEST_RESULT, isNeedResult);
        intent.putExtra(TAG_SERVICE_TYPE, type);
        activity.startActivityForResult(intent, REQUEST_CODE_FOR_RESULT);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_activity_service_station);
        ButterKnife.bind(this);
        isNeedResult = getIntent().getBooleanExtra(TAG_NAME_REQUEST_RESULT, false);
        serviceType=getIntent().getIntExtra(TAG_SERVICE_TYPE,-1);
        userLogic=new UserLogic();
        // Both logic objects must exist before initData, which reads the city code and location
        // from userLogic.
        vehicleLogic = new VehicleLogic();
        initLocation();
        initView();
        initData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, so data is only read when the result is OK.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == CitySelectorActivity.REQUEST_CODE_SELECT_CITY) {
            String code = data.getStringExtra(CitySelectorActivity.EXTRA_DATA_CITY_CODE);
            // String.valueOf turns a missing code into the text "null", which then goes through
            // the same lookup and, if unmatched, ends at the default city.
            getAreaNameFromAssets(String.valueOf(code));
        }
    }

    private void initView() {
        setToolbarTitleCenterDrak(toolbar, "当地服务商");
        mAdapter = new SellerRvAdapter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        HorizontalDividerItemDecoration itemDecoration = new HorizontalDividerItemDecoration.Builder(this)
                .colorResId(R.color.tb_color_grey_85)
                .sizeResId(R.dimen.tb_divider_height)
                .marginResId(R.dimen.tb_space_normal, R.dimen.tb_space_normal)
                .showLastDivider()
                .build();
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setAction(this);
    }

    private void loadDataSuccess(List<Dms> lists) {
        mAdapter.setData(lists);
    }

    private void initData() {
        // Parsing then printing normalises the stored code, so "0123" becomes "123"; the stored
        // code must be numeric or parseInt throws NumberFormatException.
        getAreaNameFromAssets(String.valueOf(Integer.parseInt(userLogic.getCityCode())));
    }

    private void getAreaNameFromAssets(String code) {
        new AreaUtil().getCityListFromAssets()
                .map(list -> {
                    AreaEntity areaEntity = new AreaEntity();
                    areaEntity.code=code;
                    if (list.contains(areaEntity)) {
                        int indexOf = list.indexOf(areaEntity);
                        return list.get(indexOf);
                    }
                    areaEntity=new AreaEntity();
                    areaEntity.code=String.valueOf(DEFAULT_CITY_CODE);
                    areaEntity.name=DEFAULT_CITY_NAME;
                    return areaEntity;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(areaEntity -> {
                    tvCurrCity.setText(areaEntity.name);
                    // The chosen entity's code must be numeric for Integer.valueOf; the default
                    // code always is.
                    getSellerList(Integer.valueOf(areaEntity.code));
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Subscriber.create());
    }

    @OnClick(R.id.tv_current_city)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_current_city:
                CitySelectorActivity.startForResult(this, tvCurrCity.getText().toString());
                break;
            default:
                break;
        }
    }

    private void getSellerList(int cityCode) {
        // Errors are absorbed only by the empty handler and the subscriber; the progress bar is
        // hidden after success or failure.
        vehicleLogic.getSellerListByCityCode(cityCode,userLogic.getLon(),userLogic.getLat(),serviceType)
                .doOnSuccess(this::loadDataSuccess)
                .doOnError(e -> {})
                .doOnSubscribe(disposable -> showProgressBar())
                .doAfterTerminate(this::dismissProgressBar)
                .subscribe(Subscriber.create());
    }
    /**
     * Failures while enabling location are ignored; the provider request still uses whatever
     * longitude and latitude UserLogic returns.
     */
    public void initLocation() {
        try {
            LocationAgent.getInstance().enable(this);
        } catch (Exception  e) {
        }
    }

    @Override
    public void onClick(Dms dms) {
        // When no result was requested, tapping a provider does nothing.
        if (isNeedResult) {
            Intent intent = new Intent();
            intent.putExtra("data_obj", dms);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void onPhoneListClick(List<String> datas) {
        showChooseEducationDialog(datas);
    }

    private void showChooseEducationDialog(List<String> numPhoneNumList) {
        // A new dialog is built on every call and replaces the previous reference.
        mChoosePhoneDialog = new BottomSheetDialog(this);
        View contentview = LayoutInflater.from(this).inflate(R.layout.layout_choose_phone, null, false);
        RecyclerView rvEducation = contentview.findViewById(R.id.rv_phone_content);
        rvEducation.setLayoutManager(new LinearLayoutManager(this));
        HorizontalDividerItemDecoration itemDecoration = new HorizontalDividerItemDecoration.Builder(this)
                .colorResId(R.color.tb_color_grey_85)
                .sizeResId(R.dimen.tb_divider_height)
                .marginResId(R.dimen.tb_space_normal, R.dimen.tb_space_normal)
                .showLastDivider()
                .build();
        rvEducation.addItemDecoration(itemDecoration);
        rvEducation.setAdapter(new PhoneSelectAdapter(numPhoneNumList));
        TextView tvEducationCancel = contentview.findViewById(R.id.tv_cancel);
        mChoosePhoneDialog.setContentView(contentview);
        tvEducationCancel.setOnClickListener(v -> dismissChoosePhoneDialog());
        mChoosePhoneDialog.show();
    }

    public void dismissChoosePhoneDialog() {
        // Does nothing if no dialog was built yet or it is already closed.
        if (mChoosePhoneDialog != null && mChoosePhoneDialog.isShowing()) {
            mChoosePhoneDialog.dismiss();
        }
    }
}

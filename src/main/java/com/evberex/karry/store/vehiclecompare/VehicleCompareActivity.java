/*
 * Shows two vehicles side by side. The left vehicle id comes from the launching intent and goes to
 * the presenter. The presenter answers with header data for one side and a rebuilt list of grouped
 * parameter rows, which fills the recycler view. Tapping either pull-down or the right add frame
 * opens AddVehActivity for a result. isLeftAdd remembers which side was tapped, so
 * onActivityResult can send the returned id to that side. Each loaded vehicle also logs an
 * analytics event.
 */
package com.evberex.karry.store.vehiclecompare;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evberex.karry.BaseActivity;
import com.evberex.karry.R;
import com.evberex.karry.agent.AccountAgent;
import com.evberex.karry.model.store.VehicleCompareModel;
import com.evberex.karry.model.store.VehicleEntity;
import com.evberex.karry.store.addveh.AddVehActivity;
import com.evberex.karry.util.UMTools;

import java.util.HashMap;
import java.util.List;

public class VehicleCompareActivity extends BaseActivity implements VehicleCompareContract.View {
    /**
     * Intent extra key for the vehicle id shown on the left when the screen opens.
     */
    public static String TAG_VEHICLE_ID = "TAG_VEHICLE_ID";
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_left_vehicle_name)
    TextView tvLeftVehName;
    @BindView(R.id.tv_left_vehicle_model)
    TextView tvLeftVehModel;
    @BindView(R.id.tv_right_vehicle_name)
    TextView tvRightVehName;
    @BindView(R.id.tv_right_vehicle_model)
    TextView tvRightVehModel;
    @BindView(R.id.frame_right_add_btn)
    FrameLayout flRightBtnAdd;
    @BindView(R.id.cl_veh_right)
    ConstraintLayout clVehRight;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private VehicleRvAdapter mAdapter;
    private VehicleComparePresenter mPresenter;
    /**
     * The side chosen by the last tap, read when the picker returns; it starts as left.
     */
    private boolean isLeftAdd = true;
    private String leftVehicleId;

    /**
     * Launch helper: the given vehicleId becomes the left-hand vehicle.
     */
    public static void start(Context context, String vehicleId) {
        Intent intent = new Intent(context, VehicleCompareActivity.class);
        intent.putExtra(TAG_VEHICLE_ID, vehicleId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vehicle_compare);
        // Binding must follow setContentView so the ids resolve, and must precede initView, which
        // uses recyclerView.
        ButterKnife.bind(this);
        // Created before initData, which calls into it right away.
        mPresenter = new VehicleComparePresenter(this);
        setToolbarTitleCenterDrak(toolbar, "车型对比");
        initView();
        // initView runs first so the adapter is attached before any result reaches
        // refreshRecyclerView.
        initData();
    }

    private void initData() {
        leftVehicleId = getIntent().getStringExtra(TAG_VEHICLE_ID);
        // true selects the left side; a missing or empty id makes the presenter return without
        // loading, so the screen stays blank.
        mPresenter.getLeftVehicleInfo(true, leftVehicleId);
    }

    private void initView() {
        mAdapter = new VehicleRvAdapter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Left empty because onCreate builds the presenter directly.
     */
    @Override
    public void setPresenter(VehicleCompareContract.Presenter presenter) {

    }

    @Override
    public void loadLeftVehInfoSuccess(VehicleEntity entity) {
        // Version and power assembly are joined with no separator, so "A" and "B" show as "AB".
        tvLeftVehModel.setText(String.format("%s%s", entity.version, entity.powerAssembly));
        tvLeftVehName.setText(entity.series);

        setStatistics(entity.series);
    }

    @Override
    public void loadRightVehInfoSuccess(VehicleEntity entity) {
        // The first right-hand load swaps the add frame for the right header; the checks skip
        // calls when the state is already set.
        if (flRightBtnAdd.getVisibility() != View.GONE) {
            flRightBtnAdd.setVisibility(View.GONE);
        }
        if (clVehRight.getVisibility() != View.VISIBLE) {
            clVehRight.setVisibility(View.VISIBLE);
        }
        tvRightVehModel.setText(String.format("%s%s", entity.version, entity.powerAssembly));
        tvRightVehName.setText(entity.series);

        setStatistics(entity.series);
    }

    @Override
    public void refreshRecyclerView(List<VehicleCompareModel> list) {
        mAdapter.setDataList(list);
        // The whole row list is replaced, so the view returns to the top.
        recyclerView.smoothScrollToPosition(0);
    }

    /**
     * The right pull-down and the add frame both target the right side; only the left pull-down
     * targets the left.
     */
    @OnClick({R.id.iv_left_pull_down, R.id.iv_right_pull_down, R.id.frame_right_add_btn})
    public void addVehCompare(View view) {
        switch (view.getId()) {
            case R.id.iv_left_pull_down:
                isLeftAdd = true;
                break;
            case R.id.iv_right_pull_down:
                isLeftAdd = false;
                break;
            case R.id.frame_right_add_btn:
                isLeftAdd = false;
                break;
        }
        // Both sides share one picker; the returned id is routed by isLeftAdd.
        AddVehActivity.startForResult(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick keeps the current vehicles unchanged.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            // Only request code 20 is handled; any other code is ignored.
            case 20:
                if (data == null) {
                    return;
                }
                // If the extra is absent this is null, and the presenter treats it as empty and
                // does nothing.
                String vehicleId = data.getStringExtra("RESULT_DATA_VEHICLE_ID");
                if (isLeftAdd) {
                    mPresenter.getLeftVehicleInfo(true, vehicleId);
                } else {
                    // false asks the presenter to load the right side.
                    mPresenter.getLeftVehicleInfo(false, vehicleId);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Called with the vehicle series, which is stored under the key "ID"; the user id is added
     * only for a logged-in account.
     */
    private void setStatistics(String vin) {
        HashMap<String, String> dataMap = new HashMap<>();
        dataMap.put("ID", vin);
        if (AccountAgent.getInstance().isLogin())
            dataMap.put("userId", AccountAgent.getInstance().getUserId());
        UMTools.INSTANCE.putEvent("mall.click_add_cut_num.tap", dataMap);
    }
}

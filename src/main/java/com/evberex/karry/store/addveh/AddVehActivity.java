/*
 * Screen that lists vehicle series, each with a grid of its vehicles, and returns the id of the
 * tapped vehicle to the caller. Data comes from StoreLogic.getVehicleList and flows through
 * AddVehRvAdapter into one VehItemAdapter per series. A tap travels back up through the shared
 * ActionImpl to onClick here, which sets RESULT_OK and finishes.
 */
package com.evberex.karry.store.addveh;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evberex.karry.BaseActivity;
import com.evberex.karry.R;
import com.evberex.karry.Subscriber;
import com.evberex.karry.logic.StoreLogic;

public class AddVehActivity extends BaseActivity implements VehItemAdapter.ActionImpl {
    /**
     * Request code that callers match in onActivityResult; the vehicle id arrives under
     * RESULT_DATA_VEHICLE_ID.
     */
    public static final int REQUEST_CODE_CHOOSE_VEH = 20;
    public static final String RESULT_DATA_VEHICLE_ID = "RESULT_DATA_VEHICLE_ID";
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private AddVehRvAdapter mAdapter;

    public static void startForResult(Activity activity) {
        Intent intent = new Intent(activity, AddVehActivity.class);
        activity.startActivityForResult(intent, REQUEST_CODE_CHOOSE_VEH);
    }

    /**
     * Fragment overload, so the result goes to the fragment's onActivityResult.
     */
    public static void startForResult(Fragment fragment) {
        Intent intent = new Intent(fragment.getContext(), AddVehActivity.class);
        fragment.startActivityForResult(intent, REQUEST_CODE_CHOOSE_VEH);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_activity_veh_compare_add_veh);
        ButterKnife.bind(this);
        setToolbarTitleCenterDrak(toolbar, "车辆选择");
        initView();
        initData();
    }

    private void initView() {
        mAdapter = new AddVehRvAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);
        // The action is set before initData supplies any rows, so every child adapter created
        // during binding receives it.
        mAdapter.setAction(this);
    }

    private void initData() {
        StoreLogic logic = new StoreLogic();
        // Rows are set only in the success callback, so on failure the list stays empty.
        logic.getVehicleList().doOnSuccess(data -> mAdapter.setData(data))
                .subscribe(Subscriber.create());
    }

    @Override
    public void onClick(String vehId) {
        Intent intent = new Intent();
        intent.putExtra(RESULT_DATA_VEHICLE_ID, vehId);
        setResult(RESULT_OK, intent);
        finish();
    }
}

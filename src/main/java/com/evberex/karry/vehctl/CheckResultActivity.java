/*
 * Shows the health-check results that CheckCarActivity passes as a map keyed by field name.
 * RsDataUtils turns the map into a list: an empty list shows the empty view, otherwise a
 * RecyclerView lists the items under a healthy or abnormal headline together with an error count.
 */
package com.evberex.karry.vehctl;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evberex.karry.R;
import com.evberex.karry.databinding.ActivityCheckResultBinding;
import com.evberex.karry.tbox.bean.VehicleMedicalBeanItem;
import com.evberex.karry.tbox.tool.RsDataUtils;
import com.evberex.karry.vehctl.adapter.CheckResultAdapter;
import com.evberex.karry.vehctl.base.BaseTransparentCheryActivity;
import com.solsalix.template.bar.TitleBar;

import java.util.List;
import java.util.Map;

public class CheckResultActivity extends BaseTransparentCheryActivity<ActivityCheckResultBinding, VehicleViewModel> {

    @Override
    public String initTitle() {
        return getString(R.string.car_check);
    }

    @Override
    public void initData(View view) {
        // Reads the map under the key that CheckCarActivity writes; the cast is unchecked.
        Map<String, VehicleMedicalBeanItem> values = (Map<String, VehicleMedicalBeanItem>) getIntent().getSerializableExtra(CheckCarActivity.VEHICLE_LIST);
        List<VehicleMedicalBeanItem> list = RsDataUtils.handleCheckVehicleList(values);
        // An empty list shows the no-data tip, hides the list and returns before any adapter is
        // set.
        if (list.isEmpty()) {
            mDataBinding.tvCheckResultTip.setText("您的爱车暂无体检数据");
            mDataBinding.llEmptyView.setVisibility(View.VISIBLE);
            mDataBinding.rvCheckResult.setVisibility(View.GONE);
            return;
        }
        CheckResultAdapter mAdapter = new CheckResultAdapter(list);
        mDataBinding.rvCheckResult.setLayoutManager(new LinearLayoutManager(this));
        mDataBinding.rvCheckResult.setAdapter(mAdapter);
        // The headline depends on checkVehicleList: true shows the healthy text, false the
        // abnormal one.
        mDataBinding.tvCheckResultTip.setText((RsDataUtils.checkVehicleList(list)) ? "您的爱车很健康" : "您的爱车有异常");
        int errorNum = RsDataUtils.checkVehicleErrorCount(list);
        // A count of 0 leaves the field blank, while 3 fills the error_count string with 3.
        mDataBinding.tvErrorCount.setText(errorNum > 0 ? getString(R.string.error_count, errorNum) : "");
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        TitleBar mTitleBar = view.findViewById(R.id.title_bar);
        mTitleBar.getTitleView().setTitle(initTitle());
        mTitleBar.getLineView().setVisibility(View.GONE);
        mTitleBar.getTitleView().getTitleTv().setTypeface(null, Typeface.BOLD);
        mTitleBar.getTitleView().getTitleTv().setTextColor(getResources().getColor(R.color.black_242629));
        mTitleBar.getLeftView().setIcon(R.drawable.ic_back);
        mTitleBar.getLeftView().setOnClickListener(v -> finish());
    }

    @Override
    public View createContentView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.activity_check_result, null);
    }

    @Override
    protected void setStatusBarStyle(boolean fullscreen) {
        super.setStatusBarStyle(fullscreen);
    }

    @Override
    public int initVariableId() {
        return 3;
    }
}

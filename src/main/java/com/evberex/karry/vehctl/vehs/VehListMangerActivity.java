/*
 * Shows the user's bound vehicles as swipeable pages and lets the user set the default vehicle or
 * open password settings. initData queries the vehicle list, builds one VehListItemFragment per
 * VIN and hands them to VehListMgrAdapter. Each page change goes through onViewPagerSelected,
 * which records the current page and sets the buttons by whether that page's VIN equals
 * TBoxManager's default. Setting a default needs the current page's VehicleBean to have loaded,
 * and the switch is posted as a VehicleSwitchEvent on EventBus.
 */
package com.evberex.karry.vehctl.vehs;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.evberex.karry.R;
import com.evberex.karry.databinding.ActivityVehListMgrBinding;
import com.evberex.karry.tbox.TBoxManager;
import com.evberex.karry.tbox.VehicleListCompatible;
import com.evberex.karry.tbox.bean.VehicleBean;
import com.evberex.karry.tbox.bean.VehicleBindBean;
import com.evberex.karry.tbox.common.SimpleListener;
import com.evberex.karry.vehctl.eventbus.VehicleSwitchEvent;
import com.evberex.karry.vehctl.pwd.VehCtrlPwdActivity;
import com.common.aac.BaseVCActivity;
import com.lib.ut.util.ActivityUtils;
import com.lib.ut.util.ToastUtils;
import com.solsalix.template.bar.TitleBar;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class VehListMangerActivity extends BaseVCActivity<ActivityVehListMgrBinding> {

    /**
     * Stays null until the vehicle list arrives; onViewPagerSelected checks for that.
     */
    private List<VehListItemFragment> mFragments = null;
    private VehListMgrAdapter mVehListMgrAdapter;
    /**
     * The page last handled by onViewPagerSelected; the default-vehicle button acts on this page.
     */
    private VehListItemFragment mCurrFragment;

    @Override
    public void initView(View root) {
        super.initView(root);
        // Only selection matters here, so the scroll callbacks stay empty.
        mViewBinding.vehPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                onViewPagerSelected(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    public void initData(View root) {
        // The dialog is hidden first in the callback, so it also closes on the empty-list path.
        showLoadingDialog(null);
        VehicleListCompatible.queryAllSDKVehicleList(new SimpleListener<List<VehicleBindBean>>() {
            @Override
            public void onDone(List<VehicleBindBean> data) {
                hideLoadingDialog();
                // A null or empty result shows the empty view and leaves the pager without an
                // adapter.
                if (data == null || data.isEmpty()) {
                    showEmptyView();
                    return;
                }
                if (!data.isEmpty()) {
                    mFragments = new ArrayList<>();
                    for (VehicleBindBean vehicleBindBean : data) {
                        mFragments.add(VehListItemFragment.build(vehicleBindBean.vin));
                    }
                    mVehListMgrAdapter = new VehListMgrAdapter(getSupportFragmentManager(), mFragments);
                    mViewBinding.vehPager.setAdapter(mVehListMgrAdapter);
                    // ViewPager takes this margin in pixels, so pages sit 50 px apart.
                    mViewBinding.vehPager.setPageMargin(50);
                    mViewBinding.vehPager.setCurrentItem(0);
                    // The pager already sits on page 0, so setCurrentItem(0) reports no change; a
                    // direct call sets up the buttons for the first page.
                    onViewPagerSelected(0);
                }
            }
        });
    }

    private void onViewPagerSelected(int i) {
        // The check ignores calls made before the list exists and positions past its end.
        if (mFragments != null && i < mFragments.size()) {
            VehListItemFragment fragment = mFragments.get(i);
            String currentItemVin = fragment.getVehVin();
            mCurrFragment = fragment;
            // On the default page the button reads "default vehicle" in its unselected state and
            // password settings are visible. Any other page offers "set as default" and hides
            // password settings.
            if (TextUtils.equals(currentItemVin, TBoxManager.getInstance().getDefaultVin())) {
                mViewBinding.defaultVehBtn.setText("默认车辆");
                mViewBinding.defaultVehBtn.setSelected(false);
                mViewBinding.pwdSettingBtn.setVisibility(View.VISIBLE);
            } else {
                mViewBinding.defaultVehBtn.setText("设置默认车辆");
                mViewBinding.defaultVehBtn.setSelected(true);
                mViewBinding.pwdSettingBtn.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * 没有车辆时显示空页面
     */
    private void showEmptyView() {
        mViewBinding.emptyView.setVisibility(View.VISIBLE);
        TextView emptyTitle = mViewBinding.emptyView.findViewById(R.id.empty_title);
        TextView emptyTip = mViewBinding.emptyView.findViewById(R.id.empty_tip);
        emptyTip.setText("您还没有爱车哦！");

    }

    @Override
    protected View[] getClickViews() {
        return new View[]{mViewBinding.pwdSettingBtn, mViewBinding.defaultVehBtn};
    }

    @Override
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.pwd_setting_btn) {
            Intent intent = new Intent(mContext, VehCtrlPwdActivity.class);
            intent.putExtra("key_action_pwd", 2);
            ActivityUtils.startActivity(intent);

        } else if (i == R.id.default_veh_btn) {
            updateDefaultVehicle();

        }
    }

    private void updateDefaultVehicle() {
        if (mCurrFragment != null) {
            // The bean stays null until that page's vehicle request succeeds, so a tap during
            // loading only shows a retry toast.
            VehicleBean vehicleBean = mCurrFragment.getVehicleBean();
            if (vehicleBean != null) {
                TBoxManager.getInstance().updateDefaultVehicle(vehicleBean);
                // The buttons change straight to the same state onViewPagerSelected shows for the
                // default VIN.
                mViewBinding.defaultVehBtn.setText("默认车辆");
                mViewBinding.defaultVehBtn.setSelected(false);
                mViewBinding.pwdSettingBtn.setVisibility(View.VISIBLE);
                // Posted with the new default VIN for any EventBus subscribers.
                EventBus.getDefault().post(new VehicleSwitchEvent(vehicleBean.vin));
            } else {
                ToastUtils.showShort("车辆信息加载中，请稍后重试...");
            }
        }
    }

    @Override
    public String initTitle() {
        return "车辆车控管理";
    }

    /**
     * The bar's left item closes the screen, so it shows the back icon; this screen has no use for the right items.
     */
    @Override
    protected void onTitleBarLoaded(TitleBar bar) {
        super.onTitleBarLoaded(bar);
        bar.getLeftView().setIcon(R.drawable.ic_back);
        bar.getRightView().setVisibility(View.GONE);
        bar.getRightSecondView().setVisibility(View.GONE);
    }
}

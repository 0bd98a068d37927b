/*
 * Shows one vehicle as a ViewPager page. build() stores the VIN in the argument bundle, and
 * initParam reads it back. initData then fetches the vehicle's details through TBoxApi and fills
 * the card's VIN, model, plate and picture. The fetched VehicleBean is kept so the hosting screen
 * can read it through getVehicleBean(); it stays null until the request succeeds with data.
 */
package com.evberex.karry.vehctl.vehs;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.evberex.karry.databinding.ItemCtrlVehicleBinding;
import com.evberex.karry.tbox.TBoxApi;
import com.evberex.karry.tbox.bean.VehicleBean;
import com.evberex.karry.tbox.request.LionRequestListener;
import com.evberex.karry.vehctl.util.VehResUtil;
import com.common.aac.BaseVCFragment;

public class VehListItemFragment extends BaseVCFragment<ItemCtrlVehicleBinding> {
    private String mVehVin; //当前车辆
    private VehicleBean mVehicleBean;

    public static VehListItemFragment build(String vin) {
        VehListItemFragment fragment = new VehListItemFragment();
        Bundle bundle = new Bundle();
        // The key must match the one read in initParam, or mVehVin stays null.
        bundle.putString("key_vin", vin);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initParam(Bundle params) {
        mVehVin = params.getString("key_vin");
    }

    public void copy(String vin) {
        ClipboardManager cmb = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        // The VIN is trimmed before it is placed on the clipboard.
        cmb.setText(vin.trim());
    }

    public String getVehVin() {
        return mVehVin;
    }

    public VehicleBean getVehicleBean() {
        return mVehicleBean;
    }

    @Override
    public void initData(View root) {
        TBoxApi.getVehicleInfo(mVehVin, new LionRequestListener<VehicleBean>() {
            @Override
            public void onSuccess(VehicleBean data, String resultDesc) {
                if (data != null) {
                    // The bean is stamped with the VIN this page was built with, so later users of
                    // getVehicleBean() get that VIN.
                    data.vin = mVehVin;
                }
                mVehicleBean = data;
                // The VIN is shown even when no data came back, since it is known locally; model,
                // plate and picture are filled only for a non-null bean.
                mViewBinding.vinCode.setText(mVehVin);
                if (data == null) {
                    return;
                }
                mViewBinding.vehModel.setText(data.modelCode);
                mViewBinding.vehPlateNo.setText(data.licenseNo);
                mViewBinding.vehImg.setImageResource(VehResUtil.getCarPicFromModelCode(data.modelCode));
            }

            @Override
            public void onFailure(int errCode, String description) {
            }
        });
    }
}

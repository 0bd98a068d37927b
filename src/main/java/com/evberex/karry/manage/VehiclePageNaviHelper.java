/*
 * Chooses the vehicle page by whether TBoxManager reports an SDK default vehicle. When one exists,
 * it opens VehicleMainActivity or builds VehicleMainFragment and passes the user role under the
 * key "user_role"; otherwise the fragment builder falls back to VirtualNoFragment.
 */
package com.evberex.karry.manage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.evberex.karry.tbox.TBoxManager;
import com.evberex.karry.vehctl.VehicleMainActivity;
import com.evberex.karry.vehctl.VehicleMainFragment;
import com.lib.ut.util.ActivityUtils;

public class VehiclePageNaviHelper {

    /**
     * Does nothing when there is no SDK default vehicle, so in that case callers get no page and
     * no signal.
     */
    public static  void startActivity(Context context, String userRole){
        if (TBoxManager.getInstance().existSdkDefaultVehicle()){
            Intent sdkDefaultIntent = new Intent();
            sdkDefaultIntent.putExtra("user_role", userRole);
            sdkDefaultIntent.setClass(context, VehicleMainActivity.class);
            ActivityUtils.startActivity(sdkDefaultIntent);
        }
    }

    /**
     * Always returns a fragment. With no SDK default vehicle it returns VirtualNoFragment. The
     * listener is the host that shows the page.
     */
    public static  Fragment build(String userRole, ChangeHomeFragmentListener listener) {
        if(TBoxManager.getInstance().existSdkDefaultVehicle()){
            Fragment vehicleMianFragment =  new VehicleMainFragment(listener);
            Bundle bundle = new Bundle();
            bundle.putString("user_role",userRole);
            vehicleMianFragment.setArguments(bundle);
            return vehicleMianFragment;
        }
        return new VirtualNoFragment(listener);
    }



}

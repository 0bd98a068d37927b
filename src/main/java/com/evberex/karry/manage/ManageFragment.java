package com.evberex.karry.manage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evberex.karry.BaseFragment;
import com.evberex.karry.R;
import com.evberex.karry.agent.AccountAgent;
import com.evberex.karry.util.CarLoginEvent;
import com.evberex.karry.util.LiveDataBus;
import com.evberex.karry.vehctl.VehicleMainFragment;

/**
 * The car tab of the home screen: shows the vehicle page VehiclePageNaviHelper picks (car control
 * with an SDK default vehicle, else the no-car page), and for a logged-in user first fetches the
 * car-control token, then picks again.
 */
public class ManageFragment extends BaseFragment implements ManageContract.IManageView, ChangeHomeFragmentListener {
    private ManagePresenter mPresenter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_manage, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mPresenter = new ManagePresenter(this);
        showVehiclePage();
        // The owner's default car is synced after the car-control login; its end picks the page again.
        LiveDataBus.INSTANCE.with(CarLoginEvent.class).observe(getViewLifecycleOwner(), (androidx.lifecycle.Observer<Object>) done -> showVehiclePage());
        if (AccountAgent.getInstance().isLogin()) {
            mPresenter.doCarControlLogin();
        }
    }

    private void showVehiclePage() {
        getChildFragmentManager().beginTransaction()
                .replace(R.id.fragment, VehiclePageNaviHelper.build("", this))
                .commitAllowingStateLoss();
    }

    /** The car page's "buy car" shows the no-car (buy) page; that page's car control shows the car page again. */
    @Override
    public void onFragmentChange() {
        if (isAdded()) {
            getChildFragmentManager().beginTransaction().replace(R.id.fragment, getChildFragmentManager().findFragmentById(R.id.fragment) instanceof VehicleMainFragment
                    ? new VirtualNoFragment(this) : VehiclePageNaviHelper.build("", this)).commitAllowingStateLoss();
        }
    }

    @Override
    public void handleLoginSuccess() {
        if (isAdded()) {
            showVehiclePage();
        }
    }
}

/*
 * Shows a bottom dialog with province and city wheels; the county wheel is hidden. onCreateView
 * wires the wheels and buttons, then loads the provinces. The province reply fills the province
 * wheel, selects its first entry and loads that province's cities. Choosing another province loads
 * that province's cities. Both loads run on the io scheduler and apply their result on the main
 * thread. A reply that arrives after onDestroyView has cleared binding is dropped. A city reply is
 * also dropped once a newer city request has started.
 */
package com.evberex.karry.mine;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.evberex.karry.Subscriber;
import com.evberex.karry.databinding.LayoutDialogAreaPickBinding;
import com.evberex.karry.model.dbmodel.AreaEntity;
import com.evberex.karry.util.AreaUtil;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Bottom dialog with two linked wheels, province and city, loaded from the area endpoints.
 * Picking a province reloads its cities; confirm hands {province, city} to the action.
 */
public class AreaPickDialog extends DialogFragment {

    private LayoutDialogAreaPickBinding binding;
    private final AreaUtil areaUtil = new AreaUtil();
    private List<AreaEntity> provinceList = new ArrayList<>();
    private List<AreaEntity> cityList = new ArrayList<>();
    private AreaPickAction mAction;
    /**
     * A counter of city requests. Only the reply to the latest one may fill the city wheel.
     */
    private int cityRequest;

    public static AreaPickDialog newInstance() {
        return new AreaPickDialog();
    }

    /**
     * Shows only when the context is an AppCompatActivity.
     */
    public void show(Context act) {
        // For any other context the call does nothing and no dialog appears.
        if (act instanceof AppCompatActivity) {
            show(((AppCompatActivity) act).getSupportFragmentManager(), "");
        }
    }

    public void setAreaPickAction(AreaPickAction action) {
        mAction = action;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = LayoutDialogAreaPickBinding.inflate(inflater, container, false);
        // Only two of the layout's three wheels are used.
        binding.wvCounty.setVisibility(View.GONE);
        binding.wvProvince.setCyclic(false);
        binding.wvCity.setCyclic(false);
        binding.wvProvince.setOnItemSelectedListener(index -> {
            // Guards against a selection index that lies beyond the loaded province list.
            if (provinceList.size() > index) {
                loadCity(provinceList.get(index).code);
            }
        });
        binding.tvCancel.setOnClickListener(v -> dismiss());
        // Confirm does not dismiss the dialog. Only cancel calls dismiss().
        binding.tvConfirm.setOnClickListener(v -> {
            // An entry is null when its wheel is empty.
            int p = binding.wvProvince.getCurrentItem();
            int c = binding.wvCity.getCurrentItem();
            AreaEntity[] picked = new AreaEntity[2];
            picked[0] = provinceList.size() > p ? provinceList.get(p) : null;
            picked[1] = cityList.size() > c ? cityList.get(c) : null;
            if (mAction != null) {
                // Without an action set, confirm has no effect.
                mAction.onConfirm(picked);
            }
        });
        loadProvince();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        Window win = getDialog() == null ? null : getDialog().getWindow();
        if (win != null) {
            // Set on each resume, which keeps the dialog pinned to the bottom of the screen.
            win.setGravity(Gravity.BOTTOM);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping binding is what makes late network replies skip their view updates.
        binding = null;
    }

    private void loadProvince() {
        areaUtil.getAllProvince()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(list -> {
                    if (binding == null) return;
                    // A null reply is treated as an empty list, so later size checks never meet
                    // null.
                    provinceList = list == null ? new ArrayList<>() : list;
                    binding.wvProvince.setAdapter(new ArrayWheelAdapter<>(provinceList));
                    binding.wvProvince.setCurrentItem(0);
                    // With no provinces, no city request is made and the city wheel stays empty.
                    if (!provinceList.isEmpty()) {
                        loadCity(provinceList.get(0).code);
                    }
                })
                .subscribe(Subscriber.create());
    }

    private void loadCity(String provinceCode) {
        // For example, choose province A (request 1) and then B (request 2). If A's reply comes
        // last, 1 != 2, so it is ignored and B's cities stay.
        final int request = ++cityRequest;
        areaUtil.getCityByProvinceCode(provinceCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(list -> {
                    if (binding == null || request != cityRequest) return;
                    // A null reply becomes an empty list, so confirm then yields a null city.
                    cityList = list == null ? new ArrayList<>() : list;
                    binding.wvCity.setAdapter(new ArrayWheelAdapter<>(cityList));
                    binding.wvCity.setCurrentItem(0);
                })
                .subscribe(Subscriber.create());
    }

    /**
     * Receives {province, city}; either may be null.
     */
    public interface AreaPickAction {
        void onConfirm(AreaEntity[] areaEntities);
    }
}

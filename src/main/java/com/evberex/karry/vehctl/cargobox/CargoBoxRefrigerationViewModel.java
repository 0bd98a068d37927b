/*
 * Holds the cargo-box refrigeration settings being edited in the UI as one shared
 * ColdMachineControlBean in LiveData, so that the humidity and temperature bottom sheets can write
 * their chosen values into it. Each update method changes the current bean in place and posts that
 * same instance again so that observers are notified.
 */
package com.evberex.karry.vehctl.cargobox;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.evberex.karry.vehctl.VehicleViewModel;
import com.zenrilia.winmunet.bean.ColdMachineControlBean;

public class CargoBoxRefrigerationViewModel extends VehicleViewModel {

    /**
     * Starts with an empty bean, so getValue() returns a bean until something sets null; after
     * that the update methods skip the write.
     */
    public MutableLiveData<ColdMachineControlBean> controlBeanUISettingLiveData = new MutableLiveData<>(new ColdMachineControlBean());
    public MutableLiveData<ColdMachineControlBean> controlBeanApiLiveData = new MutableLiveData<>(new ColdMachineControlBean());

    public CargoBoxRefrigerationViewModel(@NonNull Application application) {
        super(application);
    }

    public void getColdMachineSetting() {
    }

    public void updateHumidity(String leftTemperature, String rightTemperature) {
        // The humidity warning band maps the first argument to the lower bound and the second to
        // the upper bound.
        ColdMachineControlBean bean = controlBeanUISettingLiveData.getValue();
        if (bean != null) {
            bean.setHumidityWarningLower(leftTemperature);
            bean.setHumidityWarningUpper(rightTemperature);
            // postValue can be called from any thread, and observers receive the update on the
            // main thread.
            controlBeanUISettingLiveData.postValue(bean);
        }
    }

    public void updateTemperature(String middleTemperature, String leftTemperature, String rightTemperature) {
        ColdMachineControlBean bean = controlBeanUISettingLiveData.getValue();
        if (bean != null) {
            bean.setTargetTemperature(middleTemperature);
            bean.setTemperatureWarningLower(leftTemperature);
            bean.setTemperatureWarningUpper(rightTemperature);
            controlBeanUISettingLiveData.postValue(bean);
        }
    }
}

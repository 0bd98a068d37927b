/*
 * Fetches the dealer list for a city and position from the API client supplied by ApiProvider,
 * choosing the endpoint and type filter from an integer type. The request runs on the io scheduler
 * and its result arrives on the Android main thread.
 */
package com.evberex.karry.logic;

import com.evberex.karry.api.ApiProvider;
import com.evberex.karry.model.Dms;
import com.evberex.karry.model.tbox.VehicleFunction;
import com.evberex.karry.model.tbox.VehicleStatus;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class VehicleLogic {
    private static VehicleFunction funs;
    private static VehicleStatus status;
    private UserLogic userLogic = new UserLogic();

    // A city code of 0 falls back to the default city code 110100
    public Single<List<Dms>> getSellerListByCityCode(int cityCode, double lon, double lat, int type) {
        int _ccode = cityCode == 0 ? 110100 : cityCode;
        // Type 1 asks for "1", type 2 asks for "2,3", and any other value, including 0, calls
        // findSellerByCityCode with no type filter; for example, type 2 with cityCode 0 requests
        // city 110100 with "2,3".
        if (type == 1) {
            return ApiProvider.getInstance().getJtourApi()
                    .findSellerByCityCodeType(_ccode, lon, lat, "1")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        } else if (type == 2) {
            return ApiProvider.getInstance().getJtourApi()
                    .findSellerByCityCodeType(_ccode, lon, lat, "2,3")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        } else {
            return ApiProvider.getInstance().getJtourApi()
                    .findSellerByCityCode(_ccode, lon, lat)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }
    }
}

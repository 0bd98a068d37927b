/*
 * Retrofit service for the vehicle backend: one POST endpoint returns a call for a new TSP token
 * wrapped in a ResultBean, and a second method asks for vehicle status by account and vin,
 * reporting through a listener.
 */
package com.evberex.karry.tbox;

import com.evberex.karry.tbox.bean.TSPTokenResponse;
import com.evberex.karry.tbox.request.LionRequestListener;
import com.lib.network.callback.ResultBean;

import retrofit2.Call;
import retrofit2.http.POST;

public interface TBoxService {

    @POST("cheryev/crm/api/tsp/getToken")
    Call<ResultBean<TSPTokenResponse>> refreshTspToken();

    void getVehicleStatus(String accountType, String account, String vin, LionRequestListener listener);

}

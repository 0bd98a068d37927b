package com.evberex.karry.vehctl.error;

import com.evberex.karry.api.ApiProvider;
import com.evberex.karry.repository.data.request.CarBindRequest;

import io.reactivex.Completable;

/** Uploads the log of a failed car bind to the server. */
public class CarLogLogic {
    public Completable crateRootComment(CarBindRequest request) {
        return ApiProvider.getInstance().getJtourApi().saveCarControllerException(request);
    }
}

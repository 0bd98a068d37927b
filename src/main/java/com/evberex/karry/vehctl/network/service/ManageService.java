/*
 * Declares a single Retrofit GET on the base URL root, which yields a BaseResponse wrapping a list
 * of user-info records.
 */
package com.evberex.karry.vehctl.network.service;

import com.evberex.karry.bean.BaseResponse;
import com.evberex.karry.bean.UserInfoResponse;

import io.reactivex.Flowable;

import java.util.List;

import retrofit2.http.GET;

public interface ManageService {

    @GET("/")
    Flowable<BaseResponse<List<UserInfoResponse>>> getData();

}

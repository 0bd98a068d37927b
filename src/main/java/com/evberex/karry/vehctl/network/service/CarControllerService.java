/*
 * Declares the Retrofit endpoints for reading and checking a vehicle control code and for managing
 * the vehicle control password. Each endpoint returns a Flowable that emits a BaseResponse
 * carrying a String payload. The code fetch puts the VIN into the URL path. The four POST calls
 * all send the same ControlReq body, so each caller decides which of its fields to fill.
 */
package com.evberex.karry.vehctl.network.service;

import com.evberex.karry.bean.BaseResponse;

import io.reactivex.Flowable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * 控车接口实例
 */
public interface CarControllerService {

    //获取车控码
    @GET("biz/itm/vehicle/getVehicleControlCode/{vinCode}")
    Flowable<BaseResponse<String>> send(@Path("vinCode") String vinCode);

    //车控码校验
    @POST("biz/itm/vehicle/vehicleControlCodeCheck")
    Flowable<BaseResponse<String>> vehicleControlCodeCheck(@Body ControlReq controlReq);

    //控车密码开关
    @POST("biz/itm/vehicle/switchVehiclePwdControl")
    Flowable<BaseResponse<String>> switchVehiclePwdControl(@Body ControlReq controlReq);

    //修改车控密码
    @POST("biz/itm/vehicle/updateVehicleControlPwd")
    Flowable<BaseResponse<String>> updateVehicleControlPwd(@Body ControlReq controlReq);

    //控车开关
    @POST("biz/itm/vehicle/switchVehicleControl")
    Flowable<BaseResponse<String>> switchVehicleControl(@Body ControlReq controlReq);

    /**
     * One request body is shared by every POST endpoint. Fields the caller does not set stay false
     * or null, so each call fills only what its endpoint reads.
     */
    class ControlReq {
        /***
         * 锁状态
         */
        private boolean lock;
        /***
         * 车控密码开关
         */
        private boolean vehPwdSwitch;
        /***
         * 校验码
         */
        private String code;
        /***
         * 车控密码
         */
        private String vehPwd;
        /***
         * vin码
         */
        private String vinCode;

        public boolean isVehPwdSwitch() {
            return vehPwdSwitch;
        }

        public boolean isLock() {
            return lock;
        }

        public void setLock(boolean lock) {
            this.lock = lock;
        }


        /**
         * Both this getter and isVehPwdSwitch read the same field, so either accessor returns the
         * same value.
         */
        public boolean getVehPwdSwitch() {
            return vehPwdSwitch;
        }

        public void setVehPwdSwitch(boolean vehPwdSwitch) {
            this.vehPwdSwitch = vehPwdSwitch;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getVehPwd() {
            return vehPwd;
        }

        public void setVehPwd(String vehPwd) {
            this.vehPwd = vehPwd;
        }

        public String getVinCode() {
            return vinCode;
        }

        public void setVinCode(String vinCode) {
            this.vinCode = vinCode;
        }
    }
}

/*
 * Declares two multipart POST endpoints relative to the Retrofit base URL, each taking a
 * caller-built part map and emitting the response body as one String.
 */
package com.evberex.file.api;

import io.reactivex.Single;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;

public interface FileUploadApi {

  @Multipart
  @POST("upload/image")
  Single<String> uploadImage(@PartMap Map<String, RequestBody> map);

  @Multipart
  @POST("upload/avator")
  Single<String> uploadAvator(@PartMap Map<String, RequestBody> map);

}

/*
 * Declares one GET call whose absolute URL overrides the Retrofit base URL, returning an
 * AppUpdate.
 */
package com.ixrotor.main.apicontroller;

import com.ixrotor.main.models.AppUpdate;

import retrofit2.Call;
import retrofit2.http.GET;

public interface NewService {

    @GET("http://check.app-updates.example/update/")
    Call<AppUpdate> getAppUpdate();
}

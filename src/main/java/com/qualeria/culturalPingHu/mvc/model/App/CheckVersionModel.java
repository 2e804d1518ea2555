/*
 * Asks the server about an app version: post sends the mobile type and the current version number
 * as query parameters and returns an AppVersionBean. Unlike most of these models, it builds its
 * service in the constructor, after setting TAG.
 */
package com.qualeria.culturalPingHu.mvc.model.App;

import com.qualeria.culturalPingHu.base.BaseModel;
import com.qualeria.culturalPingHu.entity.AppVersionBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class CheckVersionModel extends BaseModel {


    public interface App_CheckVersionService {
        //启动页--update
        @Headers("Cache-Control: public, max-age=3600")
        @POST("appUser/checkAppVersionNo.do")
        Flowable<AppVersionBean> getBeforeNews(@Query("mobileType") String mobileType,
                                               @Query("versionNo") String versionNo);
    }


    App_CheckVersionService service;

    public CheckVersionModel() {
        // Assigns the TAG field inherited from BaseModel, because this class declares no TAG of
        // its own.
        TAG = getClass().getName();
        service = networkManager.getRetrofit("http://main.backend.example").create(App_CheckVersionService.class);
    }

    public Flowable<AppVersionBean> post(String mobileType,
                                         String versionNo) {

        return service.getBeforeNews(mobileType, versionNo);
    }

}

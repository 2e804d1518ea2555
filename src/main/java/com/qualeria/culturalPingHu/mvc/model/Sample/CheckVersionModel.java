/*
 * Asks the server about the app version for a mobile type and version number, returning an
 * AppVersionBean. Here the constructor, rather than a field initialiser, sets the inherited TAG
 * and builds the Retrofit service once BaseModel's constructor has finished.
 */
package com.qualeria.culturalPingHu.mvc.model.Sample;

import com.qualeria.culturalPingHu.base.BaseModel;
import com.qualeria.culturalPingHu.entity.AppVersionBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 检查版本型号接口
 */
public class CheckVersionModel extends BaseModel {

    public interface App_CheckVersionService {
        @Headers("Cache-Control: public, max-age=0")
        @POST("appUser/checkAppVersionNo.do")
        Flowable<AppVersionBean> getBeforeNews(@Query("mobileType") String mobileType, @Query("versionNo") String versionNo);
    }

    App_CheckVersionService service;

    public CheckVersionModel() {
        TAG = this.getClass().getName();
        service = networkManager.getRetrofit("http://main.site.example").create(App_CheckVersionService.class);
    }

    public Flowable<AppVersionBean> post(String mobileType, String versionNo) {
        return service.getBeforeNews(mobileType, versionNo);
    }
}

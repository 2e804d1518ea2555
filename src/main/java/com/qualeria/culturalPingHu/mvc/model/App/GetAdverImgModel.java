/*
 * Fetches startup advertisement image data: post sends a version number, width, height and city
 * code as query parameters on a POST with no body, and returns a ResultBean. The service is
 * created in the constructor once TAG has been set.
 */
package com.qualeria.culturalPingHu.mvc.model.App;

import com.qualeria.culturalPingHu.base.BaseModel;
import com.qualeria.culturalPingHu.entity.ResultBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class GetAdverImgModel extends BaseModel {

    public interface App_GetAdvertImgService {
        //启动页广告图片
        @Headers("Cache-Control: public, max-age=0")
        @POST("appUser/getMobileImage.do")
        Flowable<ResultBean> getBeforeNews(@Query("versionNo") String versionNo,
                                           @Query("width") String width,
                                           @Query("height") String height,
                                           @Query("cityCode") String cityCode);
    }


    App_GetAdvertImgService service;

    public GetAdverImgModel() {
        // TAG is not declared in this class, so this writes the field that BaseModel provides.
        TAG = getClass().getName();
        service = networkManager.getRetrofit("http://main.backend.example").create(App_GetAdvertImgService.class);
    }

    public Flowable<ResultBean> post(String versionNo,
                                     String width,
                                     String height,
                                     String cityCode) {

        // Width and height are sent as Strings, so callers must turn numeric sizes into text
        // first, for example "1080" and "1920".
        return service.getBeforeNews(versionNo, width, height, cityCode);
    }

}

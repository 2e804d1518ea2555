/*
 * Looks up place information by a place code and returns it as a PlaceListBean. post passes the
 * code to the Retrofit service as the placeCode query parameter of a POST.
 */
package com.qualeria.culturalPingHu.mvc.model.Home;

import com.qualeria.culturalPingHu.base.BaseModel;
import com.qualeria.culturalPingHu.entity.PlaceListBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 地点列表接口
 */
public class NearPlaceModel extends BaseModel {
    public final String TAG = this.getClass().getName();

    public interface NearPlaceService {
        /**
         * The request accepts a cached response up to an hour old, where a cache honours it.
         */
        @Headers("Cache-Control: public, max-age=3600")
        @POST("/wechat/getPlaceInfoByCode.do")
        Flowable<PlaceListBean> getBeforeNews(@Query("placeCode") String placeCode);
    }

    NearPlaceService service = networkManager.getRetrofit("http://main.site.example").create(NearPlaceService.class);

    public Flowable<PlaceListBean> post(String placeCode) {
        return service.getBeforeNews(placeCode);
    }
}

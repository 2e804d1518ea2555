/*
 * Sends a venue id to the venue browse-count endpoint and returns the server's ResultBean. post
 * passes the venueId as a query parameter on a POST. The request max-age of 0 means a cached reply
 * is not accepted without revalidation.
 */
package com.qualeria.culturalPingHu.mvc.model.Space;

import com.qualeria.culturalPingHu.base.BaseModel;
import com.qualeria.culturalPingHu.entity.ResultBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 场馆浏览量接口
 */
public class LookSpaceNumModel extends BaseModel {
    public final String TAG = this.getClass().getName();

    public interface LookNumService {
        @Headers("Cache-Control: public, max-age=0")
        @POST("/appVenue/appCmsVenueBrowseCount.do")
        Flowable<ResultBean> getBeforeNews(@Query("venueId") String venueId);
    }

    LookNumService service = networkManager.getRetrofit("http://main.site.example").create(LookNumService.class);

    public Flowable<ResultBean> post(String venueId) {
        return service.getBeforeNews(venueId);
    }
}

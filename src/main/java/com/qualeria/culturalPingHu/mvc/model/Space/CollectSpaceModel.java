/*
 * Adds a venue to a user's collection and returns the server's ResultBean. post forwards userId
 * and venueId to the Retrofit service, which sends them as query parameters on a POST. Calling it
 * twice for the same pair sends two identical requests.
 */
package com.qualeria.culturalPingHu.mvc.model.Space;

import com.qualeria.culturalPingHu.base.BaseModel;
import com.qualeria.culturalPingHu.entity.ResultBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 收藏场馆接口
 */
public class CollectSpaceModel extends BaseModel {
    public final String TAG = this.getClass().getName();

    public interface CollectService {
        @Headers("Cache-Control: public, max-age=3600")
        @POST("/appUserCollect/appCollectVenue.do")
        Flowable<ResultBean> getBeforeNews(@Query("userId") String userId, @Query("venueId") String venueId);
    }

    CollectService service = networkManager.getRetrofit("http://main.site.example").create(CollectService.class);

    public Flowable<ResultBean> post( String userId, String venueId) {
        return service.getBeforeNews( userId, venueId);
    }
}

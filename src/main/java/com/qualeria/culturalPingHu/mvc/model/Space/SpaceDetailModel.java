/*
 * Fetches one venue's detail record as a SpaceDetailBean by sending a POST that carries the venue
 * and user ids as URL query parameters; post forwards its arguments straight to the
 * Retrofit-generated service.
 */
package com.qualeria.culturalPingHu.mvc.model.Space;

import com.qualeria.culturalPingHu.base.BaseModel;
import com.qualeria.culturalPingHu.entity.SpaceDetailBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class SpaceDetailModel extends BaseModel {
    public final String TAG = getClass().getName();
    SpaceDetailService service = networkManager.getRetrofit("http://api.venue-portal.example").create(SpaceDetailService.class);

    /**
     * requestId goes out as the venueId query parameter. Nothing here subscribes to the returned
     * Flowable, so the caller decides when to subscribe.
     */
    public Flowable<SpaceDetailBean> post(String requestId,String userId) {
        return service.getBeforeNews(requestId,userId);
    }

    public interface SpaceDetailService {

        @Headers("Cache-Control: public, max-age=" + 0)
        @POST("/appVenue/cmsVenueAppDetail.do?")
        Flowable<SpaceDetailBean> getBeforeNews(@Query("venueId") String requestId,@Query("userId") String userId);
    }
}

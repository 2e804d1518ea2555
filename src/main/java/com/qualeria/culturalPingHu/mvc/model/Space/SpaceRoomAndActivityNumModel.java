/*
 * Retrieves count information for one venue as a SpaceRoomAndActivityNumBean through a Retrofit
 * POST that takes a single parameter.
 */
package com.qualeria.culturalPingHu.mvc.model.Space;

import com.qualeria.culturalPingHu.base.BaseModel;
import com.qualeria.culturalPingHu.entity.SpaceRoomAndActivityNumBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class SpaceRoomAndActivityNumModel extends BaseModel{
    public final String TAG = getClass().getName();
    SpaceRoomAndActivityNumService service = networkManager.getRetrofit("http://api.venue-portal.example").create(SpaceRoomAndActivityNumService.class);
    /**
     * The one argument becomes the venueId query parameter, and the Flowable is returned without
     * being subscribed.
     */
    public Flowable<SpaceRoomAndActivityNumBean> post(String requestId) {
            return service.getBeforeNews(requestId);
    }

    public  interface SpaceRoomAndActivityNumService{
        /**
         * The header value is the constant "Cache-Control: public, max-age=60", which is sixty
         * seconds.
         */
        @Headers("Cache-Control: public, max-age=" + 60)
        @POST("/appVenue/appVenueCountInfo.do")
        Flowable<SpaceRoomAndActivityNumBean> getBeforeNews(@Query("venueId") String requestId);
    }

}

/*
 * Sends a POST to the appAddVenueUserWantgo path for a user and venue pair and returns the reply
 * as a ResultBean. Its call shape mirrors ZanSpaceCancelModel and differs only in the path.
 */
package com.qualeria.culturalPingHu.mvc.model.Space;

import com.qualeria.culturalPingHu.base.BaseModel;
import com.qualeria.culturalPingHu.entity.ResultBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class ZanSpaceModel extends BaseModel {
    public final String TAG = getClass().getName();
    ZanService service = networkManager.getRetrofit("http://api.venue-portal.example").create(ZanService.class);

    /**
     * Both ids are forwarded unchanged as query parameters.
     */
    public Flowable<ResultBean> post(String userId,String venueId) {
            return service.getBeforeNews(userId,venueId);
    }

    public  interface ZanService{
        /**
         * The header is the constant "Cache-Control: public, max-age=3600".
         */
        @Headers("Cache-Control: public, max-age=" + 3600)
        @POST("/appVenue/appAddVenueUserWantgo.do")
        Flowable<ResultBean> getBeforeNews(@Query("userId") String userId, @Query("venueId")String venueId);

    }

}

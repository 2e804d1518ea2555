/*
 * Loads a filtered, paged venue list as a SpaceListBean. post passes ten strings, in the same
 * order, to the Retrofit method, which turns each one into a query parameter of a single POST, so
 * filters, location and paging all travel in the URL rather than a body.
 */
package com.qualeria.culturalPingHu.mvc.model.Space;

import com.qualeria.culturalPingHu.base.BaseModel;
import com.qualeria.culturalPingHu.entity.SpaceListBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class SpaceListModel extends BaseModel {
    public final String TAG = getClass().getName();
    SpaceListService service = networkManager.getRetrofit("http://api.venue-portal.example").create(SpaceListService.class);

    /**
     * Arguments are matched by position, so swapping two String values still compiles. venueIsHot
     * is sent under the query name sortType, not under its own name.
     */
    public Flowable<SpaceListBean> post(String userId, String venueType, String venueArea, String venueMood, String venueIsHot,String venueIsReserve,String Lat,String Lon,String pageIndex,String pageNum) {
        return service.getBeforeNews(userId, venueType, venueArea, venueMood, venueIsHot,venueIsReserve,Lat,Lon, pageIndex, pageNum);
    }


    public  interface SpaceListService{
        /**
         * Retrofit leaves out any query parameter whose value is null, so a caller can drop a
         * filter by passing null.
         */
        @Headers("Cache-Control: public, max-age=" + 0)
        @POST("/appVenue/appVenueList.do")
        Flowable<SpaceListBean> getBeforeNews(@Query("userId") String userId,
                                                @Query("venueType") String venueType,
                                                @Query("venueArea") String venueArea,
                                                @Query("venueMood") String venueMood,
                                                @Query("sortType") String venueIsHot,
                                                @Query("venueIsReserve") String venueIsReserve,
                                                @Query("Lat") String Lat,
                                                @Query("Lon") String Lon,
                                                @Query("pageIndex") String pageIndex,
                                                @Query("pageNum") String pageNum);
    }

}

/*
 * Fetches a paged list of venues around a coordinate pair as a SpaceMapListBean, forwarding its
 * five strings unchanged into the query string of a single Retrofit POST.
 */
package com.qualeria.culturalPingHu.mvc.model.Space;

import com.qualeria.culturalPingHu.base.BaseModel;
import com.qualeria.culturalPingHu.entity.SpaceMapListBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class SpaceMapListModel extends BaseModel{
    public final String TAG = getClass().getName();
    SpaceMapListService  service = networkManager.getRetrofit("http://api.venue-portal.example").create(SpaceMapListService.class);

    /**
     * requestId is sent as the appType query parameter. Lat and Lon keep their own capitalised
     * names, and the server receives those keys exactly as written.
     */
    public Flowable<SpaceMapListBean> post(String requestId,String Lat,String Lon,String pageIndex,String pageNum) {
        return service.getBeforeNews(requestId,Lat,Lon,pageIndex,pageNum);
    }


    public  interface SpaceMapListService{
        @Headers("Cache-Control: public, max-age=" + 0)
        @POST("/appVenue/appVenueListIndex.do")
        Flowable<SpaceMapListBean> getBeforeNews(@Query("appType") String requestId, @Query("Lat")String Lat,@Query("Lon")String Lon ,@Query("pageIndex")String pageIndex ,@Query("pageNum") String pageNum);

    }

}

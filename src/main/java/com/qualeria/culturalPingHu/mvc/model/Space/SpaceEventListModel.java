/*
 * Requests one page of a venue's activities as an EventListBean, passing the venue id and paging
 * values unchanged to a Retrofit interface that puts them in the query string of a POST.
 */
package com.qualeria.culturalPingHu.mvc.model.Space;

import com.qualeria.culturalPingHu.base.BaseModel;
import com.qualeria.culturalPingHu.entity.EventListBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class SpaceEventListModel extends BaseModel {
    public final String TAG = getClass().getName();
    SpaceEventListService  service = networkManager.getRetrofit("http://api.venue-portal.example").create(SpaceEventListService.class);
    public Flowable<EventListBean> post(String requestId,String pageIndex,String pageNum) {
            return service.getBeforeNews(requestId,pageIndex,pageNum);
    }

    public  interface SpaceEventListService{
        /**
         * The concatenation is a compile-time constant, so the annotation holds the literal
         * "Cache-Control: public, max-age=0".
         */
        @Headers("Cache-Control: public, max-age=" + 0)
        @POST("/appVenue/venueAppCmsActivity.do")
        Flowable<EventListBean> getBeforeNews(@Query("venueId") String requestId, @Query("pageIndex")String pageIndex,@Query("pageNum") String pageNum);

    }
}

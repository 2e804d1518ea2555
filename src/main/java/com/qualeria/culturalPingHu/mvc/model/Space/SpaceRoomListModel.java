/*
 * Requests one page of a venue's rooms as a SpaceRoomListBean, passing the venue id and paging
 * strings to a Retrofit POST that carries them as query parameters.
 */
package com.qualeria.culturalPingHu.mvc.model.Space;

import com.qualeria.culturalPingHu.base.BaseModel;
import com.qualeria.culturalPingHu.entity.SpaceRoomListBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class SpaceRoomListModel extends BaseModel{
    public final String TAG = getClass().getName();
    SpaceRoomListService  service = networkManager.getRetrofit("http://api.venue-portal.example").create(SpaceRoomListService.class);
    /**
     * requestId is sent as venueId, while pageIndex and pageNum keep their own names. No value is
     * checked or converted before sending.
     */
    public Flowable<SpaceRoomListBean> post(String requestId,String pageIndex,String pageNum) {
        return service.getBeforeNews(requestId,pageIndex,pageNum);
    }

    public  interface SpaceRoomListService{
        @Headers("Cache-Control: public, max-age=" + 0)
        @POST("/appVenue/activityAppRoom.do")
        Flowable<SpaceRoomListBean> getBeforeNews(@Query("venueId") String requestId, @Query("pageIndex")String pageIndex,@Query("pageNum") String pageNum);

    }
}

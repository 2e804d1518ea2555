/*
 * Requests one page of a user's collected venues as a CollectSpaceListBean through a Retrofit POST
 * that sends userId, pageIndex and pageNum as query parameters.
 */
package com.qualeria.culturalPingHu.mvc.model.User;

import com.qualeria.culturalPingHu.base.BaseModel;
import com.qualeria.culturalPingHu.entity.CollectSpaceListBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class CollectSpaceListModel extends BaseModel {
    public final String TAG = getClass().getName();
    CollectSpaceListService service = networkManager.getRetrofit("http://api.venue-portal.example").create(CollectSpaceListService.class);

    /**
     * Each argument is forwarded unchanged and in the same order. Nothing here subscribes to the
     * returned Flowable, so the caller's subscription decides when the request is used.
     */
    public Flowable<CollectSpaceListBean> post(String userId, String pageIndex, String pageNum) {
            return service.getBeforeNews(userId,pageIndex,pageNum);
    }

    public  interface CollectSpaceListService{
        @Headers("Cache-Control: public, max-age=" + 3600)
        @POST("/appUserCollect/userAppCollectVen.do")
        Flowable<CollectSpaceListBean> getBeforeNews(@Query("userId") String userId,@Query("pageIndex")String pageIndex,@Query("pageNum") String pageNum);

    }
}

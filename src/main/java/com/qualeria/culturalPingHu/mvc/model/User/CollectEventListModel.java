/*
 * Requests one page of a user's collected activities as a CollectEventListBean, forwarding the
 * user id and paging strings into the query string of a Retrofit POST.
 */
package com.qualeria.culturalPingHu.mvc.model.User;

import com.qualeria.culturalPingHu.base.BaseModel;
import com.qualeria.culturalPingHu.entity.CollectEventListBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class CollectEventListModel extends BaseModel{
    public final String TAG = getClass().getName();
    CollectEventListService service = networkManager.getRetrofit("http://api.venue-portal.example").create(CollectEventListService.class);

    /**
     * All three values keep their names as query keys. Because they are Strings, the caller must
     * convert paging numbers, for example passing page 2 as "2".
     */
    public Flowable<CollectEventListBean> post(String userId,String pageIndex, String pageNum) {
            return service.getBeforeNews(userId,pageIndex,pageNum);
    }

    public  interface CollectEventListService{
        @Headers("Cache-Control: public, max-age=" + 3600)
        @POST("/appUserCollect/userAppCollectAct.do")
        Flowable<CollectEventListBean> getBeforeNews(@Query("userId") String userId,@Query("pageIndex")String pageIndex,@Query("pageNum") String pageNum);

    }
}

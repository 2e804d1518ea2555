/*
 * Requests one page of venue comments tied to a user as a CommentSpaceListBean. post passes
 * userId, pageIndex and pageNum unchanged to a Retrofit POST as query parameters.
 */
package com.qualeria.culturalPingHu.mvc.model.User;

import com.qualeria.culturalPingHu.base.BaseModel;
import com.qualeria.culturalPingHu.entity.CommentSpaceListBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class CommentSpaceListModel extends BaseModel {
    public final String TAG = getClass().getName();
    CommentSpaceListService service = networkManager.getRetrofit("http://api.venue-portal.example").create(CommentSpaceListService.class);

    /**
     * A null argument makes Retrofit omit that query parameter rather than send an empty value.
     */
    public Flowable<CommentSpaceListBean> post(String userId,String pageIndex, String pageNum) {
        return service.getBeforeNews(userId,pageIndex,pageNum);
    }

    public  interface CommentSpaceListService{
        @Headers("Cache-Control: public, max-age=" + 3600)
        @POST("/appVenue/appVenueCommentList.do")
        Flowable<CommentSpaceListBean> getBeforeNews(@Query("userId") String userId, @Query("pageIndex")String pageIndex,@Query("pageNum") String pageNum);

    }
}

/*
 * Pages through the comments for a detail screen. type and moldId select the item and pageIndex
 * and pageNum select the page, all as query parameters, and the reply is parsed into a
 * CommentBean.
 */
package com.qualeria.culturalPingHu.mvc.model.Event;

import com.qualeria.culturalPingHu.base.BaseModel;
import com.qualeria.culturalPingHu.entity.CommentBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class CommentsModel extends BaseModel {


    public final String TAG = getClass().getName();

    //网络请求服务
    public interface CommentsService{

        //各详情页面评论列表
        @Headers("Cache-Control:public, max-age=3600")
        @POST("/appActivity/activityAppComment.do")
        Flowable<CommentBean> getBeforeNews(@Query("type")String type, @Query("moldId")String moldId,
                                            @Query("pageIndex")String pageIndex,
                                            @Query("pageNum")String pageNum);
    }

    //网络请求接口
    CommentsService service = networkManager.getRetrofit("http://api.culture.example").create(CommentsService.class);

    //网络请求方法调用入口
    public Flowable<CommentBean> post(String type, String moldId, String pageIndex, String pageNum){
        // The arguments go out in the order type, moldId, pageIndex, pageNum. For example,
        // pageIndex "2" with pageNum "10" asks for the page after the second ten-item block, as
        // the server counts them.
        return service.getBeforeNews(type,moldId,pageIndex,pageNum);
    }

}

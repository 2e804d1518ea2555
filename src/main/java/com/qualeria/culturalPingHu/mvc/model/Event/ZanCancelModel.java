/*
 * Withdraws a user's mark on an activity by POSTing userId and activityId as query parameters, and
 * maps the reply to ResultBean. ZanModel posts the same pair to the add endpoint.
 */
package com.qualeria.culturalPingHu.mvc.model.Event;

import com.qualeria.culturalPingHu.base.BaseModel;
import com.qualeria.culturalPingHu.entity.ResultBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class ZanCancelModel extends BaseModel {


    public final String TAG = getClass().getName();

    //网络请求服务
    public interface ZanCancelService{

        //取消点赞接口
        @Headers("Cache-Control:public, max-age=3600")
        @POST("/appActivity/deleteActivityUserWantgo.do")
        Flowable<ResultBean> getBeforeNews(@Query("userId")String userId,
                                           @Query("activityId")String activityId);
    }

    //网络请求接口
    ZanCancelService service = networkManager.getRetrofit("http://api.culture.example").create(ZanCancelService.class);

    //网络请求方法调用入口
    public Flowable<ResultBean> post(String userId, String activityId){
        // The request is sent only once the returned Flowable is subscribed; building it does
        // nothing on its own.
        return service.getBeforeNews(userId,activityId);
    }

}

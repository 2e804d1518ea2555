/*
 * Adds a user's mark to an activity: post forwards userId and activityId as query parameters of a
 * POST and returns the ResultBean reply. ZanCancelModel removes the mark with the same two
 * arguments.
 */
package com.qualeria.culturalPingHu.mvc.model.Event;

import com.qualeria.culturalPingHu.base.BaseModel;
import com.qualeria.culturalPingHu.entity.ResultBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class ZanModel extends BaseModel {


    public final String TAG = getClass().getName();

    //网络请求服务
    public interface ZanService{

        //点赞接口
        @Headers("Cache-Control:public, max-age=3600")
        @POST("/appActivity/appAddActivityUserWantgo.do")
        Flowable<ResultBean> getBeforeNews(@Query("userId")String userId,
                                           @Query("activityId")String activityId);
    }

    //网络请求接口
    ZanService service = networkManager.getRetrofit("http://api.culture.example").create(ZanService.class);

    //网络请求方法调用入口
    public Flowable<ResultBean> post(String userId, String activityId){
        // userId comes first here, unlike EventDetailModel, where activityId leads.
        return service.getBeforeNews(userId,activityId);
    }

}

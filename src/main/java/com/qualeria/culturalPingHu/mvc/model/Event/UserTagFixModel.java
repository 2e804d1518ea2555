/*
 * Saves a user's selected tags by POSTing userId and userSelectTag as query parameters, and
 * returns the server's ResultBean. userSelectTag is a single string, so the caller must already
 * have combined several tags into the form the server expects.
 */
package com.qualeria.culturalPingHu.mvc.model.Event;

import com.qualeria.culturalPingHu.base.BaseModel;
import com.qualeria.culturalPingHu.entity.ResultBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class UserTagFixModel extends BaseModel {


    public final String TAG = getClass().getName();

    //网络请求服务
    public interface UserTagFixService{

        //用户标签修改
        @Headers("Cache-Control:public, max-age=3600")
        @POST("/appTag/addUserTags.do")
        Flowable<ResultBean> getBeforeNews(@Query("userId")String userId,
                                           @Query("userSelectTag")String userSelectTag);
    }

    //网络请求接口
    UserTagFixService service = networkManager.getRetrofit("http://api.culture.example").create(UserTagFixService.class);

    //网络请求方法调用入口
    public Flowable<ResultBean> post(String userId, String userSelectTag){
        // Both values are forwarded in order, unmodified.
        return service.getBeforeNews(userId,userSelectTag);
    }
}

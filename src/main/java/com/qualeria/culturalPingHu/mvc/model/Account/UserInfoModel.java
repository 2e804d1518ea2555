/*
 * Fetches a user's details: post sends the user id as a query parameter of a POST and returns the
 * reply parsed as a UserBean, the same type the login models return.
 */
package com.qualeria.culturalPingHu.mvc.model.Account;

import com.qualeria.culturalPingHu.base.BaseModel;
import com.qualeria.culturalPingHu.entity.UserBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class UserInfoModel extends BaseModel {
    public final String TAG = getClass().getName();

    public interface UserInfoService {
        //获取用户详情
        @Headers("Cache-Control: public, max-age=0")
        @POST("/appUser/queryTerminalUserById.do")
        Flowable<UserBean> getBeforeNews(@Query("userId") String userId);
    }


    UserInfoService service = networkManager.getRetrofit("http://main.backend.example").create(UserInfoService.class);

    public Flowable<UserBean> post(String userId) {
        // Nothing is requested until the returned Flowable is subscribed.
        return service.getBeforeNews(userId);
    }
}

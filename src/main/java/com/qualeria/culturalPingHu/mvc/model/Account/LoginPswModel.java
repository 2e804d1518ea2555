/*
 * Logs in with a mobile number and password: post passes both to a Retrofit service that sends
 * them as a form-encoded POST and parses the reply as a UserBean.
 */
package com.qualeria.culturalPingHu.mvc.model.Account;

import com.qualeria.culturalPingHu.base.BaseModel;
import com.qualeria.culturalPingHu.entity.UserBean;

import io.reactivex.Flowable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public class LoginPswModel extends BaseModel {
    public final String TAG = getClass().getName();

    public interface LoginPswService {
        //登录
        @Headers("Cache-Control: public, max-age=0")
        @FormUrlEncoded
        @POST("/login/doLogin.do")
        Flowable<UserBean> getBeforeNews(@Field("userMobileNo") String userMobileNo,
                                         @Field("userPwd") String userPwd
        );
    }


    /**
     * This field initializer runs after the BaseModel constructor finishes, so the inherited
     * networkManager must already be set by then.
     */
    LoginPswService service = networkManager.getRetrofit("http://main.backend.example").create(LoginPswService.class);

    public Flowable<UserBean> post(String userMobileNo,
                                   String userPwd) {
        return service.getBeforeNews(userMobileNo, userPwd);
    }
}

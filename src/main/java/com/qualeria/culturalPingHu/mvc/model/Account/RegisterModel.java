/*
 * Submits a new account registration: post forwards mobile number, user name, password,
 * verification code and invitation code to a Retrofit service. The service sends them as form
 * fields in a POST body, and the reply is parsed as a ResultBean rather than a user object.
 */
package com.qualeria.culturalPingHu.mvc.model.Account;

import com.qualeria.culturalPingHu.base.BaseModel;
import com.qualeria.culturalPingHu.entity.ResultBean;

import io.reactivex.Flowable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public class RegisterModel extends BaseModel {
    public final String TAG = getClass().getName();

    public interface RegisterService {
        //注册
        @Headers("Cache-Control: public, max-age=0")
        @FormUrlEncoded
        @POST("/login/doRegister.do")
        Flowable<ResultBean> getBeforeNews(@Field("userMobileNo") String userMobileNoS,
                                           @Field("userName") String userNameS,
                                           @Field("userPwd") String userPwd,
                                           @Field("code") String codeS,
                                           @Field("invitationCodeVo") String invitationCodeVo);
    }


    RegisterService service = networkManager.getRetrofit("http://main.backend.example").create(RegisterService.class);

    public Flowable<ResultBean> post(String userMobileNoS,
                                     String userNameS,
                                     String userPwd,
                                     String codeS,
                                     String invitationCodeVo) {
        return service.getBeforeNews(userMobileNoS,
                userNameS,
                userPwd,
                codeS,
                invitationCodeVo);
    }
}

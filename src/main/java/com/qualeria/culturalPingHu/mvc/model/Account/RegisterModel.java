package com.qualeria.culturalPingHu.mvc.model.Account;

import com.qualeria.culturalPingHu.base.BaseModel;
import com.qualeria.culturalPingHu.entity.ResultBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class RegisterModel extends BaseModel {
    public final String TAG = getClass().getName();

    public interface RegisterService {
        //注册
        @Headers("Cache-Control: public, max-age=0")
        @POST("/login/doRegister.do")
        Flowable<ResultBean> getBeforeNews(@Query("userMobileNo") String userMobileNoS,
                                           @Query("userName") String userNameS,
                                           @Query("userPwd") String userPwd,
                                           @Query("code") String codeS,
                                           @Query("invitationCodeVo") String invitationCodeVo);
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

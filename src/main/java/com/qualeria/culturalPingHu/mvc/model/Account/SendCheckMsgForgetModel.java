/*
 * Requests a verification code for a mobile number: post hands the number to a Retrofit service,
 * which puts it in the query string of a POST with no body and returns a ResultBean.
 */
package com.qualeria.culturalPingHu.mvc.model.Account;

import com.qualeria.culturalPingHu.base.BaseModel;
import com.qualeria.culturalPingHu.entity.ResultBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class SendCheckMsgForgetModel extends BaseModel {
    public final String TAG = getClass().getName();

    public interface SendCheckMsgService {
        //forget短信验证码
        @Headers("Cache-Control: public, max-age=0")
        @POST("/appUser/editTerminalUserByMobile.do")
        Flowable<ResultBean> getBeforeNews(@Query("userMobileNo") String userMobileNo);
    }


    SendCheckMsgService service = networkManager.getRetrofit("http://main.backend.example").create(SendCheckMsgService.class);

    public Flowable<ResultBean> post(String userMobileNo) {
        return service.getBeforeNews(userMobileNo);
    }
}

/*
 * Requests a login verification code from the search host on port 10019 instead of the main
 * backend. post wraps the mobile number in a one-key JSON object, logs it, and posts it as the raw
 * request body; the reply is parsed as a ResultBean.
 */
package com.qualeria.culturalPingHu.mvc.model.Account;

import com.google.gson.Gson;
import com.qualeria.culturalPingHu.base.BaseModel;
import com.qualeria.culturalPingHu.entity.ResultBean;
import com.qualeria.culturalPingHu.util.ContentUtil;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public class SendCheckMsgLoginModel extends BaseModel {
    public final String TAG = getClass().getName();

    public interface SendCheckMsgLoginService {
        //验证码登录
        @Headers("Cache-Control: public, max-age=0")
        @POST("/user/sendCode")
        Flowable<ResultBean> getBeforeNews(@Body RequestBody route);
    }


    SendCheckMsgLoginService service = networkManager.getRetrofit("http://search.backend.example:10019").create(SendCheckMsgLoginService.class);

    public Flowable<ResultBean> post(String mobileNo) {
        Map<String, String> map = new HashMap<>();
        map.put("mobileNo", mobileNo);
        // For mobileNo "123" this gives the string {"mobileNo":"123"}; a new Gson instance is made
        // on every call.
        String param = new Gson().toJson(map);
        ContentUtil.makeLog("参数json", param);
        // Because Retrofit receives a finished RequestBody, no converter changes the payload, and
        // the request carries the JSON media type set here.
        RequestBody body =
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), param);
        return service.getBeforeNews(body);
    }
}

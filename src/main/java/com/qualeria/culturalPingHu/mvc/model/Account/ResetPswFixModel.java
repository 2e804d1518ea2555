/*
 * Changes a user's password: post sends the user id, current password and new password as form
 * fields to the password validation endpoint and returns the server's ResultBean. The service is
 * built once per instance when the fields are initialized.
 */
package com.qualeria.culturalPingHu.mvc.model.Account;

import com.qualeria.culturalPingHu.base.BaseModel;
import com.qualeria.culturalPingHu.entity.ResultBean;

import io.reactivex.Flowable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public class ResetPswFixModel extends BaseModel {
    public final String TAG = getClass().getName();

    public interface ResetPswFixService {
        //修改密码
        @Headers("Cache-Control: public, max-age=0")
        @FormUrlEncoded
        @POST("/appUser/appValidatePwd.do")
        Flowable<ResultBean> getBeforeNews(@Field("userId") String userId,
                                           @Field("password") String password,
                                           @Field("newPassword") String newPassword);
    }


    ResetPswFixService service = networkManager.getRetrofit("http://main.backend.example").create(ResetPswFixService.class);

    public Flowable<ResultBean> post(String userId,
                                     String password,
                                     String newPassword) {
        // Nothing is sent until the returned Flowable is subscribed, and each subscription issues
        // its own request.
        return service.getBeforeNews(userId, password, newPassword);
    }
}

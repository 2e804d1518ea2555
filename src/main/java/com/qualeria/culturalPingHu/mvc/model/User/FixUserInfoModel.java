/*
 * Updates a user's sex and name by posting them with the user id as query parameters, and returns
 * the server's ResultBean.
 */
package com.qualeria.culturalPingHu.mvc.model.User;

import com.qualeria.culturalPingHu.base.BaseModel;
import com.qualeria.culturalPingHu.entity.ResultBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class FixUserInfoModel extends BaseModel {
    public final String TAG = getClass().getName();
    FixUserInfoService service = networkManager.getRetrofit("http://api.venue-portal.example").create(FixUserInfoService.class);

    /**
     * The arguments go out in the order userId, userSex, userName, each under a query key that
     * matches its parameter name. None of them is checked or converted here.
     */
    public Flowable<ResultBean> post(String userId,String userSex,String userName) {
        return service.getBeforeNews(userId,userSex,userName);
    }

    public  interface FixUserInfoService{
        @Headers("Cache-Control: public, max-age=" + 3600)
        @POST("/appUser/editTerminalUser.do")
        Flowable<ResultBean> getBeforeNews(@Query("userId") String userId,@Query("userSex")String userSex,@Query("userName") String userName);

    }
}

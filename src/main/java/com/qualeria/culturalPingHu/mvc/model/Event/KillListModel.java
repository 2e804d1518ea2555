/*
 * Gets the flash-sale event list for one activity: post sends activityId as a query parameter and
 * the reply is parsed into KillListBean. The header asks for a fresh response.
 */
package com.qualeria.culturalPingHu.mvc.model.Event;

import com.qualeria.culturalPingHu.base.BaseModel;
import com.qualeria.culturalPingHu.entity.KillListBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class KillListModel extends BaseModel {

    public final String TAG = getClass().getName();

    //网络请求服务
    public interface KillListService{

        //秒杀列表接口
        @Headers("Cache-Control:public, max-age=0")
        @POST("/appActivity/appActivityEventList.do")
        Flowable<KillListBean> getBeforeNews(@Query("activityId")String activityId);
    }

    //网络请求接口
    KillListService service = networkManager.getRetrofit("http://api.culture.example").create(KillListService.class);

    //网络请求方法调用入口
    public Flowable<KillListBean> post(String activityId){
        // A null activityId produces a request with no query string at all, because Retrofit omits
        // null parameters.
        return service.getBeforeNews(activityId);
    }

}

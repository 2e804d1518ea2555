/*
 * Fetches the tag list for a user by sending userId as a query parameter of a POST, and parses the
 * reply into EventTagBean. The header asks for a fresh response.
 */
package com.qualeria.culturalPingHu.mvc.model.Event;

import com.qualeria.culturalPingHu.base.BaseModel;
import com.qualeria.culturalPingHu.entity.EventTagBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class TagEventModel extends BaseModel {


    public final String TAG = getClass().getName();

    //网络请求服务
    public interface TagEventService{

        //我的标签-点击标签列表接口
        @Headers("Cache-Control:public, max-age=0")
        @POST("/appActivity/appActivityTagList.do")
        Flowable<EventTagBean> getBeforeNews(@Query("userId")String userId);
    }

    //网络请求接口
    TagEventService service = networkManager.getRetrofit("http://api.culture.example").create(TagEventService.class);

    //网络请求方法调用入口
    public Flowable<EventTagBean> post(String userId){
        // userId is forwarded unchanged, and a null one is omitted from the URL.
        return service.getBeforeNews(userId);
    }

}

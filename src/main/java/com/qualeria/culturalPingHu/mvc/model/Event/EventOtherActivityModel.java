/*
 * Posts an association id as a JSON body to a separate association server and maps the reply to
 * EventDetailBean. Unlike the query-string models, post builds the request body itself: it
 * serialises a one-entry map with Gson, logs the result and wraps it as UTF-8 JSON.
 */
package com.qualeria.culturalPingHu.mvc.model.Event;

import com.google.gson.Gson;
import com.qualeria.culturalPingHu.base.BaseModel;
import com.qualeria.culturalPingHu.entity.EventDetailBean;
import com.qualeria.culturalPingHu.util.ContentUtil;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public class EventOtherActivityModel extends BaseModel{



    public final String TAG = getClass().getName();

    //网络请求服务
    public interface EventOtherActivityService{
        //社团活动接口，使用单独的服务地址，参数以json提交
        @Headers("Cache-Control:public, max-age=60")
        @POST("/association/associationActivity?")
        Flowable<EventDetailBean> getBeforeNews(@Body RequestBody postjson);

    }

    //网络请求接口
    EventOtherActivityService service = networkManager.getRetrofit("http://assoc.culture.example:10019")
            .create(EventOtherActivityService.class);

    //网络请求方法调用入口
    public Flowable<EventDetailBean> post(String associationId) {
        Map<String, String> params = new HashMap<>();
        params.put("associationId", associationId);
        // For example, associationId "7" becomes {"associationId":"7"}.
        String jsonname = new Gson().toJson(params);
        // The exact JSON is logged under this label before it is sent.
        ContentUtil.makeLog("参数json", jsonname);
        // The declared media type carries charset utf-8, so OkHttp encodes the JSON string as
        // UTF-8 bytes.
        RequestBody postjson =
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonname);
        return service.getBeforeNews(postjson);
    }

}

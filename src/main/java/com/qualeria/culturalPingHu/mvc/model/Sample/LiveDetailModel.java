/*
 * Fetches the details of one online live activity as a ResultBean. post wraps the id in a
 * single-entry map and serialises it with Gson to JSON such as {"liveActivityId":"42"}. It logs
 * the JSON and POSTs it as a UTF-8 JSON body through the Retrofit-generated service.
 */
package com.qualeria.culturalPingHu.mvc.model.Sample;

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

/**
 * 线上直播详情接口
 */
public class LiveDetailModel extends BaseModel {
    /**
     * Because BaseModel already has a TAG field (CheckVersionModel assigns it), this declaration
     * hides that field rather than setting it.
     */
    public final String TAG = this.getClass().getName();

    public interface LiveDetailService {
        @Headers("Cache-Control: public, max-age=0")
        @POST("liveActivity/toDetail")
        Flowable<ResultBean> getBeforeNews(@Body RequestBody jsonObject);
    }

    LiveDetailService service = networkManager.getRetrofit("http://main.site.example").create(LiveDetailService.class);

    public Flowable<ResultBean> post(String liveActivityId) {
        Map<String, String> map = new HashMap<>();
        map.put("liveActivityId", liveActivityId);
        Gson gson = new Gson();
        String jsonOdj = gson.toJson(map);
        ContentUtil.makeLog("参数json", jsonOdj);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonOdj);
        return service.getBeforeNews(body);
    }
}

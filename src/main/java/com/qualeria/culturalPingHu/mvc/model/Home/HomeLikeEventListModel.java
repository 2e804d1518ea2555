/*
 * Fetches recommended activities for a user near a position, as an EventListBean. post builds a
 * map of userId, lat and lon and serialises it to a JSON object with Gson. It logs the JSON and
 * sends it as a UTF-8 JSON body through the Retrofit-generated service.
 */
package com.qualeria.culturalPingHu.mvc.model.Home;

import com.google.gson.Gson;
import com.qualeria.culturalPingHu.base.BaseModel;
import com.qualeria.culturalPingHu.entity.EventListBean;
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
 * 首页猜你喜欢活动列表接口
 */
public class HomeLikeEventListModel extends BaseModel {
    public final String TAG = this.getClass().getName();

    public interface EventListService {
        /**
         * A request max-age of 0 means a cached reply is not accepted without revalidation, so
         * recommendations are not served stale.
         */
        @Headers("Cache-Control: public, max-age=0")
        @POST("/activity/recommendActivity")
        Flowable<EventListBean> getBeforeNews(@Body RequestBody jsonObject);
    }

    EventListService service = networkManager.getRetrofit("http://mobile.site.example:10019").create(EventListService.class);

    public Flowable<EventListBean> post(String userId, String lat, String lon) {
        Map<String, String> map = new HashMap<>();
        map.put("userId", userId);
        // The coordinates travel as JSON strings, not numbers, because the map holds String
        // values.
        map.put("lat", lat);
        map.put("lon", lon);
        Gson gson = new Gson();
        String jsonOdj = gson.toJson(map);
        ContentUtil.makeLog("参数json", jsonOdj);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonOdj);
        return service.getBeforeNews(body);
    }
}

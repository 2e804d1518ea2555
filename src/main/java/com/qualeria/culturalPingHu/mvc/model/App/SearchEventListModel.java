/*
 * Searches activities by keyword on the search host at port 10019: post builds {"keyword": ...}
 * with Gson, logs it through ContentUtil.makeLog, and posts it as a JSON body, returning an
 * EventListBean. It builds its request the same way as the autocomplete and venue search models
 * and differs only in endpoint and result type.
 */
package com.qualeria.culturalPingHu.mvc.model.App;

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

public class SearchEventListModel extends BaseModel {
    public final String TAG = getClass().getName();

    public interface SearchEventListService {
        //获取搜索列表
        @Headers("Cache-Control: public, max-age=0")
        @POST("/activity/searchActivity")
        Flowable<EventListBean> getBeforeNews(@Body RequestBody route);
    }


    SearchEventListService service = networkManager.getRetrofit("http://search.backend.example:10019").create(SearchEventListService.class);

    public Flowable<EventListBean> post(String keyword) {
        // Only the keyword goes into the body; no other search fields are added here.
        Map<String, String> map = new HashMap<>();
        map.put("keyword", keyword);
        String param = new Gson().toJson(map);
        ContentUtil.makeLog("参数json", param);
        RequestBody body =
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), param);
        return service.getBeforeNews(body);
    }
}

/*
 * Searches venues by keyword on the search host at port 10019. post turns the keyword into a
 * one-key JSON object, logs it, and sends it as the POST body, parsing the reply as a
 * SpaceListBean.
 */
package com.qualeria.culturalPingHu.mvc.model.App;

import com.google.gson.Gson;
import com.qualeria.culturalPingHu.base.BaseModel;
import com.qualeria.culturalPingHu.entity.SpaceListBean;
import com.qualeria.culturalPingHu.util.ContentUtil;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public class SearchSpaceListModel extends BaseModel {
    public final String TAG = getClass().getName();

    public interface SearchSpaceListService {
        //获取场馆搜索列表
        @Headers("Cache-Control: public, max-age=0")
        @POST("/venue/searchVenue")
        Flowable<SpaceListBean> getBeforeNews(@Body RequestBody route);
    }


    SearchSpaceListService service = networkManager.getRetrofit("http://search.backend.example:10019").create(SearchSpaceListService.class);

    public Flowable<SpaceListBean> post(String keyword) {
        Map<String, String> map = new HashMap<>();
        map.put("keyword", keyword);
        // Under Gson's default settings a null keyword is dropped, so the body becomes {} instead
        // of holding a null entry.
        String param = new Gson().toJson(map);
        ContentUtil.makeLog("参数json", param);
        RequestBody body =
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), param);
        // Each subscription to the returned Flowable sends a new request with this same body.
        return service.getBeforeNews(body);
    }
}

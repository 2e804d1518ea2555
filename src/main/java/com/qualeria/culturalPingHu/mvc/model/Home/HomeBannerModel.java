/*
 * Requests home-page banner adverts by POSTing a small JSON object to the advert recommendation
 * endpoint. post puts the position and type into a map and serialises it with Gson. It logs the
 * JSON, wraps it as a UTF-8 JSON request body and passes it to the Retrofit-generated service,
 * whose Flowable delivers the parsed HomeBannerBean.
 */
package com.qualeria.culturalPingHu.mvc.model.Home;

import com.google.gson.Gson;
import com.qualeria.culturalPingHu.base.BaseModel;
import com.qualeria.culturalPingHu.entity.HomeBannerBean;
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
 * 顶部导航栏banner接口
 */
public class HomeBannerModel extends BaseModel {
    public final String TAG = this.getClass().getName();

    public interface HomeBannerService {
        /**
         * The request header accepts a cached response up to 60 seconds old, where a cache honours
         * it.
         */
        @Headers("Cache-Control: public, max-age=60")
        @POST("/advertRecommend/pageAdvertRecommend")
        Flowable<HomeBannerBean> getBeforeNews(@Body RequestBody jsonObject);
    }

    /**
     * This field initialiser runs after the BaseModel constructor, so networkManager must be
     * non-null by then.
     */
    HomeBannerService service = networkManager.getRetrofit("http://mobile.site.example:10019").create(HomeBannerService.class);

    public Flowable<HomeBannerBean> post(String advertPostion, String advertType) {
        Map<String, String> map = new HashMap<>();
        map.put("advertPostion", advertPostion);
        map.put("advertType", advertType);
        Gson gson = new Gson();
        String jsonOdj = gson.toJson(map);
        ContentUtil.makeLog("参数json", jsonOdj);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonOdj);
        return service.getBeforeNews(body);
    }
}

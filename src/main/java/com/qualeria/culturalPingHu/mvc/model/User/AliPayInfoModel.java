/*
 * Sends an order id as a JSON body to the preapppay path on the same separate host as the check-in
 * JSON request, and returns the reply as a ResultBean. post builds the body from a one-entry map
 * through Gson, hands the string to ContentUtil.makeLog, and wraps it as UTF-8 JSON.
 */
package com.qualeria.culturalPingHu.mvc.model.User;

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

public class AliPayInfoModel extends BaseModel {
    public final String TAG = getClass().getName();
    AliPayInfoService service = networkManager.getRetrofit("http://pay.venue-portal.example:10019").create(AliPayInfoService.class);

    public Flowable<ResultBean> post(String billNo) {
        Map<String,String> values = new HashMap<>();
        // The billNo argument is stored under the key orderId, so billNo "A1" becomes the body
        // {"orderId":"A1"}.
        values.put("orderId",billNo);
        Gson gson = new Gson();
        String params = gson.toJson(values);
        ContentUtil.makeLog("参数json",params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),params);
        return service.getBeforeNews(body);
    }

    public  interface AliPayInfoService{
        @Headers("Cache-Control: public, max-age=" + 3600)
        @POST("/alipay/preapppay")
        Flowable<ResultBean> getBeforeNews(@Body RequestBody requestId);

    }

}

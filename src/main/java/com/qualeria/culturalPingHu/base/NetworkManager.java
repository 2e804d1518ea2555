/*
 * Caches one Retrofit per base URL; all of them share one OkHttpClient and use Gson conversion
 * with RxJava 2 call adapters. getRetrofit reads the culture.server system property on every call,
 * so setting it redirects later lookups to that server.
 */
package com.qualeria.culturalPingHu.base;

import java.util.HashMap;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 网络请求管理：每个地址一个 Retrofit。系统属性 culture.server 设置时，它替换所有地址。
 */
public class NetworkManager {
    private static NetworkManager instance;
    private final OkHttpClient client = new OkHttpClient();
    /**
     * Keyed by the resolved URL, so the override address and a normal address get separate
     * entries.
     */
    private final HashMap<String, Retrofit> retrofits = new HashMap<>();

    public static synchronized NetworkManager getInstance() {
        if (instance == null) {
            instance = new NetworkManager();
        }
        return instance;
    }

    /**
     * synchronized so that two threads cannot each build and store a Retrofit for the same URL; an
     * empty property counts as unset.
     */
    public synchronized Retrofit getRetrofit(String baseUrl) {
        String server = System.getProperty("culture.server");
        String url = server != null && server.length() > 0 ? server : baseUrl;
        Retrofit retrofit = retrofits.get(url);
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(url)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
            retrofits.put(url, retrofit);
        }
        return retrofit;
    }
}

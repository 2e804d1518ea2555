/*
 * Keeps process-wide state in static fields that onCreate fills: the application context, a
 * private preferences store, the image loader with its display options, and the current location.
 * The login helpers all work from the "userinfo" JSON string in that store. setUserinfo writes it,
 * and the check methods decode it again with Gson on each call. Because of this, none of the
 * helpers can be used before onCreate has run.
 */
package com.qualeria.culturalPingHu.application;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Location;

import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.qualeria.culturalPingHu.R;
import com.qualeria.culturalPingHu.base.BaseMvcActivity;
import com.qualeria.culturalPingHu.entity.UserBean;
import com.qualeria.culturalPingHu.mvc.view.Account.LoginActivity;

public class MyApplication extends Application {
    /**
     * Application context saved in onCreate; it is null until then.
     */
    private static Context context;
    public static SharedPreferences sharepref;
    public static StaticBean staticBean = new StaticBean();
    public static ImageLoader imageLoader;
    public static DisplayImageOptions imgOptions;
    /**
     * 当前定位，未定位时为 null
     */
    public static Location locationInfo;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        // Every static helper below reads this store, so each of them needs onCreate to have run
        // first.
        sharepref = getSharedPreferences("culturalPingHu", Context.MODE_PRIVATE);
        // 屏幕宽度(px)，首页轮播和列表按它计算图片尺寸
        sharepref.edit().putInt("windowWidth", getResources().getDisplayMetrics().widthPixels).commit();

        imageLoader = ImageLoader.getInstance();
        // A new application (e.g. each test) sets the loader up again with its own context.
        if (imageLoader.isInited()) {
            imageLoader.destroy();
        }
        // Default configuration built from this context; the destroy above means init runs on a
        // loader that is not already initialised.
        imageLoader.init(ImageLoaderConfiguration.createDefault(this));
        // The same placeholder is shown while loading, for an empty URI and on failure; loaded
        // images are cached both in memory and on disk.
        imgOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.mipmap.img_placeholder)
                .showImageForEmptyUri(R.mipmap.img_placeholder)
                .showImageOnFail(R.mipmap.img_placeholder)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .build();
    }

    public static Context getContext() {
        return context;
    }

    /**
     * 是否已登录：存有用户信息即为登录
     */
    public static boolean islogin() {
        // An empty string counts as logged out, and so does a missing key, because the default is
        // "".
        return sharepref.getString("userinfo", "").length() > 0;
    }

    /**
     * 当前登录用户，未登录时为 null
     */
    public static UserBean.DataInfo getUserinfo() {
        String json = sharepref.getString("userinfo", "");
        if (json.length() == 0) {
            return null;
        }
        // Decodes a new object on every call, so changes to it are kept only if it is passed back
        // to setUserinfo.
        return new Gson().fromJson(json, UserBean.DataInfo.class);
    }

    /**
     * 保存登录用户(JSON)及其id
     */
    public static void setUserinfo(UserBean.DataInfo info) {
        // commit() writes synchronously before returning; info must be non-null because its id is
        // read here.
        sharepref.edit().putString("userinfo", new Gson().toJson(info)).putString("userid", info.getUserId()).commit();
    }

    /**
     * 实名认证是否通过
     */
    public static boolean isRealCheck() {
        // islogin() is checked first so that getUserinfo() has stored JSON to decode; only the
        // exact string "1" counts as passed.
        return islogin() && "1".equals(getUserinfo().getUserRealCheck());
    }

    /**
     * 资质认证是否通过
     */
    public static boolean isTeamCheck() {
        return islogin() && "1".equals(getUserinfo().getUserTeamCheck());
    }

    /**
     * 已登录返回 true；未登录则打开登录页并返回 false
     */
    public static boolean isloginAndToLogin(BaseMvcActivity activity) {
        if (islogin()) {
            return true;
        }
        activity.startActivityHasAnim(new Intent(activity, LoginActivity.class));
        return false;
    }
}

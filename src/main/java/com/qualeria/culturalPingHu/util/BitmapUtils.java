/*
 * Converts dp to pixels by screen density and builds sized image addresses; checkImgSizeUrl turns
 * null into "" through checkImgUrl before it inserts the size.
 */
package com.qualeria.culturalPingHu.util;

import android.content.Context;

public class BitmapUtils {

    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * null 返回 ""，否则原样返回
     */
    public static String checkImgUrl(String url) {
        return url == null ? "" : url;
    }

    /**
     * 在扩展名前加上尺寸：a.jpg -> a_300_300.jpg；h 为 -1 时只加宽度 a_670.jpg；空地址返回 ""
     */
    public static String checkImgSizeUrl(String url, int w, int h) {
        url = checkImgUrl(url);
        if (url.length() == 0) {
            return "";
        }
        String size = h == -1 ? "_" + w : "_" + w + "_" + h;
        int dot = url.lastIndexOf('.');
        // A dot counts as an extension only when it comes after the last slash, so "x.d/img" with
        // 300 by 300 becomes "x.d/img_300_300".
        if (dot > url.lastIndexOf('/')) {
            return url.substring(0, dot) + size + url.substring(dot);
        }
        return url + size;
    }
}

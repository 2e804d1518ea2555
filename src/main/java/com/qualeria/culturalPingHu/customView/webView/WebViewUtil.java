/*
 * Parses the query parameters after the first '?' into a map of URL-decoded keys and values.
 */
package com.qualeria.culturalPingHu.customView.webView;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;

public class WebViewUtil {

    /**
     * 解析 url 中 ? 之后的参数(URL 解码)
     */
    public static HashMap<String, String> splitStr(String url) throws UnsupportedEncodingException {
        HashMap<String, String> map = new HashMap<String, String>();
        int index = url.indexOf('?');
        if (index < 0) {
            return map;
        }
        // Example: "a?x=1&y&x=%20" gives x -> " " and y -> ""; a later duplicate key overwrites an
        // earlier one, empty pairs are skipped, and any '#' part stays in the last value.
        for (String pair : url.substring(index + 1).split("&")) {
            if (pair.length() == 0) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
        return map;
    }
}

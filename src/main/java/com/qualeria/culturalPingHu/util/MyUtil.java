/*
 * String checks: isNumeric accepts unsigned digits with an optional fraction, and isNotEmpty
 * rejects null, blank text and the literal text null.
 */
package com.qualeria.culturalPingHu.util;

public class MyUtil {

    /**
     * 是否为数字(可带小数部分)，如 "50"、"12.5"
     */
    public static boolean isNumeric(String str) {
        return str != null && str.matches("\\d+(\\.\\d+)?");
    }

    /**
     * 字符串有内容时返回 true(非 null、非空白、非 "null")
     */
    public static boolean isNotEmpty(String str) {
        return str != null && str.trim().length() > 0 && !"null".equals(str.trim());
    }
}

package com.qualeria.culturalPingHu.application;

/**
 * 全局静态数据
 */
public class StaticBean {
    /**
     * 首页下次显示时要切换到的页卡，-1 表示不切换
     */
    public static int homeIndex = -1;
}

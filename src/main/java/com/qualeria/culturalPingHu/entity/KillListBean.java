/*
 * Holds a parsed session-list response: an outer string status and a list of sessions, each with
 * its own status, a remaining count and a time value.
 */
package com.qualeria.culturalPingHu.entity;

import java.util.ArrayList;

/**
 * 秒杀场次列表
 */
public class KillListBean {
    private String status;//"1" 成功
    private ArrayList<DataInfo> data;

    public String getStatus() {
        return status;
    }

    public ArrayList<DataInfo> getData() {
        return data;
    }

    public static class DataInfo {
        /**
         * Unlike the outer string status, this one is an int, so compare it as a number rather
         * than with "1".equals(...).
         */
        private int status;//0 已订完, 1 正在秒杀, 2 尚未开始, 3 即将开始
        private String availableCount;//余票
        private String spikeTime;//秒杀时间(秒级时间戳)

        public int getStatus() {
            return status;
        }

        public String getAvailableCount() {
            return availableCount;
        }

        public String getSpikeTime() {
            return spikeTime;
        }
    }
}

/*
 * Holds a parsed sub-tag response: a status string plus a list of entries, each with a sub-tag id
 * and a title.
 */
package com.qualeria.culturalPingHu.entity;

import java.util.ArrayList;

/**
 * 活动子标签
 */
public class EventTagSubBean {
    private String status;//"1" 成功
    /**
     * Has no initializer, so it stays null unless the parser fills it.
     */
    private ArrayList<DataInfo> data;

    public String getStatus() {
        return status;
    }

    public ArrayList<DataInfo> getData() {
        return data;
    }

    public static class DataInfo {
        private String tagSubId;
        private String title;

        public String getTagSubId() {
            return tagSubId;
        }

        public String getTitle() {
            return title;
        }
    }
}

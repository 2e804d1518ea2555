/*
 * Holds a parsed tag-list response: a status string and a list of entries, each carrying a tag
 * name and a boolean flag.
 */
package com.qualeria.culturalPingHu.entity;

import java.util.ArrayList;

/**
 * 活动标签
 */
public class EventTagBean {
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
        private String tagName;
        private boolean select;//是否选中

        public String getTagName() {
            return tagName;
        }

        public boolean isSelect() {
            return select;
        }
    }
}

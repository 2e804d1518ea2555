/*
 * Holds one entry of a bare-array response with no status wrapper: an id, a type code and
 * sub-type, a url and a title.
 */
package com.qualeria.culturalPingHu.entity;

/**
 * 文化广场(接口直接返回数组)
 */
public class HomeSquareBean {
    private String id;
    private String type;//1活动，2导览，3链接，6直播
    private String subType;
    private String url;
    private String title;

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getSubType() {
        return subType;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }
}

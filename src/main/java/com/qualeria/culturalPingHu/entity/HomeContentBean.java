/*
 * Holds one item of a feed whose response is a bare array, so there is no status or data wrapper;
 * each item carries a cover image, two titles, a type code, a shop name and a like count.
 */
package com.qualeria.culturalPingHu.entity;

/**
 * 首页个性化内容(接口直接返回数组)
 */
public class HomeContentBean {
    private String contentCoverImg;
    private String contentTitle;
    private String contentSecondTitle;
    private String entityType;//1活动 2资讯 3直播
    private String shopName;
    /**
     * The like count is text, so any arithmetic on it needs parsing first.
     */
    private String likeSum;

    public String getContentCoverImg() {
        return contentCoverImg;
    }

    public String getContentTitle() {
        return contentTitle;
    }

    public String getContentSecondTitle() {
        return contentSecondTitle;
    }

    public String getEntityType() {
        return entityType;
    }

    public String getShopName() {
        return shopName;
    }

    public String getLikeSum() {
        return likeSum;
    }
}

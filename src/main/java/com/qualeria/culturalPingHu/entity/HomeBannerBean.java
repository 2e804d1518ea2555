/*
 * Holds a parsed advert-slot response: a status and a list of read-only entries, each describing
 * an image, a title and where a tap should lead. Every link field is a string, so callers compare
 * codes such as "0" or "1" as text rather than as numbers.
 */
package com.qualeria.culturalPingHu.entity;

import java.util.ArrayList;

/**
 * 首页广告位(advertType A 轮播/板块, B 渠道, C 专题, D 猜你喜欢广告)
 */
public class HomeBannerBean {
    private String status;//"1" 成功
    private ArrayList<DataInfo> data;

    public String getStatus() {
        return status;
    }

    public ArrayList<DataInfo> getData() {
        return data;
    }

    public static class DataInfo {
        private String advertId;
        private String advertTitle;//标题
        private String advertImgUrl;//图片
        private String advertUrl;//跳转内容(id/关键字/网址)
        private String advertLink;//0 自建, 1 引用网址
        private String advertLinkType;//0活动列表，1活动详情，2场馆列表，3场馆详情，4日历，5标签
        /**
         * Sort order arrives as a string; ordering by it needs a numeric parse first, since text
         * order puts "10" before "2".
         */
        private String advertSort;//排序

        public String getAdvertId() {
            return advertId;
        }

        public String getAdvertTitle() {
            return advertTitle;
        }

        public String getAdvertImgUrl() {
            return advertImgUrl;
        }

        public String getAdvertUrl() {
            return advertUrl;
        }

        public String getAdvertLink() {
            return advertLink;
        }

        public String getAdvertLinkType() {
            return advertLinkType;
        }

        public String getAdvertSort() {
            return advertSort;
        }
    }
}

/*
 * Holds a parsed venue-list response: a status and a list of venue id and name pairs.
 */
package com.qualeria.culturalPingHu.entity;

import java.util.ArrayList;

/**
 * 场馆列表
 */
public class SpaceListBean {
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
        private String venueId;
        private String venueName;

        public String getVenueId() {
            return venueId;
        }

        public String getVenueName() {
            return venueName;
        }
    }
}

/*
 * Holds a parsed venue-detail response: a status and a list whose entries carry the venue id, name
 * and address.
 */
package com.qualeria.culturalPingHu.entity;

import java.util.ArrayList;

/**
 * 场馆详情(data.get(0))
 */
public class SpaceDetailBean {
    private String status;//"1" 成功
    /**
     * Null until populated; readers must check that the list is non-empty before taking element 0.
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
        private String venueAddress;

        public String getVenueId() {
            return venueId;
        }

        public String getVenueName() {
            return venueName;
        }

        public String getVenueAddress() {
            return venueAddress;
        }
    }
}

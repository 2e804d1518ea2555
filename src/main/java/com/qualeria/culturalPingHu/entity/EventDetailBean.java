/*
 * Response for one event's details: a status and a list of DataInfo records. Each record holds the
 * name, time range, place, price and reservation fields, all as strings with getters only.
 */
package com.qualeria.culturalPingHu.entity;

import java.util.ArrayList;

/**
 * 活动详情(data.get(0))
 */
public class EventDetailBean {
    private String status;//"1" 成功
    private ArrayList<DataInfo> data;

    public String getStatus() {
        return status;
    }

    /**
     * Returns the bean's own list, not a copy.
     */
    public ArrayList<DataInfo> getData() {
        return data;
    }

    /**
     * Flags and counts are strings, so callers compare them with text such as "1" or "2" and parse
     * numbers themselves.
     */
    public static class DataInfo {
        private String activityId;
        private String activityName;
        private String activityStartTime;
        private String activityEndTime;
        private String activityLocationName;
        private String activityIsFree;
        private String priceType;
        /**
         * The listed price and the pay price are separate strings; the bean does no arithmetic
         * between them.
         */
        private String activityPrice;
        private String activityPayPrice;
        private String activityIsReservation;//2 需预订
        private String spikeType;//1 秒杀
        private String availableCount;//余票

        public String getActivityId() {
            return activityId;
        }

        public String getActivityName() {
            return activityName;
        }

        public String getActivityStartTime() {
            return activityStartTime;
        }

        public String getActivityEndTime() {
            return activityEndTime;
        }

        public String getActivityLocationName() {
            return activityLocationName;
        }

        public String getActivityIsFree() {
            return activityIsFree;
        }

        public String getPriceType() {
            return priceType;
        }

        public String getActivityPrice() {
            return activityPrice;
        }

        public String getActivityPayPrice() {
            return activityPayPrice;
        }

        public String getActivityIsReservation() {
            return activityIsReservation;
        }

        public String getSpikeType() {
            return spikeType;
        }

        public String getAvailableCount() {
            return availableCount;
        }
    }
}

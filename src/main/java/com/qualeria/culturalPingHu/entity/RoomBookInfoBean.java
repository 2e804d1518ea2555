/*
 * Holds a parsed booking-information response: a status and a list of entries, each describing one
 * booking with room, venue, date, period, contact and user fields. The entries are Serializable so
 * they can travel as Intent or Bundle extras; the outer wrapper is not.
 */
package com.qualeria.culturalPingHu.entity;

import java.util.ArrayList;
import java.io.Serializable;

/**
 * 活动室预订信息
 */
public class RoomBookInfoBean {
    private String status;//"1" 成功
    private ArrayList<DataInfo> data;

    public String getStatus() {
        return status;
    }

    public ArrayList<DataInfo> getData() {
        return data;
    }

    /**
     * With no serialVersionUID declared, the JVM derives one from the class shape, so adding or
     * removing a field changes it and older serialized copies no longer read back.
     */
    public static class DataInfo implements Serializable {
        private String roomName;
        private String orderName;
        private String orderTel;
        private String date;
        private String openPeriod;
        private String tuserName;//使用者
        private String venueName;
        private String cmsRoomOrderId;
        private String tuserIsDisplay;

        public String getRoomName() {
            return roomName;
        }

        public String getOrderName() {
            return orderName;
        }

        public String getOrderTel() {
            return orderTel;
        }

        public String getDate() {
            return date;
        }

        public String getOpenPeriod() {
            return openPeriod;
        }

        public String getTuserName() {
            return tuserName;
        }

        public String getVenueName() {
            return venueName;
        }

        public String getCmsRoomOrderId() {
            return cmsRoomOrderId;
        }

        public String getTuserIsDisplay() {
            return tuserIsDisplay;
        }
    }
}

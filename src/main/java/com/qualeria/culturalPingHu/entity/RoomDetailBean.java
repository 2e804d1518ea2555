/*
 * Holds a parsed room-detail response: a status and a list whose entries carry a room id and a
 * room name.
 */
package com.qualeria.culturalPingHu.entity;

import java.util.ArrayList;

/**
 * 活动室详情(data.get(0))
 */
public class RoomDetailBean {
    private String status;//"1" 成功
    /**
     * Null until populated; check size before taking element 0.
     */
    private ArrayList<DataInfo> data;

    public String getStatus() {
        return status;
    }

    public ArrayList<DataInfo> getData() {
        return data;
    }

    public static class DataInfo {
        private String roomId;
        private String roomName;

        public String getRoomId() {
            return roomId;
        }

        public String getRoomName() {
            return roomName;
        }
    }
}

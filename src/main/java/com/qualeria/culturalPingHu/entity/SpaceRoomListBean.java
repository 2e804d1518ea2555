/*
 * Holds only the status string of a venue room-list response.
 */
package com.qualeria.culturalPingHu.entity;

/**
 * 场馆活动室列表
 */
public class SpaceRoomListBean {
    private String status;//"1" 成功

    public String getStatus() {
        return status;
    }
}

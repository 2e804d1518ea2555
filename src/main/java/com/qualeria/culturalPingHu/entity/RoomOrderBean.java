/*
 * Holds only the status string returned by a room pre-order request.
 */
package com.qualeria.culturalPingHu.entity;

/**
 * 活动室预下单
 */
public class RoomOrderBean {
    private String status;//"1" 成功

    public String getStatus() {
        return status;
    }
}

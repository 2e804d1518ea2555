/*
 * Holds only the status string of a venue room and activity count response.
 */
package com.qualeria.culturalPingHu.entity;

/**
 * 场馆活动室/活动数
 */
public class SpaceRoomAndActivityNumBean {
    private String status;//"1" 成功

    public String getStatus() {
        return status;
    }
}

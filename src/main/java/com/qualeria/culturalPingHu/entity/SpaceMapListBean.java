/*
 * Holds only the status string of a map venue-list response.
 */
package com.qualeria.culturalPingHu.entity;

/**
 * 地图场馆列表
 */
public class SpaceMapListBean {
    private String status;//"1" 成功

    public String getStatus() {
        return status;
    }
}

/*
 * Holds only a response status; its nested DataInfo has no fields.
 */
package com.qualeria.culturalPingHu.entity;

/**
 * 地点信息
 */
public class PlaceListBean {
    private String status;//"1" 成功

    public String getStatus() {
        return status;
    }

    public static class DataInfo {
    }
}

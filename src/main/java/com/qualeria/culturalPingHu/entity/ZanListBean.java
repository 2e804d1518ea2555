/*
 * Holds only the status string of a list response that has no data field.
 */
package com.qualeria.culturalPingHu.entity;

/**
 * 点赞列表
 */
public class ZanListBean {
    private String status;//"1" 成功

    public String getStatus() {
        return status;
    }
}

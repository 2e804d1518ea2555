/*
 * Response that holds only a status string, read through its getter.
 */
package com.qualeria.culturalPingHu.entity;

/**
 * 收藏活动列表
 */
public class CollectEventListBean {
    private String status;//"1" 成功

    public String getStatus() {
        return status;
    }
}

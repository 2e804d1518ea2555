/*
 * Response that holds only a status string, read through its getter.
 */
package com.qualeria.culturalPingHu.entity;

/**
 * 收藏场馆列表
 */
public class CollectSpaceListBean {
    private String status;//"1" 成功

    public String getStatus() {
        return status;
    }
}

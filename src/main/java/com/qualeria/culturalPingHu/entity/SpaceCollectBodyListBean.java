/*
 * Holds only the status string of a collection-list response.
 */
package com.qualeria.culturalPingHu.entity;

/**
 * 馆藏列表
 */
public class SpaceCollectBodyListBean {
    private String status;//"1" 成功

    public String getStatus() {
        return status;
    }
}

/*
 * Response that holds only a status string, read through its getter.
 */
package com.qualeria.culturalPingHu.entity;

/**
 * 切换城区
 */
public class AreaListBean {
    private String status;//"1" 成功

    public String getStatus() {
        return status;
    }
}

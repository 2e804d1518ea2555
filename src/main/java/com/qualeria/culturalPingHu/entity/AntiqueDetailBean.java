/*
 * Response that holds only a status string, read through its getter.
 */
package com.qualeria.culturalPingHu.entity;

/**
 * 馆藏详情
 */
public class AntiqueDetailBean {
    private String status;//"1" 成功

    public String getStatus() {
        return status;
    }
}

/*
 * Response that holds only a status string, read through its getter.
 */
package com.qualeria.culturalPingHu.entity;

/**
 * 版本信息
 */
public class AppVersionBean {
    private String status;//"1" 成功

    public String getStatus() {
        return status;
    }
}

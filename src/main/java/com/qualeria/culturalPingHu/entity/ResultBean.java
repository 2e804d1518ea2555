/*
 * Holds only the status string of a generic response, nothing else.
 */
package com.qualeria.culturalPingHu.entity;

/**
 * 通用结果
 */
public class ResultBean {
    private String status;//"1" 成功

    public String getStatus() {
        return status;
    }
}

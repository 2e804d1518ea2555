/*
 * Holds only the status string of a search-suggestion response.
 */
package com.qualeria.culturalPingHu.entity;

/**
 * 搜索联想
 */
public class SearchAutoBean {
    private String status;//"1" 成功

    public String getStatus() {
        return status;
    }
}

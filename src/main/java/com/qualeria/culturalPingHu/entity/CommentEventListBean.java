/*
 * Response that holds only a status string, read through its getter.
 */
package com.qualeria.culturalPingHu.entity;

/**
 * 我的活动评论
 */
public class CommentEventListBean {
    private String status;//"1" 成功

    public String getStatus() {
        return status;
    }
}

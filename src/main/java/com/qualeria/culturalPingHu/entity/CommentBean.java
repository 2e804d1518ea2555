/*
 * Response that holds only a status string, read through its getter.
 */
package com.qualeria.culturalPingHu.entity;

/**
 * 评论列表
 */
public class CommentBean {
    private String status;//"1" 成功

    public String getStatus() {
        return status;
    }
}

/*
 * Response that holds only a status string, read through its getter.
 */
package com.qualeria.culturalPingHu.entity;

/**
 * 我的场馆评论
 */
public class CommentSpaceListBean {
    private String status;//"1" 成功

    public String getStatus() {
        return status;
    }
}

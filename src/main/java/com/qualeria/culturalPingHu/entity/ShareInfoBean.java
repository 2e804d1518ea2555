/*
 * Carries a share title and url; Serializable so it can travel as an Intent extra.
 */
package com.qualeria.culturalPingHu.entity;

import java.io.Serializable;

/**
 * 分享内容
 */
public class ShareInfoBean implements Serializable {
    private String title;
    private String url;

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}

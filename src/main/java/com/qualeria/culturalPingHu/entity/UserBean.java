/*
 * Holds a parsed user response: a status and a list of user records; the login screen stores
 * element 0 as the signed-in user.
 */
package com.qualeria.culturalPingHu.entity;

import java.util.ArrayList;

/**
 * 用户
 */
public class UserBean {
    private String status;//"1" 成功
    private ArrayList<DataInfo> data;

    public String getStatus() {
        return status;
    }

    public ArrayList<DataInfo> getData() {
        return data;
    }

    public static class DataInfo {
        private String userId;
        private String userName;
        private String userType;
        /**
         * Both check flags are strings, so test them with "1".equals(...) rather than a numeric
         * compare.
         */
        private String userRealCheck;//实名认证 1 通过
        private String userTeamCheck;//资质认证 1 通过

        public String getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public String getUserType() {
            return userType;
        }

        public String getUserRealCheck() {
            return userRealCheck;
        }

        public String getUserTeamCheck() {
            return userTeamCheck;
        }
    }
}

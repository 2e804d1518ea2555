package com.qualeria.culturalPingHu.entity;

import java.util.ArrayList;

/**
 * 切换城区
 */
public class AreaListBean {
    private String status;//"1" 成功
    private ArrayList<DataInfo> data;

    public String getStatus() {
        return status;
    }

    public ArrayList<DataInfo> getData() {
        return data;
    }

    public static class DataInfo {
        private String areaId;
        private String areaName;

        public String getAreaId() {
            return areaId;
        }

        public String getAreaName() {
            return areaName;
        }
    }
}

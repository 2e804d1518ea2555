/*
 * Holds a parsed order-detail response: a status and a list whose entries carry the order id,
 * activity name, order number and order status.
 */
package com.qualeria.culturalPingHu.entity;

import java.util.ArrayList;

/**
 * 活动订单详情(data.get(0))
 */
public class OrderDetailEventBean {
    private String status;//"1" 成功
    /**
     * Readers take element 0, so a null or empty list must be checked before get(0) to avoid an
     * exception.
     */
    private ArrayList<DataInfo> data;

    public String getStatus() {
        return status;
    }

    public ArrayList<DataInfo> getData() {
        return data;
    }

    public static class DataInfo {
        private String orderId;
        private String activityName;
        private String orderNumber;//订单号
        private String orderStatus;

        public String getOrderId() {
            return orderId;
        }

        public String getActivityName() {
            return activityName;
        }

        public String getOrderNumber() {
            return orderNumber;
        }

        public String getOrderStatus() {
            return orderStatus;
        }
    }
}

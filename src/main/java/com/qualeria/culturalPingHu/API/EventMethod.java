/*
 * Converts raw event codes from the server into display labels: a booking note, a price text and a
 * flash-sale status for one list row. All three methods are static and stateless. Each compares
 * string or int codes and returns either a fixed Chinese label or a string built from the field
 * passed in.
 */
package com.qualeria.culturalPingHu.API;

import com.qualeria.culturalPingHu.entity.KillListBean;
import com.qualeria.culturalPingHu.util.MyUtil;

import java.util.ArrayList;

public class EventMethod {


    /**
     * For type "2" only activityLimitFlag and the remaining-ticket count matter; otherwise
     * bookFlag picks the label. A null or unmatched bookFlag keeps the default "无需预约". Example:
     * type "2", activityLimitFlag "0", ticketSurplusField "15" gives "余票15张".
     */
    public static String checkEventPs(String type, String bookFlag, String activityLimitFlag, String ticketSurplusField) {

        String str = "无需预约";
        if ("2".equals(type)) {
            if ("1".equals(activityLimitFlag)) {
                str = "限时秒杀";
            } else {
                str = "余票" + ticketSurplusField + "张";
            }
        } else {
            if ("1".equals(bookFlag)) {
                str = "不可预订";
            } else if ("2".equals(bookFlag)) {
                str = "无需预约";
            } else if ("3".equals(bookFlag)) {
                str = "电话预约";
            }
        }
        return str;
    }

    /**
     * Type "3" prefers the interval text over the single price when it is non-empty. Types "2" and
     * "3" append a unit suffix to a numeric price, and an unknown feeUnit falls back to the
     * per-ticket suffix. A non-numeric price becomes "收费", and every other type becomes "免费"
     * whatever the price. Example: type "3", interval "50", feeUnit "0" gives "50元起".
     */
    public static String checkEventPrice(String type, String feeUnit, String ticketPriceField, String ticketIntervalField) {
        String priceStr = ticketPriceField;
        if ("3".equals(type) && ticketIntervalField != null && ticketIntervalField.length() > 0) {
            priceStr = ticketIntervalField;
        }
        if ("2".equals(type) || "3".equals(type)) {
            if (priceStr.length() > 0 && MyUtil.isNumeric(priceStr)) {
                if ("0".equals(feeUnit)) {
                    priceStr = priceStr + "元起";
                } else if ("1".equals(feeUnit)) {
                    priceStr = priceStr + "元/人";
                } else if ("2".equals(feeUnit)) {
                    priceStr = priceStr + "元/张";
                } else if ("3".equals(feeUnit)) {
                    priceStr = priceStr + "元/份";
                } else {
                    priceStr = priceStr + "元/张";
                }
            } else {
                priceStr = "收费";
            }
        } else {
            priceStr = "免费";
        }
        return priceStr;
    }

    /**
     * Returns null when status is outside 0 to 3 and the count is not "0". An out-of-range item
     * throws IndexOutOfBoundsException from ArrayList.get.
     */
    public static  String checkKillStatus(ArrayList<KillListBean.DataInfo> killList,int  item){
        String killStatus = null;
        KillListBean.DataInfo bean = killList.get(item);
        // Same order as KillListAdapter: a sold-out count of "0" overrides every status.
        if (bean.getStatus() == 0 || "0".equals(bean.getAvailableCount())) {
            killStatus = "已订完";
        } else if (bean.getStatus() == 1) {
            killStatus = "正在秒杀";
        } else if (bean.getStatus() == 2) {
            killStatus = "尚未开始";
        } else if (bean.getStatus() == 3) {
            killStatus = "即将开始";
        }
        return killStatus;
    }

}

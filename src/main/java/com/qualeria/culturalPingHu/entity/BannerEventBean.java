/*
 * Response with a status, plus nested types for one banner advert: its image URL, sort value and
 * target URL. Each of these advert fields has a getter and a setter.
 */
package com.qualeria.culturalPingHu.entity;

/**
 * 活动列表广告
 */
public class BannerEventBean {
    private String status;//"1" 成功

    public String getStatus() {
        return status;
    }

    /**
     * Has no fields of its own and only groups BannerInfo.
     */
    public static class DataInfo {

        /**
         * Static nested, so a BannerInfo can be created without any DataInfo.
         */
        public static class BannerInfo {
            private String advertImgUrl;
            /**
             * The sort value is held as a string; any ordering by it is left to callers.
             */
            private String advertSort;
            private String advertUrl;

            public String getAdvertImgUrl() {
                return advertImgUrl;
            }

            public void setAdvertImgUrl(String advertImgUrl) {
                this.advertImgUrl = advertImgUrl;
            }

            public String getAdvertSort() {
                return advertSort;
            }

            public void setAdvertSort(String advertSort) {
                this.advertSort = advertSort;
            }

            public String getAdvertUrl() {
                return advertUrl;
            }

            public void setAdvertUrl(String advertUrl) {
                this.advertUrl = advertUrl;
            }
        }
    }
}

package com.talnoza.calculator.base;

/**
 * Ad configuration: one Data entry per ad slot, with its ad type and Pangolin ad id.
 */
public class ADBean {

    public static class Data {
        private int adType;
        private String pangolinAdId;

        public int getAdType() {
            return adType;
        }

        public String getPangolinAdId() {
            return pangolinAdId;
        }
    }
}

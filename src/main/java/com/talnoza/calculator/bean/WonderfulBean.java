/*
 * Holds one app entry, a name and a logo value. It has getters only, so nothing here sets the
 * fields.
 */
package com.talnoza.calculator.bean;

public class WonderfulBean {

    public static class Data {
        private String appName;
        private String appLogo;

        public String getAppName() {
            return appName;
        }

        public String getAppLogo() {
            return appLogo;
        }
    }
}

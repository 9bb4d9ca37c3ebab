package com.talnoza.calculator.utils;

/**
 * Addresses of the outside services. Each is a setting: the Java system property named here
 * replaces the default, so a run can point the app at the stand-in servers.
 */
public class ConnectorUtils {
    /**
     * News service; InformationFragment posts type, key and stat to it.
     */
    public static String News = System.getProperty("calculator.news", "http://v.juhe.cn/toutiao/index");
    /**
     * Exchange-rate service; the base currency code is appended.
     */
    public static String Exchange = System.getProperty("calculator.exchange", "https://api.exchangerate-api.com/v4/latest/");
}

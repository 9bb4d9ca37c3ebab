package com.talnoza.calculator.utils;

/**
 * ACache keys of the saved settings.
 */
public class InformationUtils {
    public static final String SHAKE = "shake";
    public static final String VOICE = "voice";
}

/*
 * Vibrates the device once, for the given milliseconds, through the system vibrator service.
 */
package com.talnoza.calculator.utils;

import android.content.Context;
import android.os.Vibrator;

/**
 * 按键振动
 */
public class VibrateHelp {
    public static void vSimple(Context context, int millisecond) {
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(millisecond);
    }
}

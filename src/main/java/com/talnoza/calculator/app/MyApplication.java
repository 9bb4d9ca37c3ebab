/*
 * Restores the saved shake and voice settings into static flags when the process starts, keeps the
 * application context in a static field, and initialises the ad manager holder.
 */
package com.talnoza.calculator.app;

import android.app.Application;
import android.content.Context;

import com.talnoza.calculator.base.ADBean;
import com.talnoza.calculator.utils.ACache;
import com.talnoza.calculator.utils.InformationUtils;
import com.talnoza.calculator.utils.manager.TTAdManagerHolder;

import java.util.List;

public class MyApplication extends Application {
    ACache aCache;
    public static boolean isShake;
    public static boolean isVoice;
    private static Context instance;
    public static List<ADBean.Data> data;

    @Override
    public void onCreate() {
        super.onCreate();
        aCache = ACache.get(this);
        instance = this;
        String shake = aCache.getAsString(InformationUtils.SHAKE);
        // A setting changes only when a non-empty string was stored. Otherwise the flag stays
        // false. Boolean.parseBoolean yields true only for "true" in any case.
        if (shake != null && !shake.isEmpty()) {
            isShake = Boolean.parseBoolean(shake);
        }
        String voice = aCache.getAsString(InformationUtils.VOICE);
        if (voice != null && !voice.isEmpty()) {
            isVoice = Boolean.parseBoolean(voice);
        }
        TTAdManagerHolder.init(this);
    }

    /**
     * Returns null until onCreate has run.
     */
    public static Context getInstance() {
        return instance;
    }
}

// Stand-in for the ad SDK's holder. The ad SDK is not rebuilt: init lets MyApplication start and
// no ad is ever loaded.
package com.talnoza.calculator.utils.manager;

import android.content.Context;

public class TTAdManagerHolder {

    public static void init(Context context) {
    }
}

/*
 * Shows a message as a toast through one Toast kept in a static field, which each call rebuilds
 * from the application context when given a context.
 */
package com.talnoza.calculator.utils.manager;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

public final class TToast {

    public static void show(Context context, String msg) {
        show(context, msg, Toast.LENGTH_SHORT);
    }

    public static void show(Context context, String msg, int duration) {
        Toast mToast = getToast(context);
        if (null != mToast) {
            mToast.setDuration(duration);
            mToast.setText(String.valueOf(msg));
            mToast.show();
        } else {
            Log.i("TToast", "toast msg: " + msg);
        }
    }

    private static Toast sToast;

    private static Toast getToast(Context context) {
        // A null context reuses the cached toast; if none is cached, show only logs the message.
        if (null  == context) {
            return sToast;
        } else {
            sToast = Toast.makeText(context.getApplicationContext(), "", Toast.LENGTH_SHORT);
            return sToast;
        }
    }

    /**
     * 清除缓存的toast
     */
    public static void reset() {
        sToast = null;
    }
}

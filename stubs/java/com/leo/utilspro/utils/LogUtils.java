// Stand-in for leo utilspro's LogUtils (library not served): logging through android.util.Log.
package com.leo.utilspro.utils;

import android.util.Log;

public final class LogUtils {
    private LogUtils() {
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }
}

/*
 * A thin wrapper that forwards info messages to android.util.Log.i with the same tag.
 */
package com.misatix.mzmanager.utils.ZldLog;

import android.util.Log;

public class ZldLog {

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}

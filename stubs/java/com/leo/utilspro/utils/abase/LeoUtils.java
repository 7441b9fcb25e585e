// Stand-in for leo utilspro's LeoUtils (library not served): holds the application context for the other utils.
package com.leo.utilspro.utils.abase;

import android.content.Context;

public final class LeoUtils {
    private static Context context;

    private LeoUtils() {
    }

    /** Called once by the application; keeps its application context. */
    public static void initContext(Context ctx) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
    }

    public static Context getContext() {
        if (context == null) throw new IllegalStateException("LeoUtils.initContext was not called");
        return context;
    }
}

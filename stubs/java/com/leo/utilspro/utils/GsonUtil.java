// Stand-in for leo utilspro's GsonUtil (library not served): JSON serialisation with Gson.
package com.leo.utilspro.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public final class GsonUtil {
    private static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private GsonUtil() {
    }

    public static String ser(Object o) {
        return GSON.toJson(o);
    }
}

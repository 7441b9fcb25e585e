// Stand-in for Tencent X5 QbSdk (X5 core is an outside download, not served): there is no core to set up, so it
// reports that the system WebView is used.
package com.tencent.smtt.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;

public class QbSdk {
    private QbSdk() {
    }

    public static void setDownloadWithoutWifi(boolean allowed) {
    }

    public static void initTbsSettings(Map<String, Object> map) {
    }

    /** No X5 core can be had, so the callback hears on the main thread that the system WebView is used. */
    public static void initX5Environment(Context context, PreInitCallback cb) {
        new Handler(Looper.getMainLooper()).post(() -> {
            cb.onCoreInitFinished();
            cb.onViewInitFinished(false);
        });
    }

    public interface PreInitCallback {
        void onCoreInitFinished();

        /** x5Loaded: true if the X5 core was loaded, false when the system WebView is used. */
        void onViewInitFinished(boolean x5Loaded);
    }
}

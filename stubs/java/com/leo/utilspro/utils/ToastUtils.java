// Stand-in for leo utilspro's ToastUtils (library not served): short toasts through the application context.
package com.leo.utilspro.utils;

import android.widget.Toast;

import com.leo.utilspro.utils.abase.LeoUtils;

public final class ToastUtils {
    private ToastUtils() {
    }

    public static void showToast(String msg) {
        Toast.makeText(LeoUtils.getContext(), msg == null ? "" : msg, Toast.LENGTH_SHORT).show();
    }
}

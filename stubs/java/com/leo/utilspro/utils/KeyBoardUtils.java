// Stand-in for leo utilspro's KeyBoardUtils (library not served): soft keyboard helpers.
package com.leo.utilspro.utils;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.leo.utilspro.utils.abase.LeoUtils;

public final class KeyBoardUtils {
    private KeyBoardUtils() {
    }

    /** True when v is an EditText and the event lies outside it (window coordinates). */
    public static boolean isShouldHideInput(View v, MotionEvent ev) {
        if (!(v instanceof EditText)) return false;
        int[] loc = new int[2];
        v.getLocationInWindow(loc);
        float x = ev.getX(), y = ev.getY();
        return x < loc[0] || x > loc[0] + v.getWidth() || y < loc[1] || y > loc[1] + v.getHeight();
    }

    public static void closeKeybord(View v) {
        InputMethodManager imm = (InputMethodManager) LeoUtils.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }
}

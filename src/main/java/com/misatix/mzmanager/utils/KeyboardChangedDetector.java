/*
 * Gives an EditText focus and asks the input method to show the soft keyboard for it.
 */
package com.misatix.mzmanager.utils;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class KeyboardChangedDetector {

    /**
     * 输入框获取焦点并弹出软键盘
     */
    public static void showSoftInputFromWindow(EditText editText) {
        // Making the field focusable in both modes first lets requestFocus succeed even when the
        // layout had focus turned off. SHOW_IMPLICIT marks the request as not made directly by the
        // user.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }
}

/*
 * An edit text that returns false from onTouchEvent while disabled, so the touch is not consumed
 * and the parent can handle the click.
 */
package com.misatix.mzmanager.framwork.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 不可编辑时把点击交给父布局
 */
public class ClickableEditText extends AppCompatEditText {
    public boolean isShowDetele;

    public ClickableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        return super.onTouchEvent(event);
    }
}

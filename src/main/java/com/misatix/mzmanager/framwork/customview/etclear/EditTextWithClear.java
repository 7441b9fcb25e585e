/*
 * An edit text that shows a clear icon on the right while it has text, and empties the field when
 * that icon is tapped. onTextChanged keeps the icon in step with the text, and onTouchEvent checks
 * whether the touch ended in the right padding area where the icon is drawn.
 */
package com.misatix.mzmanager.framwork.customview.etclear;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.misatix.mzmanager.R;

/**
 * 带清除按钮的输入框，有内容时右边显示清除图标，点击清空
 */
public class EditTextWithClear extends AppCompatEditText {
    private Drawable mClearDrawable;

    public EditTextWithClear(Context context) {
        super(context);
        init();
    }

    public EditTextWithClear(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public EditTextWithClear(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mClearDrawable = ContextCompat.getDrawable(getContext(), R.drawable.abc_ic_clear_material);
        // Bounds must be set because setCompoundDrawables uses the bounds already on the drawable.
        mClearDrawable.setBounds(0, 0, mClearDrawable.getIntrinsicWidth(), mClearDrawable.getIntrinsicHeight());
        updateClearIcon();
    }

    private void updateClearIcon() {
        // 父类构造时就会回调，此时图标还未创建
        if (mClearDrawable == null) {
            return;
        }
        // Index 2 is the right drawable; the left, top and bottom drawables are kept.
        boolean show = length() > 0;
        Drawable[] drawables = getCompoundDrawables();
        // setCompoundDrawables is called only when the icon has to appear or disappear, not on
        // every keystroke.
        if ((drawables[2] == mClearDrawable) != show) {
            setCompoundDrawables(drawables[0], drawables[1], show ? mClearDrawable : null, drawables[3]);
        }
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        updateClearIcon();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only ACTION_UP is handled here; down and move events still reach super. The hit area
        // runs from width minus the total right padding, which includes the icon, to the right
        // edge; for example, width 600 with 60 total right padding clears for x >= 540.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] == mClearDrawable
                && event.getX() >= getWidth() - getTotalPaddingRight()) {
            // setText triggers onTextChanged, which hides the icon again.
            setText("");
            return true;
        }
        return super.onTouchEvent(event);
    }
}

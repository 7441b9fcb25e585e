package com.misatix.mzmanager.framwork.customview;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.misatix.mzmanager.R;

/**
 * 不可编辑时把点击交给父布局；可编辑且 isShowDetele 时，有内容并获得焦点显示删除图标
 */
public class ClickableEditText extends AppCompatEditText {
    public boolean isShowDetele;
    private Drawable mDeleteDrawable;

    public ClickableEditText(Context context) {
        super(context);
        init();
    }

    public ClickableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ClickableEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mDeleteDrawable = ContextCompat.getDrawable(getContext(), R.drawable.abc_ic_clear_material);
        mDeleteDrawable.setBounds(0, 0, mDeleteDrawable.getIntrinsicWidth(), mDeleteDrawable.getIntrinsicHeight());
    }

    private void updateDeleteIcon() {
        // 父类构造时就会回调，此时图标还未创建
        if (mDeleteDrawable == null) {
            return;
        }
        boolean show = isShowDetele && isEnabled() && hasFocus() && length() > 0;
        Drawable[] drawables = getCompoundDrawables();
        if ((drawables[2] == mDeleteDrawable) != show) {
            setCompoundDrawables(drawables[0], drawables[1], show ? mDeleteDrawable : null, drawables[3]);
        }
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        updateDeleteIcon();
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        updateDeleteIcon();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] == mDeleteDrawable
                && event.getX() >= getWidth() - getTotalPaddingRight()) {
            setText("");
            return true;
        }
        return super.onTouchEvent(event);
    }
}

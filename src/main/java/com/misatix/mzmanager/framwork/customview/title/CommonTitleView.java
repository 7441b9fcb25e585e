/*
 * Builds a title bar as a FrameLayout with three children: a left LinearLayout pinned to the start
 * edge, a single-line centered TextView, and a right LinearLayout pinned to the end edge. The
 * constructor fills the left slot with a back arrow that finishes the activity passed to
 * setmBaseTitleActivity, so that setter must be called before the arrow does anything. setLeftView
 * and setRightView both go through setSlotView, which replaces a slot's whole content, while
 * setTitle writes straight to the center text.
 */
package com.misatix.mzmanager.framwork.customview.title;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.misatix.mzmanager.R;
import com.misatix.mzmanager.framwork.base.BaseTitleActivity;

/**
 * 通用标题栏：左边默认返回键，中间标题，右边自定义
 */
public class CommonTitleView extends FrameLayout implements TitleContainer {
    /**
     * Stays null until setmBaseTitleActivity is called, and while it is null, tapping the back
     * arrow does nothing.
     */
    private BaseTitleActivity mBaseTitleActivity;
    private LinearLayout llLeft, llRight;
    private TextView tvTitle;

    public CommonTitleView(Context context) {
        this(context, null);
    }

    public CommonTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 布局里未设置背景时用白色
        if (getBackground() == null) {
            setBackgroundColor(Color.WHITE);
        }
        llLeft = new LinearLayout(context);
        llLeft.setGravity(Gravity.CENTER_VERTICAL);
        addView(llLeft, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.START));
        tvTitle = new TextView(context);
        tvTitle.setTextSize(18);
        tvTitle.setTextColor(ContextCompat.getColor(context, R.color.text_color_333));
        tvTitle.setSingleLine();
        // Together with setSingleLine and END ellipsizing, a title wider than 12 ems is cut off
        // and ends with an ellipsis instead of running under the side slots.
        tvTitle.setMaxEms(12);
        tvTitle.setEllipsize(TextUtils.TruncateAt.END);
        addView(tvTitle, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        llRight = new LinearLayout(context);
        llRight.setGravity(Gravity.CENTER_VERTICAL);
        addView(llRight, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END));

        // 默认返回键，关闭当前页面
        ImageView ivBack = new ImageView(context);
        // Converts 12 dp to pixels: at density 2.0 this gives 24 px of padding on each side, which
        // enlarges the arrow's touch area.
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        ivBack.setPadding(padding, padding, padding, padding);
        ivBack.setImageResource(R.drawable.abc_ic_ab_back_material);
        ivBack.setOnClickListener(v -> {
            if (mBaseTitleActivity != null) {
                mBaseTitleActivity.finish();
            }
        });
        // Because the arrow goes in through setLeftView, any later setLeftView call, even one with
        // null, removes this default arrow.
        setLeftView(ivBack, null);
    }

    public void setmBaseTitleActivity(BaseTitleActivity baseTitleActivity) {
        this.mBaseTitleActivity = baseTitleActivity;
    }

    @Override
    public void setLeftView(View view, ViewGroup.LayoutParams layoutParams) {
        setSlotView(llLeft, view, layoutParams);
    }

    @Override
    public void setRightView(View view, ViewGroup.LayoutParams layoutParams) {
        setSlotView(llRight, view, layoutParams);
    }

    private void setSlotView(LinearLayout slot, View view, ViewGroup.LayoutParams layoutParams) {
        // Clearing the slot first makes each call a replacement rather than an append, so a null
        // view simply leaves the slot empty.
        slot.removeAllViews();
        if (view == null) {
            return;
        }
        if (layoutParams == null) {
            slot.addView(view);
        } else {
            slot.addView(view, layoutParams);
        }
    }

    @Override
    public void setTitle(CharSequence title) {
        tvTitle.setText(title);
    }

    @Override
    public void setTitle(int title) {
        tvTitle.setText(title);
    }
}

// Stand-in for XPopup's CenterPopupView (library not served): inflates getImplLayoutId() into a centred container.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

public abstract class CenterPopupView extends BasePopupView {
    private final FrameLayout container;
    private View implView;

    public CenterPopupView(Context context) {
        super(context);
        container = new FrameLayout(context);
        addView(container, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    @Override
    protected void initPopupContent() {
        implView = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), container, false);
        container.addView(implView);
    }

    protected abstract int getImplLayoutId();

    /** The view inflated from getImplLayoutId(); null before the first show. */
    public View getPopupImplView() {
        return implView;
    }
}

/*
 * Declares the three-part title bar contract: replaceable left and right views, plus a center
 * title given either as text or as a resource id.
 */
package com.misatix.mzmanager.framwork.customview.title;

import android.view.View;
import android.view.ViewGroup;

/**
 * 标题栏容器：左边、中间标题、右边
 */
public interface TitleContainer {

    /**
     * null 时清空左边
     */
    void setLeftView(View view, ViewGroup.LayoutParams layoutParams);

    /**
     * null 时清空右边
     */
    void setRightView(View view, ViewGroup.LayoutParams layoutParams);

    void setTitle(CharSequence title);

    void setTitle(int title);
}

package com.misatix.mzmanager.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.misatix.mzmanager.framwork.customview.ClickableEditText;

public abstract class ViewItemWithTitleTwoBinding extends ViewDataBinding {
    @NonNull
    public final ClickableEditText etItemLeftBottom;
    @NonNull
    public final ClickableEditText etItemRightContent;
    @NonNull
    public final ImageView ivItemRight;
    @NonNull
    public final LinearLayout llItemLeft;
    @NonNull
    public final TextView tvItemLeftTopTitle;
    @NonNull
    public final View viewItemSplist;

    protected ViewItemWithTitleTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ClickableEditText etItemLeftBottom,
            ClickableEditText etItemRightContent,
            ImageView ivItemRight,
            LinearLayout llItemLeft,
            TextView tvItemLeftTopTitle,
            View viewItemSplist) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etItemLeftBottom = etItemLeftBottom;
        this.etItemRightContent = etItemRightContent;
        this.ivItemRight = ivItemRight;
        this.llItemLeft = llItemLeft;
        this.tvItemLeftTopTitle = tvItemLeftTopTitle;
        this.viewItemSplist = viewItemSplist;
    }
}

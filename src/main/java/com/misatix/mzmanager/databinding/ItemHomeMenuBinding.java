package com.misatix.mzmanager.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemHomeMenuBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivMenuIcon;
    @NonNull
    public final TextView tvMenuName;
    @NonNull
    public final TextView tvUnreadCount;

    protected ItemHomeMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivMenuIcon,
            TextView tvMenuName,
            TextView tvUnreadCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivMenuIcon = ivMenuIcon;
        this.tvMenuName = tvMenuName;
        this.tvUnreadCount = tvUnreadCount;
    }
}

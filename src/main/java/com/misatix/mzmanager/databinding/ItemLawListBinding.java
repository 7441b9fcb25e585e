package com.misatix.mzmanager.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemLawListBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvItemDate;
    @NonNull
    public final TextView tvItemName;

    protected ItemLawListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvItemDate,
            TextView tvItemName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvItemDate = tvItemDate;
        this.tvItemName = tvItemName;
    }
}

package com.misatix.mzmanager.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemInspectListBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvItemEndDate;
    @NonNull
    public final TextView tvItemName;
    @NonNull
    public final TextView tvItemStartDate;

    protected ItemInspectListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvItemEndDate,
            TextView tvItemName,
            TextView tvItemStartDate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvItemEndDate = tvItemEndDate;
        this.tvItemName = tvItemName;
        this.tvItemStartDate = tvItemStartDate;
    }
}

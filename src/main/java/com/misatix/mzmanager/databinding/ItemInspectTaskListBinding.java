package com.misatix.mzmanager.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemInspectTaskListBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvItemName;

    protected ItemInspectTaskListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvItemName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvItemName = tvItemName;
    }
}

package com.misatix.mzmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misatix.mzmanager.R;

/**
 * Binding for item_contract_list.
 */
public abstract class ItemContractListBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvItemName;
    @NonNull
    public final android.widget.TextView tvItemWorktype;
    @NonNull
    public final android.widget.TextView tvItemTeam;

    protected ItemContractListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView tvItemName,
            android.widget.TextView tvItemWorktype,
            android.widget.TextView tvItemTeam) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvItemName = tvItemName;
        this.tvItemWorktype = tvItemWorktype;
        this.tvItemTeam = tvItemTeam;
    }

    @NonNull
    public static ItemContractListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        return ViewDataBinding.<ItemContractListBinding>inflateInternal(inflater, R.layout.item_contract_list, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemContractListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemContractListBinding bind(@NonNull View view) {
        return (ItemContractListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_contract_list);
    }
}

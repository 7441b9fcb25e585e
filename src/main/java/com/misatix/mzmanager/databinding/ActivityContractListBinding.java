/*
 * Gives typed access to the views of the contract list layout: a nested binding for the included
 * refresh layout and a CustomSearchView. inflate builds the tree from
 * R.layout.activity_contract_list, and bind wraps an existing one. Both go through
 * ViewDataBinding, which calls the protected constructor with the located search view and the
 * nested binding.
 */
package com.misatix.mzmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misatix.mzmanager.R;

public abstract class ActivityContractListBinding extends ViewDataBinding {
    /**
     * include is a full binding of its own for the included common_refresh_layout, not a plain
     * view, so its views are reached through its fields.
     */
    @NonNull
    public final CommonRefreshLayoutBinding include;
    @NonNull
    public final com.misatix.mzmanager.framwork.customview.CustomSearchView searchview;

    protected ActivityContractListBinding(Object _bindingComponent, View _root,
                                          int _localFieldCount, CommonRefreshLayoutBinding include,
                                          com.misatix.mzmanager.framwork.customview.CustomSearchView searchview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.include = include;
        // Reads the field just assigned, so it must come after that assignment. It links the
        // nested binding to this one as its containing binding.
        setContainedBinding(this.include);
        this.searchview = searchview;
    }

    /**
     * Uses the default component. attachToParent decides whether the tree is added to root or root
     * only supplies layout parameters.
     */
    @NonNull
    public static ActivityContractListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityContractListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.<ActivityContractListBinding>inflateInternal(inflater, R.layout.activity_contract_list, root, attachToParent, component);
    }

    @NonNull
    public static ActivityContractListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityContractListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and false for attach: the returned root is detached and must be added by the
        // caller.
        return ViewDataBinding.<ActivityContractListBinding>inflateInternal(inflater, R.layout.activity_contract_list, null, false, component);
    }

    public static ActivityContractListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast holds only for a view inflated from R.layout.activity_contract_list.
     */
    @Deprecated
    public static ActivityContractListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityContractListBinding)bind(component, view, R.layout.activity_contract_list);
    }
}

/*
 * Binds a row whose only mapped view is its root LinearLayout. mapBindings fills a one-slot array,
 * and the private constructor stores slot 0, drops its tag and schedules the first bind.
 */
package com.misatix.mzmanager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemContractListBindingImpl extends ItemContractListBinding  {

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemContractListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private ItemContractListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because this binding tracks no observable variables.
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the tag that mapBindings used to find this view, leaving the root untagged.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}

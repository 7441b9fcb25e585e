/*
 * Binds an inspection project row whose root LinearLayout is its only mapped view. The public
 * constructor builds a one-slot array, and the private constructor keeps slot 0, untags it,
 * registers the binding on the root and schedules a bind.
 */
package com.misatix.mzmanager.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ItemInspectProjectListBindingImpl extends ItemInspectProjectListBinding {

    @NonNull
    private final LinearLayout mboundView0;

    public ItemInspectProjectListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private ItemInspectProjectListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since no observable variables are watched here.
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}

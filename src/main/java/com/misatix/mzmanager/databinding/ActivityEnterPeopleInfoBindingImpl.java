/*
 * Binds a layout whose sole tracked view is a FrameLayout root, held in slot 0 of a one-slot array
 * from mapBindings. The constructor stores it, tags the root with this binding and calls
 * invalidateAll for a first pass.
 */
package com.misatix.mzmanager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityEnterPeopleInfoBindingImpl extends ActivityEnterPeopleInfoBinding  {

    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityEnterPeopleInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private ActivityEnterPeopleInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because nothing observable is watched.
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}

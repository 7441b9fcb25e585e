/*
 * Here the RecyclerView is both the root and the only tracked view. The one-slot array from
 * mapBindings therefore goes straight to the parent, and no separate root field is kept.
 */
package com.misatix.mzmanager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public class CommonRecycleViewBindingImpl extends CommonRecycleViewBinding {

    public CommonRecycleViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private CommonRecycleViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[0]
            );
        // The root's tag is cleared through recyclerView, because slot 0 is the root view.
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}

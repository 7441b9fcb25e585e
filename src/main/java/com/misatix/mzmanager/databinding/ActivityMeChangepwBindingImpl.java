/*
 * Concrete activity_me_changepw binding. mapBindings fills a five-slot array from the id table,
 * slot 0 becomes the LinearLayout root, and slots 1 to 4 go to the superclass in order. The root
 * tag is then set and invalidateAll runs.
 */
package com.misatix.mzmanager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.misatix.mzmanager.R;

public class ActivityMeChangepwBindingImpl extends ActivityMeChangepwBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Indices 1 to 4 follow the superclass parameter order, so the casts below need no
        // reordering.
        sViewsWithIds.put(R.id.et_old_pw, 1);
        sViewsWithIds.put(R.id.et_new_pw, 2);
        sViewsWithIds.put(R.id.et_repeat_pw, 3);
        sViewsWithIds.put(R.id.btn_commit, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMeChangepwBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 5 covers index 0 for the root and indices 1 to 4 from the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityMeChangepwBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.Button) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}

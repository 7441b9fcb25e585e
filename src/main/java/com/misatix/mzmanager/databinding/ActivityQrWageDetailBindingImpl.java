/*
 * Implements the wage detail binding by walking the inflated hierarchy once and handing the views
 * it finds to the parent constructor. A static table maps each view id to a slot in the bindings
 * array: slot 0 is the root NestedScrollView and slots 1 to 7 hold the rows. The layout has no
 * variables or observables, so the local field count is 0.
 */
package com.misatix.mzmanager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.misatix.mzmanager.R;

public class ActivityQrWageDetailBindingImpl extends ActivityQrWageDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot number here must match the index read in the private constructor; changing
        // only one side would cast the wrong row into a field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.it_acc_state, 1);
        sViewsWithIds.put(R.id.it_wage_acc, 2);
        sViewsWithIds.put(R.id.it_wage_name, 3);
        sViewsWithIds.put(R.id.it_wage_bank_name, 4);
        sViewsWithIds.put(R.id.it_branch_name, 5);
        sViewsWithIds.put(R.id.it_applicant_name, 6);
        sViewsWithIds.put(R.id.it_applicant_phone, 7);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public ActivityQrWageDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 8 covers the root plus the seven ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityQrWageDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.misatix.mzmanager.framwork.customview.ItemWithTitleView) bindings[1]
            , (com.misatix.mzmanager.framwork.customview.ItemWithTitleView) bindings[2]
            , (com.misatix.mzmanager.framwork.customview.ItemWithTitleView) bindings[3]
            , (com.misatix.mzmanager.framwork.customview.ItemWithTitleView) bindings[4]
            , (com.misatix.mzmanager.framwork.customview.ItemWithTitleView) bindings[5]
            , (com.misatix.mzmanager.framwork.customview.ItemWithTitleView) bindings[6]
            , (com.misatix.mzmanager.framwork.customview.ItemWithTitleView) bindings[7]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the marker tag on the root, and setRootTag then stores this binding on the root
        // view so that it can be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, so every view reference is already assigned before any binding pass is
        // requested.
        invalidateAll();
    }
}

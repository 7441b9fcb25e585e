/*
 * Concrete binding whose id table numbers the eight rows 1 to 8 in layout order. mapBindings
 * returns a nine-slot array with the NestedScrollView root at 0, and the constructor reorders the
 * slots into the superclass's alphabetical parameters. It then clears the root tag, tags the root
 * with this binding and calls invalidateAll.
 */
package com.misatix.mzmanager.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.misatix.mzmanager.R;
import com.misatix.mzmanager.framwork.customview.ItemWithTitleView;

public class ActivityQrDepositDetailBindingImpl extends ActivityQrDepositDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Layout order sets these indices; any change here must be mirrored in the constructor
        // casts.
        sViewsWithIds.put(R.id.it_deposit_type, 1);
        sViewsWithIds.put(R.id.it_deposit_all_amount, 2);
        sViewsWithIds.put(R.id.it_deposit_rate, 3);
        sViewsWithIds.put(R.id.it_deposit_real_amount, 4);
        sViewsWithIds.put(R.id.it_wage_acc, 5);
        sViewsWithIds.put(R.id.it_wage_name, 6);
        sViewsWithIds.put(R.id.it_wage_bank_name, 7);
        sViewsWithIds.put(R.id.it_branch_name, 8);
    }
    @NonNull
    private final NestedScrollView mboundView0;

    public ActivityQrDepositDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 9 is the root plus eight ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityQrDepositDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: itBranchName, the first argument, takes slot 8 from it_branch_name, and
        // itDepositType, the fifth, takes slot 1.
        super(bindingComponent, root, 0
            , (ItemWithTitleView) bindings[8]
            , (ItemWithTitleView) bindings[2]
            , (ItemWithTitleView) bindings[3]
            , (ItemWithTitleView) bindings[4]
            , (ItemWithTitleView) bindings[1]
            , (ItemWithTitleView) bindings[5]
            , (ItemWithTitleView) bindings[7]
            , (ItemWithTitleView) bindings[6]
            );
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}

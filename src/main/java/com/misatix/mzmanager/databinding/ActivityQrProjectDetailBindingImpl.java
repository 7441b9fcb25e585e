/*
 * Concrete binding whose id table gives the TextView index 1 and the eight rows 2 to 9 in layout
 * order. mapBindings fills a ten-slot array with the NestedScrollView at 0, and the constructor
 * reorders the slots into the superclass's parameters. It then clears the root tag, tags the root
 * with this binding and calls invalidateAll.
 */
package com.misatix.mzmanager.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.misatix.mzmanager.R;
import com.misatix.mzmanager.framwork.customview.ItemWithTitleView;

public class ActivityQrProjectDetailBindingImpl extends ActivityQrProjectDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indices follow layout order; each must stay in step with the cast below that reads it.
        sViewsWithIds.put(R.id.tv_project_name, 1);
        sViewsWithIds.put(R.id.it_employer_corp_name, 2);
        sViewsWithIds.put(R.id.it_corp_name, 3);
        sViewsWithIds.put(R.id.it_present_worker_cnt, 4);
        sViewsWithIds.put(R.id.it_acc_state, 5);
        sViewsWithIds.put(R.id.it_deposit_amount_state, 6);
        sViewsWithIds.put(R.id.it_labour_name, 7);
        sViewsWithIds.put(R.id.it_labour_phone, 8);
        sViewsWithIds.put(R.id.it_duty_name, 9);
    }
    @NonNull
    private final NestedScrollView mboundView0;

    public ActivityQrProjectDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 10 is the root plus nine ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityQrProjectDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: itAccState comes first but reads slot 5 from it_acc_state, and tvProjectName
        // comes last but reads slot 1.
        super(bindingComponent, root, 0
            , (ItemWithTitleView) bindings[5]
            , (ItemWithTitleView) bindings[3]
            , (ItemWithTitleView) bindings[6]
            , (ItemWithTitleView) bindings[9]
            , (ItemWithTitleView) bindings[2]
            , (ItemWithTitleView) bindings[7]
            , (ItemWithTitleView) bindings[8]
            , (ItemWithTitleView) bindings[4]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (NestedScrollView) bindings[0];
        // Clears the root's tag after mapping, before setRootTag links the root to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}

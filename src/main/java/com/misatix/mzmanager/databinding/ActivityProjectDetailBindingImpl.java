/*
 * Concrete binding for the detail layout. The id table gives each of the thirteen rows an index
 * from 1 to 13 in layout order, and mapBindings fills a fourteen-slot array with the
 * NestedScrollView root at 0. The constructor passes the slots in the superclass's alphabetical
 * order, then tags the root and calls invalidateAll.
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

public class ActivityProjectDetailBindingImpl extends ActivityProjectDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indices follow layout order; changing one requires the matching cast in the constructor
        // to change as well.
        sViewsWithIds.put(R.id.it_project_name, 1);
        sViewsWithIds.put(R.id.it_employer_name, 2);
        sViewsWithIds.put(R.id.it_corp_name, 3);
        sViewsWithIds.put(R.id.it_amount, 4);
        sViewsWithIds.put(R.id.it_class, 5);
        sViewsWithIds.put(R.id.it_start_date, 6);
        sViewsWithIds.put(R.id.it_plan_end_date, 7);
        sViewsWithIds.put(R.id.it_real_end_date, 8);
        sViewsWithIds.put(R.id.it_money_name, 9);
        sViewsWithIds.put(R.id.it_money_phone, 10);
        sViewsWithIds.put(R.id.it_state, 11);
        sViewsWithIds.put(R.id.it_all_team_count, 12);
        sViewsWithIds.put(R.id.it_all_count, 13);
    }
    @NonNull
    private final NestedScrollView mboundView0;

    public ActivityProjectDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 14 is the root plus thirteen ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityProjectDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: the first argument, itAllCount, is slot 13 because it_all_count was put at 13,
        // while the tenth argument, itProjectName, is slot 1.
        super(bindingComponent, root, 0
            , (ItemWithTitleView) bindings[13]
            , (ItemWithTitleView) bindings[12]
            , (ItemWithTitleView) bindings[4]
            , (ItemWithTitleView) bindings[5]
            , (ItemWithTitleView) bindings[3]
            , (ItemWithTitleView) bindings[2]
            , (ItemWithTitleView) bindings[9]
            , (ItemWithTitleView) bindings[10]
            , (ItemWithTitleView) bindings[7]
            , (ItemWithTitleView) bindings[1]
            , (ItemWithTitleView) bindings[8]
            , (ItemWithTitleView) bindings[6]
            , (ItemWithTitleView) bindings[11]
            );
        this.mboundView0 = (NestedScrollView) bindings[0];
        // Clears the root tag once mapping is done; setRootTag then ties the root view to this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}

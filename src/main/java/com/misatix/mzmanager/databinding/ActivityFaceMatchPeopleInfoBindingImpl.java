/*
 * Binds a NestedScrollView root and its four child views. The static id map gives each child a
 * slot from 1 to 4, and mapBindings fills a five-slot array. The constructor reorders those slots
 * into the base class's parameters, then tags the root and schedules a rebind.
 */
package com.misatix.mzmanager.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.misatix.mzmanager.R;
import com.misatix.mzmanager.framwork.customview.ItemWithTitleView;

public class ActivityFaceMatchPeopleInfoBindingImpl extends ActivityFaceMatchPeopleInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot order follows this map, not the parameter order. For example, iv_photo is slot
        // 1 but is passed last, as the ImageView argument.
        sViewsWithIds.put(R.id.iv_photo, 1);
        sViewsWithIds.put(R.id.it_info_name, 2);
        sViewsWithIds.put(R.id.it_info_project, 3);
        sViewsWithIds.put(R.id.it_info_worktype, 4);
    }
    @NonNull
    private final NestedScrollView mboundView0;

    public ActivityFaceMatchPeopleInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 is one root slot plus the four mapped ids. A smaller count would put the
        // casts below out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityFaceMatchPeopleInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ItemWithTitleView) bindings[2]
            , (ItemWithTitleView) bindings[3]
            , (ItemWithTitleView) bindings[4]
            , (ImageView) bindings[1]
            );
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}

/*
 * Binds eight child views under a LinearLayout root. The static id map numbers them 1 to 8 in
 * layout order, and mapBindings fills a nine-slot array with the root at 0. The constructor
 * reorders the slots into the base class's parameters, tags the root and schedules an initial
 * rebind. No variables or observables are tracked.
 */
package com.misatix.mzmanager.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.misatix.mzmanager.R;

public class ActivityInspectTaskDetailBindingImpl extends ActivityInspectTaskDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_inspect_name, 1);
        sViewsWithIds.put(R.id.tv_inspect_point, 2);
        sViewsWithIds.put(R.id.rcv_inspect_content, 3);
        sViewsWithIds.put(R.id.ll_inspect_question, 4);
        sViewsWithIds.put(R.id.rcv_inspect_question_state, 5);
        sViewsWithIds.put(R.id.rcv_inspect_question_edit, 6);
        sViewsWithIds.put(R.id.ll_inspect_add_question, 7);
        // Adding a view here needs a new slot number, a larger count in mapBindings and a matching
        // cast in the constructor.
        sViewsWithIds.put(R.id.btn_commit, 8);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityInspectTaskDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of nine is the root plus eight ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityInspectTaskDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields. As an example of the reordering, slot 3 (rcv_inspect_content) is
        // passed fourth, as rcvInspectContent.
        super(bindingComponent, root, 0
            , (Button) bindings[8]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[4]
            , (RecyclerView) bindings[3]
            , (RecyclerView) bindings[6]
            , (RecyclerView) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}

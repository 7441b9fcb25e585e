/*
 * Binds a LinearLayout root and four child views through a static id map and mapBindings. The
 * views are passed to the base class in its parameter order, then the root is tagged with this
 * binding and an initial rebind is scheduled. No variables or observables are tracked, so the
 * local field count is zero.
 */
package com.misatix.mzmanager.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.misatix.mzmanager.R;
import com.misatix.mzmanager.framwork.customview.FaceShowView;

public class ActivityFaceMatchPeoplePhotoBindingImpl extends ActivityFaceMatchPeoplePhotoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // ll_face_bottom takes slot 2, between view_face_one and view_face_two. The constructor
        // passes slot 4 before slot 3 because the base class takes viewFaceThree ahead of
        // viewFaceTwo.
        sViewsWithIds.put(R.id.view_face_one, 1);
        sViewsWithIds.put(R.id.ll_face_bottom, 2);
        sViewsWithIds.put(R.id.view_face_two, 3);
        sViewsWithIds.put(R.id.view_face_three, 4);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityFaceMatchPeoplePhotoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityFaceMatchPeoplePhotoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[2]
            , (FaceShowView) bindings[1]
            , (FaceShowView) bindings[4]
            , (FaceShowView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}

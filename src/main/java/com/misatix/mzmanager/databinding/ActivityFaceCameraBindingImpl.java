/*
 * Binds a FrameLayout root that holds a CameraTakePhotoView. The static id map gives that view
 * slot 1, and mapBindings fills a two-slot array. The private constructor passes slot 1 to the
 * base class and keeps slot 0 as the root.
 */
package com.misatix.mzmanager.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.misatix.mzmanager.R;
import com.misatix.mzmanager.framwork.customview.camera.CameraTakePhotoView;

public class ActivityFaceCameraBindingImpl extends ActivityFaceCameraBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 must match the index cast in the private constructor, and slot 0 is reserved for
        // the root.
        sViewsWithIds.put(R.id.camera_take_view, 1);
    }
    @NonNull
    private final FrameLayout mboundView0;

    public ActivityFaceCameraBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityFaceCameraBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: no observable is watched, so only invalidateAll marks this binding
        // dirty.
        super(bindingComponent, root, 0
            , (CameraTakePhotoView) bindings[1]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}

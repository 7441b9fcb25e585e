/*
 * Base binding for a layout with a bottom LinearLayout and three FaceShowView fields. The
 * implementing class supplies each one once through the constructor, and each stays final.
 */
package com.misatix.mzmanager.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.misatix.mzmanager.framwork.customview.FaceShowView;

public abstract class ActivityFaceMatchPeoplePhotoBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llFaceBottom;
    @NonNull
    public final FaceShowView viewFaceOne;
    @NonNull
    public final FaceShowView viewFaceThree;
    @NonNull
    public final FaceShowView viewFaceTwo;

    /**
     * The parameters run in name order (One, Three, Two), not layout order, so callers must match
     * them by position.
     */
    protected ActivityFaceMatchPeoplePhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout llFaceBottom,
            FaceShowView viewFaceOne,
            FaceShowView viewFaceThree,
            FaceShowView viewFaceTwo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llFaceBottom = llFaceBottom;
        this.viewFaceOne = viewFaceOne;
        this.viewFaceThree = viewFaceThree;
        this.viewFaceTwo = viewFaceTwo;
    }
}

/*
 * Binds the seven views under a LinearLayout root and pushes one click listener onto two of them.
 * Two dirty bits drive it: setOnClickListener sets 0x1 and invalidateAll sets 0x2, and both then
 * call requestRebind. executeBindings later takes and clears the bits under the lock. If either
 * bit is set, it gives the current listener to ivAttendTimeIn and tvLocationAgainLoc. setVariable
 * is the generic entry that routes the listener id to setOnClickListener.
 */
package com.misatix.mzmanager.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.misatix.mzmanager.BR;
import com.misatix.mzmanager.R;

public class ActivityFaceMatchBindingImpl extends ActivityFaceMatchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indices 1 to 7 must agree with the casts in the private constructor. Those casts pass
        // the views in the base constructor's parameter order, not in index order.
        sViewsWithIds.put(R.id.tv_attend_time, 1);
        sViewsWithIds.put(R.id.iv_attend_time_in, 2);
        sViewsWithIds.put(R.id.progress_bar, 3);
        sViewsWithIds.put(R.id.img_location_status, 4);
        sViewsWithIds.put(R.id.tv_location_info, 5);
        sViewsWithIds.put(R.id.tv_option, 6);
        sViewsWithIds.put(R.id.tv_location_again_loc, 7);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityFaceMatchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityFaceMatchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (Button) bindings[2]
            , (ProgressBar) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This overwrites rather than ORs. It replaces the all-ones start value with just 0x2,
            // which the 0x3 mask in executeBindings still matches.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.onClickListener == variableId) {
            // An object that is not a View.OnClickListener throws ClassCastException here. Null
            // passes, and the next pass then sets null on both views.
            setOnClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Because the flags are cleared under the lock, a listener set during binding raises a
            // fresh bit and gets its own pass.
            mDirtyFlags = 0;
        }
        View.OnClickListener onClickListener = mOnClickListener;
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivAttendTimeIn.setOnClickListener(onClickListener);
            this.tvLocationAgainLoc.setOnClickListener(onClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

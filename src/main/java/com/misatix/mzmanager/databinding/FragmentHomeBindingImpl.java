/*
 * Binds the home fragment layout, whose only dynamic part is the included common_recycle_view
 * binding. The static tables put the root in slot 0, the include in slot 1, and the scan container
 * and banner in slots 2 and 3. It has no variables of its own, so invalidation, pending checks,
 * the lifecycle owner and binding execution are each passed on to the included binding.
 * mDirtyFlags only records that a pass is due.
 */
package com.misatix.mzmanager.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.misatix.mzmanager.BR;
import com.misatix.mzmanager.R;
import com.youth.banner.Banner;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // include_rcv is a direct child of the root (slot 0) and takes slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The name, slot and layout id arrays line up entry by entry, so the include goes to slot
        // 1 and is bound with common_recycle_view.
        sIncludes.setIncludes(0,
            new String[] {"common_recycle_view"},
            new int[] {1},
            new int[] {R.layout.common_recycle_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_main_scan, 2);
        sViewsWithIds.put(R.id.banner_main_home, 3);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 4 covers the root, the include and the two ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved here; onFieldChange reacts only to id 0.
        super(bindingComponent, root, 1
            , (Banner) bindings[3]
            , (CommonRecycleViewBinding) bindings[1]
            , (LinearLayout) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets the whole-layout bit 0x2, and also invalidates the include so that both rebind
            // on the next pass.
            mDirtyFlags = 0x2L;
        }
        includeRcv.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding still counts as pending while the include has work, even when this binding's
        // own flags are clear.
        return includeRcv.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id without storing anything, since this layout declares no
        // variables.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include is given the same owner as this binding, so both follow one lifecycle.
        includeRcv.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-object change (BR._all) on local field 0 sets bit 0x1; any other
        // combination returns false and changes nothing.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the include's pending bindings as part of this binding's pass.
        executeBindingsOn(includeRcv);
    }

    /**
     * Starts with every bit set, so the binding counts as pending from creation; the invalidateAll
     * call in the constructor then narrows it to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}

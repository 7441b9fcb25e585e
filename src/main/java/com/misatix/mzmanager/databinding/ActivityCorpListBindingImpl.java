/*
 * Concrete binding for the corp list layout, whose root LinearLayout includes
 * common_refresh_layout. mapBindings fills three slots: the root in 0, the nested refresh binding
 * in 1 and the search view in 2. With no variables of its own, the binding mostly relays calls to
 * include: invalidation, pending checks, lifecycle owner and executing bindings. mDirtyFlags holds
 * 0x2 for a full invalidate and 0x1 for a change from include, always under synchronized(this).
 */
package com.misatix.mzmanager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.misatix.mzmanager.BR;
import com.misatix.mzmanager.R;

public class ActivityCorpListBindingImpl extends ActivityCorpListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the 3-slot binding array. Index 0 marks the root as the parent of the include,
        // and slot 1 receives the binding for layout common_refresh_layout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"common_refresh_layout"},
            new int[] {1},
            new int[] {com.misatix.mzmanager.R.layout.common_refresh_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.searchview, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCorpListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityCorpListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 counts the nested binding as observed field 0.
        super(bindingComponent, root, 1
            , (CommonRefreshLayoutBinding) bindings[1]
            , (com.misatix.mzmanager.framwork.customview.CustomSearchView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set here. include is invalidated before requestRebind so both
                // levels are covered by the same pass.
                mDirtyFlags = 0x2L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // When this binding's own bits are clear, pending work in include still makes the answer
        // true.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so the nested binding observes under the same lifecycle.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field id 0, the nested binding, is handled; other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((CommonRefreshLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(CommonRefreshLayoutBinding Include, int fieldId) {
        switch (fieldId) {
            // A BR._all change ORs in 0x1, turning 0x0 into 0x1 or 0x2 into 0x3. Returning true
            // tells the base class to rebind.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Clears the bits without writing any view of this layout, then runs pending bindings on
        // include immediately.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

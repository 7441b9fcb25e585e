/*
 * Concrete binding for the contract list layout, whose root LinearLayout includes
 * common_refresh_layout. mapBindings fills a 3-slot array: the root in 0, the nested refresh
 * binding in 1 and the search view in 2. The binding has no variables of its own and mainly
 * forwards work to include. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings all reach the nested binding as well. mDirtyFlags uses bit 0x2 for a full
 * invalidate and bit 0x1 for a change reported by include, always under synchronized(this).
 */
package com.misatix.mzmanager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.misatix.mzmanager.BR;
import com.misatix.mzmanager.R;

public class ActivityContractListBindingImpl extends ActivityContractListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the 3-slot binding array. setIncludes at index 0 says the include sits inside
        // the root view and that the binding for the layout named common_refresh_layout goes into
        // slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"common_refresh_layout"},
            new int[] {1},
            new int[] {R.layout.common_refresh_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.searchview, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityContractListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root, the included binding and the search view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityContractListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the nested binding counts as observed field 0, which onFieldChange
        // handles.
        super(bindingComponent, root, 1
            , (com.misatix.mzmanager.databinding.CommonRefreshLayoutBinding) bindings[1]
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
                // Sets only bit 0x2. The nested binding is invalidated too, and requestRebind
                // comes last so one pass covers both levels.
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
        // This binding's own bits are checked first. If they are clear, the answer still depends
        // on include, so pending work in the refresh layout keeps this binding pending.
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
        // Hands the same owner to the nested binding so both observe under one lifecycle.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field id 0 is the nested binding. Any other id is ignored and reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.misatix.mzmanager.databinding.CommonRefreshLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.misatix.mzmanager.databinding.CommonRefreshLayoutBinding Include, int fieldId) {
        switch (fieldId) {
            // Only a BR._all change from include counts. It ORs in 0x1, so 0x0 becomes 0x1 and 0x2
            // becomes 0x3, and returning true tells the base class a rebind is needed.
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
        // The dirty bits are cleared but nothing in this layout is written. The only work is
        // running the pending bindings of include at once.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

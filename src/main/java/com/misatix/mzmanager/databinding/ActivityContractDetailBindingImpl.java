/*
 * Concrete binding for the contract detail layout. A static table assigns each view id an array
 * slot, the public constructor has mapBindings fill a 14-slot array from the root, and the private
 * constructor hands those slots to the base class in its field order. The layout has no variables
 * and no observed fields, so the only state is the mDirtyFlags word. invalidateAll sets it and
 * asks for a rebind, executeBindings clears it, and hasPendingBindings reports whether it is
 * non-zero. Every access to that word is guarded by synchronized(this).
 */
package com.misatix.mzmanager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.misatix.mzmanager.R;

public class ActivityContractDetailBindingImpl extends ActivityContractDetailBinding  {

    /**
     * This screen includes no other layouts, so the value is null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to array slots. Slot 0 is kept for the root view, so the thirteen named
        // views fill slots 1 to 13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.it_name, 1);
        sViewsWithIds.put(R.id.it_cardnum, 2);
        sViewsWithIds.put(R.id.it_sex, 3);
        sViewsWithIds.put(R.id.it_age, 4);
        sViewsWithIds.put(R.id.it_sub_project, 5);
        sViewsWithIds.put(R.id.it_sub_corp, 6);
        sViewsWithIds.put(R.id.it_person_type, 7);
        sViewsWithIds.put(R.id.it_team, 8);
        sViewsWithIds.put(R.id.it_worktype, 9);
        sViewsWithIds.put(R.id.it_in_date, 10);
        sViewsWithIds.put(R.id.it_out_date, 11);
        sViewsWithIds.put(R.id.iv_cotract_detail_photo, 12);
        sViewsWithIds.put(R.id.tv_cotract_detail_change_photo, 13);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public ActivityContractDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array size: the root plus the thirteen ids registered in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityContractDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's field order, not the slot order. For example,
        // itAge is the first parameter but R.id.it_age was put in slot 4, so bindings[4] comes
        // first. The 0 means no observed fields are tracked.
        super(bindingComponent, root, 0
            , (com.misatix.mzmanager.framwork.customview.ItemWithTitleView) bindings[4]
            , (com.misatix.mzmanager.framwork.customview.ItemWithTitleView) bindings[2]
            , (com.misatix.mzmanager.framwork.customview.ItemWithTitleView) bindings[10]
            , (com.misatix.mzmanager.framwork.customview.ItemWithTitleView) bindings[1]
            , (com.misatix.mzmanager.framwork.customview.ItemWithTitleView) bindings[11]
            , (com.misatix.mzmanager.framwork.customview.ItemWithTitleView) bindings[7]
            , (com.misatix.mzmanager.framwork.customview.ItemWithTitleView) bindings[3]
            , (com.misatix.mzmanager.framwork.customview.ItemWithTitleView) bindings[6]
            , (com.misatix.mzmanager.framwork.customview.ItemWithTitleView) bindings[5]
            , (com.misatix.mzmanager.framwork.customview.ItemWithTitleView) bindings[8]
            , (com.misatix.mzmanager.framwork.customview.ItemWithTitleView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        // The root NestedScrollView sits in slot 0. Its tag is cleared, and setRootTag then stores
        // this binding on the root so it can be looked up from that view later.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty straight away, so a first executeBindings pass is scheduled even
        // though there is nothing to write.
        invalidateAll();
    }

    /**
     * Replaces the all-ones starting value with the single bit 0x1, then requests a rebind.
     * hasPendingBindings stays true until executeBindings runs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True only while mDirtyFlags is non-zero: all ones before the constructor's invalidateAll,
     * 0x1 after it, and 0 once executeBindings has run.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The layout declares no variables. Every id is answered with true and nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Nothing is observed, so no field change ever marks this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reads and clears the dirty bits under the lock, so a concurrent invalidateAll either lands
     * before the read or leaves a fresh non-zero value after it. No view is written here.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

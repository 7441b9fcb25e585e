/*
 * Concrete binding for the corp detail layout. A static id table assigns slots, mapBindings fills
 * a 13-slot array from the root, and the private constructor passes those slots to the base class
 * in its field order. With no variables or observed fields, the only state is mDirtyFlags.
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * tests it, each under synchronized(this).
 */
package com.misatix.mzmanager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.misatix.mzmanager.R;

public class ActivityCorpDetailBindingImpl extends ActivityCorpDetailBinding  {

    /**
     * No included layouts in this screen, so the value is null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root, so the twelve named views take slots 1 to 12 in this order.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.it_corp_type, 1);
        sViewsWithIds.put(R.id.it_no, 2);
        sViewsWithIds.put(R.id.it_corp_name, 3);
        sViewsWithIds.put(R.id.it_corp_property, 4);
        sViewsWithIds.put(R.id.it_reg_area, 5);
        sViewsWithIds.put(R.id.it_reg_address, 6);
        sViewsWithIds.put(R.id.it_reg_capital, 7);
        sViewsWithIds.put(R.id.it_legal_name, 8);
        sViewsWithIds.put(R.id.it_legal_phone, 9);
        sViewsWithIds.put(R.id.it_link_man, 10);
        sViewsWithIds.put(R.id.it_link_tel, 11);
        sViewsWithIds.put(R.id.iv_crop_biz, 12);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public ActivityCorpDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root plus the twelve ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityCorpDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments use the base field order, not the slot order. For example, itCorpName comes
        // first but R.id.it_corp_name was given slot 3, so bindings[3] is passed first. The 0
        // means no observed fields.
        super(bindingComponent, root, 0
            , (com.misatix.mzmanager.framwork.customview.ItemWithTitleView) bindings[3]
            , (com.misatix.mzmanager.framwork.customview.ItemWithTitleView) bindings[4]
            , (com.misatix.mzmanager.framwork.customview.ItemWithTitleView) bindings[1]
            , (com.misatix.mzmanager.framwork.customview.ItemWithTitleView) bindings[8]
            , (com.misatix.mzmanager.framwork.customview.ItemWithTitleView) bindings[9]
            , (com.misatix.mzmanager.framwork.customview.ItemWithTitleView) bindings[10]
            , (com.misatix.mzmanager.framwork.customview.ItemWithTitleView) bindings[11]
            , (com.misatix.mzmanager.framwork.customview.ItemWithTitleView) bindings[2]
            , (com.misatix.mzmanager.framwork.customview.ItemWithTitleView) bindings[6]
            , (com.misatix.mzmanager.framwork.customview.ItemWithTitleView) bindings[5]
            , (com.misatix.mzmanager.framwork.customview.ItemWithTitleView) bindings[7]
            , (android.widget.ImageView) bindings[12]
            );
        // The root NestedScrollView is slot 0. Its tag is cleared, and setRootTag then stores this
        // binding on the root so it can be found from that view.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty so a first executeBindings pass is scheduled.
        invalidateAll();
    }

    /**
     * Swaps the all-ones start value for 0x1 and requests a rebind; pending stays true until
     * executeBindings runs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Non-zero flags mean pending: all ones at first, 0x1 after invalidateAll, 0 after
     * executeBindings.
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
     * The layout declares no variables. Every id gets true and nothing is kept.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Nothing is observed, so field changes never mark this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reads and clears the dirty bits under the lock so a concurrent invalidateAll is not lost. No
     * view is written here.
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

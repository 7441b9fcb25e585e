/*
 * Implements the "me" screen binding. Views are found through an id-to-slot table with the root in
 * slot 0, and the one variable, the click listener, is applied to the change-password and logout
 * texts during binding. Setting the listener stores it, raises bit 0x1 and requests a rebind.
 * executeBindings takes and clears the flags under the lock, then sets the listener on both views
 * whenever bit 0x1 or 0x2 is up. Nothing is observed, so onFieldChange declines every change.
 */
package com.misatix.mzmanager.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.misatix.mzmanager.BR;
import com.misatix.mzmanager.R;
import com.misatix.mzmanager.framwork.customview.ItemWithTitleView;
import com.misatix.mzmanager.framwork.customview.title.CommonTitleView;

public class FragmentMeBindingImpl extends FragmentMeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabar, 1);
        sViewsWithIds.put(R.id.me_name, 2);
        sViewsWithIds.put(R.id.me_change_pw, 3);
        sViewsWithIds.put(R.id.tv_login_out, 4);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentMeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 5 covers the root plus the four ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentMeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (ItemWithTitleView) bindings[2]
            , (CommonTitleView) bindings[1]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 onClickListener, 0x2 everything
            mDirtyFlags = 0x2L;
        }
        // Schedules the pass instead of running bindings at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings zeroes the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the listener id from BR is accepted; a value of any other type makes the cast throw
        // ClassCastException. Other ids return false, which tells the caller this layout has no
        // such variable.
        if (BR.onClickListener == variableId) {
            setOnClickListener((View.OnClickListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener onClickListener) {
        // The field is written before the flag is raised, so a pass started by that flag reads the
        // new listener.
        this.mOnClickListener = onClickListener;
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
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing in one locked step means that changes made during the pass set
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so both views receive the same listener even if the field
        // changes meanwhile.
        View.OnClickListener onClickListener = mOnClickListener;
        // For example, after only setOnClickListener the flags are 0x1, and 0x1 & 0x3 is nonzero;
        // after invalidateAll they are 0x2, which is also nonzero; with flags of 0, neither view
        // is touched.
        if ((dirtyFlags & 0x3L) != 0) {
            this.meChangePw.setOnClickListener(onClickListener);
            this.tvLoginOut.setOnClickListener(onClickListener);
        }
    }

    /**
     * Starts with every bit set, so a pass is pending from creation; executeBindings tests only
     * the low two bits through the 0x3 mask.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}

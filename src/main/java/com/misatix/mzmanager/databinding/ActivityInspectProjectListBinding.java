/*
 * Base binding for a layout with a commit Button and an included refresh layout, which is exposed
 * as its own CommonRefreshLayoutBinding.
 */
package com.misatix.mzmanager.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityInspectProjectListBinding extends ViewDataBinding {
    @NonNull
    public final Button btnCommit;
    @NonNull
    public final CommonRefreshLayoutBinding include;

    protected ActivityInspectProjectListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnCommit,
            CommonRefreshLayoutBinding include) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCommit = btnCommit;
        this.include = include;
        // Links the included binding to this one, so the include's rebind requests are routed
        // through this binding.
        setContainedBinding(this.include);
    }
}

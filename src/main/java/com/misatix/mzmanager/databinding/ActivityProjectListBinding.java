/*
 * Abstract binding that combines a nested CommonRefreshLayoutBinding from an included layout with
 * a CustomSearchView.
 */
package com.misatix.mzmanager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.misatix.mzmanager.framwork.customview.CustomSearchView;

public abstract class ActivityProjectListBinding extends ViewDataBinding {
    @NonNull
    public final CommonRefreshLayoutBinding include;
    @NonNull
    public final CustomSearchView searchview;

    protected ActivityProjectListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CommonRefreshLayoutBinding include,
            CustomSearchView searchview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.include = include;
        // Marks this binding as the container of the included one; it must follow the assignment
        // because it reads the field.
        setContainedBinding(this.include);
        this.searchview = searchview;
    }
}

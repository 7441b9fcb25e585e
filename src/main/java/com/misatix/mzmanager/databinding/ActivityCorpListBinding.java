/*
 * Gives typed access to the views of the corp list layout: a nested binding for the included
 * refresh layout and a CustomSearchView. inflate builds the tree from R.layout.activity_corp_list,
 * and bind wraps an existing one. Both route through ViewDataBinding, which passes the located
 * views to the protected constructor.
 */
package com.misatix.mzmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misatix.mzmanager.R;

public abstract class ActivityCorpListBinding extends ViewDataBinding {
    /**
     * A whole binding for the included common_refresh_layout rather than a plain view; its own
     * fields expose the inner views.
     */
    @NonNull
    public final CommonRefreshLayoutBinding include;
    @NonNull
    public final com.misatix.mzmanager.framwork.customview.CustomSearchView searchview;

    protected ActivityCorpListBinding(Object _bindingComponent, View _root,
                                      int _localFieldCount, CommonRefreshLayoutBinding include,
                                      com.misatix.mzmanager.framwork.customview.CustomSearchView searchview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.include = include;
        // Must follow the assignment above because it reads the field. It links the nested binding
        // to this one as its containing binding.
        setContainedBinding(this.include);
        this.searchview = searchview;
    }

    /**
     * Default component. attachToParent chooses whether root receives the tree or only provides
     * layout parameters.
     */
    @NonNull
    public static ActivityCorpListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCorpListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.<ActivityCorpListBinding>inflateInternal(inflater, R.layout.activity_corp_list, root, attachToParent, component);
    }

    @NonNull
    public static ActivityCorpListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCorpListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and no attach leave the returned root detached for the caller to add.
        return ViewDataBinding.<ActivityCorpListBinding>inflateInternal(inflater, R.layout.activity_corp_list, null, false, component);
    }

    public static ActivityCorpListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast holds only for a view inflated from R.layout.activity_corp_list.
     */
    @Deprecated
    public static ActivityCorpListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityCorpListBinding)bind(component, view, R.layout.activity_corp_list);
    }
}

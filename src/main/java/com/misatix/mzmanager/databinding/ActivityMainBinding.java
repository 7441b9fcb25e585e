/*
 * Abstract binding for activity_main that exposes a content FrameLayout and two tab TextViews. Its
 * static factories either inflate the layout or attach to an existing view, and both use the
 * default binding component.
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

/**
 * Binding for activity_main.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout flMainContent;
    @NonNull
    public final android.widget.TextView tvTabHome;
    @NonNull
    public final android.widget.TextView tvTabMe;

    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.FrameLayout flMainContent,
            android.widget.TextView tvTabHome,
            android.widget.TextView tvTabMe) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flMainContent = flMainContent;
        this.tvTabHome = tvTabHome;
        this.tvTabMe = tvTabMe;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        // inflateInternal inflates the layout and returns its binding; with attachToParent false,
        // the parent only supplies layout params.
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the caller must add the returned root to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    public static ActivityMainBinding bind(@NonNull View view) {
        // The view must be the root of an inflated activity_main layout; the result is cast to
        // this type.
        return (ActivityMainBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_main);
    }
}

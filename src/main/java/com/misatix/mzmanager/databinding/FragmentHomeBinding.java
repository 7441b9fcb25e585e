/*
 * Holds the banner, the scan container and the binding of an included recycler layout for the home
 * fragment layout. The included binding is registered as contained right after it is assigned, so
 * the parent's lifecycle and rebinding reach it.
 */
package com.misatix.mzmanager.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.youth.banner.Banner;

public abstract class FragmentHomeBinding extends ViewDataBinding {
    @NonNull
    public final Banner bannerMainHome;
    @NonNull
    public final CommonRecycleViewBinding includeRcv;
    @NonNull
    public final LinearLayout llMainScan;

    protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Banner bannerMainHome,
            CommonRecycleViewBinding includeRcv,
            LinearLayout llMainScan) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerMainHome = bannerMainHome;
        this.includeRcv = includeRcv;
        // Must come after the assignment, because it registers the now-assigned included binding
        // as a child of this one.
        setContainedBinding(this.includeRcv);
        this.llMainScan = llMainScan;
    }
}

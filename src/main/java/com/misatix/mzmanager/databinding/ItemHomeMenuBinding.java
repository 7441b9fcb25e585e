/*
 * Binding base for a home menu row that exposes no child views and only forwards construction to
 * ViewDataBinding.
 */
package com.misatix.mzmanager.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemHomeMenuBinding extends ViewDataBinding {

    protected ItemHomeMenuBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

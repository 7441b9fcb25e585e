/*
 * Base type for this layout's binding; its constructor just hands the component, root and field
 * count to ViewDataBinding.
 */
package com.misatix.mzmanager.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemTodoListBinding extends ViewDataBinding {

    protected ItemTodoListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

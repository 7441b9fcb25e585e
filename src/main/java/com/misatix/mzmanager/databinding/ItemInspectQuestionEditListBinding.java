/*
 * Binding base for a question edit row that exposes its index TextView and content EditText as
 * final fields, set once by the constructor from views that a subclass has found.
 */
package com.misatix.mzmanager.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemInspectQuestionEditListBinding extends ViewDataBinding {
    @NonNull
    public final EditText etItemContent;
    @NonNull
    public final TextView tvItemIndex;

    /**
     * Subclasses must pass the views in this exact parameter order.
     */
    protected ItemInspectQuestionEditListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText etItemContent,
            TextView tvItemIndex) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etItemContent = etItemContent;
        this.tvItemIndex = tvItemIndex;
    }
}

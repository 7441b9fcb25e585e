/*
 * Binding base for a question state row that holds six child views: index, content and
 * handler-title text, plus a radio group with yes and no buttons. Every field is final and set
 * once by the constructor from views that a subclass supplies.
 */
package com.misatix.mzmanager.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemInspectQuestionStateListBinding extends ViewDataBinding {
    @NonNull
    public final RadioButton rbItemHandlerNo;
    @NonNull
    public final RadioButton rbItemHandlerYes;
    @NonNull
    public final RadioGroup rgroupHandler;
    @NonNull
    public final TextView tvItemContent;
    @NonNull
    public final TextView tvItemHandlerTitle;
    @NonNull
    public final TextView tvItemIndex;

    /**
     * The views must come in this order. Two RadioButtons and three TextViews share a type, so
     * swapping views of the same type still compiles but wires the wrong view to a field.
     */
    protected ItemInspectQuestionStateListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RadioButton rbItemHandlerNo,
            RadioButton rbItemHandlerYes,
            RadioGroup rgroupHandler,
            TextView tvItemContent,
            TextView tvItemHandlerTitle,
            TextView tvItemIndex) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rbItemHandlerNo = rbItemHandlerNo;
        this.rbItemHandlerYes = rbItemHandlerYes;
        this.rgroupHandler = rgroupHandler;
        this.tvItemContent = tvItemContent;
        this.tvItemHandlerTitle = tvItemHandlerTitle;
        this.tvItemIndex = tvItemIndex;
    }
}

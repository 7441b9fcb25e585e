/*
 * Binds a question state row. The static id table puts six child views into slots 1 to 6,
 * mapBindings fills a seven-slot array with the root in slot 0, and the private constructor passes
 * the children to the base class in parameter order before tagging the root and scheduling a bind.
 */
package com.misatix.mzmanager.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.misatix.mzmanager.R;

public class ItemInspectQuestionStateListBindingImpl extends ItemInspectQuestionStateListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow the layout ids: index 1, content 2, handler title 3, group 4, yes 5, no 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_item_index, 1);
        sViewsWithIds.put(R.id.tv_item_content, 2);
        sViewsWithIds.put(R.id.tv_item_handler_title, 3);
        sViewsWithIds.put(R.id.rgroup_handler, 4);
        sViewsWithIds.put(R.id.rb_item_handler_yes, 5);
        sViewsWithIds.put(R.id.rb_item_handler_no, 6);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ItemInspectQuestionStateListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the root plus the six ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemInspectQuestionStateListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are read as 6, 5, 4, 2, 3, 1 because the base parameters run no button, yes
        // button, group, content, title, index, while the slots follow the table.
        super(bindingComponent, root, 0
            , (RadioButton) bindings[6]
            , (RadioButton) bindings[5]
            , (RadioGroup) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}

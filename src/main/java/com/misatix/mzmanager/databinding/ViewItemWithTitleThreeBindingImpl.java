package com.misatix.mzmanager.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.misatix.mzmanager.R;
import com.misatix.mzmanager.framwork.customview.ClickableEditText;

public class ViewItemWithTitleThreeBindingImpl extends ViewItemWithTitleThreeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_item_left, 1);
        sViewsWithIds.put(R.id.tv_item_left_top_title, 2);
        sViewsWithIds.put(R.id.et_item_left_bottom, 3);
        sViewsWithIds.put(R.id.et_item_right_content, 4);
        sViewsWithIds.put(R.id.iv_item_right, 5);
        sViewsWithIds.put(R.id.view_item_splist, 6);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ViewItemWithTitleThreeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewItemWithTitleThreeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ClickableEditText) bindings[3]
            , (ClickableEditText) bindings[4]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[2]
            , (View) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}

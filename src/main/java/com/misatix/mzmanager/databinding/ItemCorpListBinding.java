package com.misatix.mzmanager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.misatix.mzmanager.framwork.customview.ItemWithTitleView;

public abstract class ItemCorpListBinding extends ViewDataBinding {
    @NonNull
    public final ItemWithTitleView itList;

    protected ItemCorpListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ItemWithTitleView itList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itList = itList;
    }
}

/*
 * View holder that binds its item view with DataBindingUtil when created and exposes that binding,
 * typed by BD, in dataBinding for adapters to fill.
 */
package com.misatix.mzmanager.framwork.base;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class BaseRcvBindingViewHolder<BD extends ViewDataBinding> extends BaseViewHolder {
    public BD dataBinding;

    public BaseRcvBindingViewHolder(@NonNull View view) {
        super(view);
        dataBinding = DataBindingUtil.bind(view);
    }
}

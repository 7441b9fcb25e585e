/*
 * Narrows BaseRcvAdapter so its holders must be BaseRcvBindingViewHolder, keeping the empty-view
 * behaviour; the list constructor takes a raw List.
 */
package com.misatix.mzmanager.framwork.base;

import androidx.annotation.Nullable;

import java.util.List;

public abstract class BaseRcvBindingAdapter<T, VH extends BaseRcvBindingViewHolder> extends BaseRcvAdapter<T, VH> {
    public BaseRcvBindingAdapter(int layoutResId) {
        super(layoutResId);
    }

    public BaseRcvBindingAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }
}

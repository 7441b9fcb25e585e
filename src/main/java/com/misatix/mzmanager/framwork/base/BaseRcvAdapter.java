/*
 * Extends the quick adapter library with a shared empty-list view whose message can be changed.
 * The Context is known only after attaching to a RecyclerView. Each later setNewInstance inflates
 * the empty layout, applies any saved message and installs the layout before the new data goes in.
 * setEmptyString either updates the shown text or saves it for the next inflation.
 */
package com.misatix.mzmanager.framwork.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.misatix.mzmanager.R;

import java.util.List;

/**
 * 带空布局,库快速添加
 */
public abstract class BaseRcvAdapter<T, VH extends BaseViewHolder> extends BaseQuickAdapter<T, VH> {
    /**
     * Stays null until onAttachedToRecyclerView runs, so data set before attaching gets no empty
     * view.
     */
    public Context mContext;
    private TextView tvEmptyView;
    private String emptyString;

    public BaseRcvAdapter(int layoutResId) {
        super(layoutResId);
    }

    public BaseRcvAdapter(int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
    }

    /**
     * Needs both an attached adapter and isUseEmpty from the library to be true; otherwise the
     * current empty view, if any, is kept.
     */
    private void initBase() {
        if (mContext != null && isUseEmpty()) {
            View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.common_empty_view, null, false);
            tvEmptyView = emptyView.findViewById(R.id.tv_empty_text);
            if (emptyString != null)
                tvEmptyView.setText(emptyString);
            setEmptyView(emptyView);
        }
    }

    @Override
    public void setNewInstance(@Nullable List<T> list) {
        // Runs before super so the empty view is in place when the list is replaced; each call
        // inflates and installs a fresh one.
        initBase();
        super.setNewInstance(list);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mContext = recyclerView.getContext();
    }

    public void setEmptyString(String str) {
        // Kept for initBase when the empty view is not inflated yet.
        emptyString = str;
        if (tvEmptyView != null)
            tvEmptyView.setText(str);
    }
}

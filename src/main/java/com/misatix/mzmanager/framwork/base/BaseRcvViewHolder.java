/*
 * Plain view holder that adds nothing to BaseViewHolder and only passes the item view up.
 */
package com.misatix.mzmanager.framwork.base;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class BaseRcvViewHolder extends BaseViewHolder {
    public BaseRcvViewHolder(@NonNull View view) {
        super(view);
    }
}

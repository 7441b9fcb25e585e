/*
 * Adapter for string rows inflated from item_common_select. convert binds nothing, so each row
 * shows only what the layout itself contains.
 */
package com.misatix.mzmanager.app.me.adapter;

import com.misatix.mzmanager.R;
import com.misatix.mzmanager.framwork.base.BaseRcvAdapter;
import com.misatix.mzmanager.framwork.base.BaseRcvViewHolder;

/**
 * 通用选择列表adapter（item_common_select）
 */
public class SelectItemAdapter extends BaseRcvAdapter<String, BaseRcvViewHolder> {
    public SelectItemAdapter() {
        super(R.layout.item_common_select);
    }

    @Override
    protected void convert(BaseRcvViewHolder holder, String item) {
    }
}

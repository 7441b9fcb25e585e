/*
 * Binds each LawBean to one row of the item_law_list layout, setting the name and the creation
 * time, each passed through StringUtil.getSafeTxt before it reaches its TextView.
 */
package com.misatix.mzmanager.app.law.adapter;

import com.leo.utilspro.utils.StringUtil;
import com.misatix.mzmanager.R;
import com.misatix.mzmanager.app.law.LawBean;
import com.misatix.mzmanager.framwork.base.BaseRcvAdapter;
import com.misatix.mzmanager.framwork.base.BaseRcvViewHolder;

public class LawListAdapter extends BaseRcvAdapter<LawBean, BaseRcvViewHolder> {
    public LawListAdapter() {
        super(R.layout.item_law_list);
    }

    @Override
    protected void convert(BaseRcvViewHolder holder, LawBean item) {
        holder.setText(R.id.tv_item_name, StringUtil.getSafeTxt(item.getName()))
                .setText(R.id.tv_item_date,StringUtil.getSafeTxt(item.getCreate_time()));
    }
}

/*
 * Binds each company row to an ItemWithTitleView, with the company name as the title and a single
 * space as the content text.
 */
package com.misatix.mzmanager.app.corp.adapter;

import com.misatix.mzmanager.R;
import com.misatix.mzmanager.app.corp.CorpBean;
import com.misatix.mzmanager.framwork.base.BaseRcvAdapter;
import com.misatix.mzmanager.framwork.base.BaseRcvViewHolder;
import com.misatix.mzmanager.framwork.customview.ItemWithTitleView;

/**
 * @Description 企业列表adapter
 */
public class CorpListAdapter extends BaseRcvAdapter<CorpBean, BaseRcvViewHolder> {
    public CorpListAdapter() {
        super(R.layout.item_corp_list);
    }

    @Override
    protected void convert(BaseRcvViewHolder holder, CorpBean item) {
        // The row layout item_corp_list must contain a view with id it_list.
        ItemWithTitleView item_list = holder.getView(R.id.it_list);
        item_list.setTitle(item.getCorpName());
        item_list.setTextContent(" ");
    }
}

/*
 * Binds each EmergencyBean into a list row, showing its name and creation time as text.
 */
package com.misatix.mzmanager.app.emergency.adapter;

import com.leo.utilspro.utils.StringUtil;
import com.misatix.mzmanager.R;
import com.misatix.mzmanager.app.emergency.EmergencyBean;
import com.misatix.mzmanager.framwork.base.BaseRcvAdapter;
import com.misatix.mzmanager.framwork.base.BaseRcvViewHolder;

public class EmergencyListAdapter extends BaseRcvAdapter<EmergencyBean, BaseRcvViewHolder> {
    public EmergencyListAdapter() {
        // Rows reuse the item_law_list layout, so convert fills only the tv_item_name and
        // tv_item_date views that layout provides.
        super(R.layout.item_law_list);
    }

    @Override
    protected void convert(BaseRcvViewHolder helper, EmergencyBean item) {
        helper.setText(R.id.tv_item_name, StringUtil.getSafeTxt(item.getName()));
        helper.setText(R.id.tv_item_date, StringUtil.getSafeTxt(item.getCreate_time()));
    }
}

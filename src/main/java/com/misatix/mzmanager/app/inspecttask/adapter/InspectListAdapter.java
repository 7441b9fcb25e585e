/*
 * Binds each inspection to a list row, showing its name and its publish and end dates, each date
 * after a fixed label, with a null name passed through StringUtil.getSafeTxt so it does not reach
 * the view.
 */
package com.misatix.mzmanager.app.inspecttask.adapter;

import com.leo.utilspro.utils.StringUtil;
import com.misatix.mzmanager.R;
import com.misatix.mzmanager.app.inspecttask.bean.InspectListBean;
import com.misatix.mzmanager.framwork.base.BaseRcvAdapter;
import com.misatix.mzmanager.framwork.base.BaseRcvViewHolder;

/**
 * 巡检列表adapter
 */
public class InspectListAdapter extends BaseRcvAdapter<InspectListBean, BaseRcvViewHolder> {

    public InspectListAdapter() {
        super(R.layout.item_inspect_list);
    }

    @Override
    protected void convert(BaseRcvViewHolder helper, InspectListBean item) {

        helper.setText(R.id.tv_item_name, StringUtil.getSafeTxt(item.getName()));
        // The raw time strings from the bean go through StringUtil.getDateLeft before the label is
        // put in front.
        helper.setText(R.id.tv_item_start_date, "发布日期：" + StringUtil.getDateLeft(item.getPublish_time()));
        helper.setText(R.id.tv_item_end_date, "截止日期：" + StringUtil.getDateLeft(item.getEnd_time()));
    }
}

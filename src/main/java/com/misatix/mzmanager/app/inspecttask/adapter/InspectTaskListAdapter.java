/*
 * Binds each sub-task of an inspection to a row labelled with its 1-based position and its name.
 */
package com.misatix.mzmanager.app.inspecttask.adapter;

import com.leo.utilspro.utils.DigitalToChineseUtil;
import com.leo.utilspro.utils.StringUtil;
import com.misatix.mzmanager.R;
import com.misatix.mzmanager.app.inspecttask.bean.InspectTasksBean;
import com.misatix.mzmanager.framwork.base.BaseRcvAdapter;
import com.misatix.mzmanager.framwork.base.BaseRcvViewHolder;

/**
 * 巡检任务列表adapter
 */
public class InspectTaskListAdapter extends BaseRcvAdapter<InspectTasksBean, BaseRcvViewHolder> {

    public InspectTaskListAdapter() {
        super(R.layout.item_inspect_task_list);
    }

    @Override
    protected void convert(BaseRcvViewHolder helper, InspectTasksBean item) {
        // The label number is the item's list index plus one, so the first item passes 1 to
        // int2chineseNum and the third passes 3.
        helper.setText(R.id.tv_item_name, String.format("任务%s：%s", DigitalToChineseUtil.int2chineseNum(getItemPosition(item) + 1), StringUtil.getSafeTxt(item.getName())));
    }
}

/*
 * Binds each key project of an inspection to a row of the item_inspect_project_list layout,
 * showing only its project name, passed through StringUtil.getSafeTxt so a null name does not
 * reach the view.
 */
package com.misatix.mzmanager.app.inspecttask.adapter;

import com.leo.utilspro.utils.StringUtil;
import com.misatix.mzmanager.R;
import com.misatix.mzmanager.app.inspecttask.bean.InspectProjectBean;
import com.misatix.mzmanager.framwork.base.BaseRcvAdapter;
import com.misatix.mzmanager.framwork.base.BaseRcvViewHolder;

public class InspectProjectAdapter extends BaseRcvAdapter<InspectProjectBean, BaseRcvViewHolder> {
    public InspectProjectAdapter() {
        super(R.layout.item_inspect_project_list);
    }

    @Override
    protected void convert(BaseRcvViewHolder helper, InspectProjectBean item) {
        helper.setText(R.id.et_item_left_bottom, StringUtil.getSafeTxt(item.getProject_name()));
    }
}

/*
 * Binds each worker row to its name, work type and team. The work type code becomes a name through
 * a map fetched on the first bind and reused for the adapter's life.
 */
package com.misatix.mzmanager.app.contract.adapter;

import com.leo.utilspro.utils.StringUtil;
import com.misatix.mzmanager.R;
import com.misatix.mzmanager.app.contract.bean.ContractBean;
import com.misatix.mzmanager.framwork.base.BaseRcvAdapter;
import com.misatix.mzmanager.framwork.base.BaseRcvViewHolder;
import com.misatix.mzmanager.utils.WorkTypeUtils;

import java.util.Map;

/**
 * @Description 工人列表adapter：姓名、工种、班组
 */
public class ContractListAdapter extends BaseRcvAdapter<ContractBean, BaseRcvViewHolder> {
    private Map<String, String> workTypeData;

    public ContractListAdapter() {
        super(R.layout.item_contract_list);
    }

    @Override
    protected void convert(BaseRcvViewHolder holder, ContractBean item) {
        // Loaded lazily because getContext is needed; later binds reuse the same map.
        if (workTypeData == null) {
            workTypeData = WorkTypeUtils.getWorkTypeData(getContext());
        }
        // A work type code with no map entry makes the lookup return null, which goes to
        // getSafeTxt together with "-".
        holder.setText(R.id.tv_item_name, StringUtil.getSafeTxt(item.getName()))
                .setText(R.id.tv_item_worktype, "工种：" + StringUtil.getSafeTxt(workTypeData.get(item.getWorkType()), "-"))
                .setText(R.id.tv_item_team, "班组：" + StringUtil.getSafeTxt(item.getTeamName(), "-"));
    }
}

/*
 * Binds question rows in one of two modes fixed at construction: when editing is allowed, a Yes/No
 * radio pair shows the rectification status and changes it in the bean; otherwise the pair is
 * hidden and the status appears as read-only text.
 */
package com.misatix.mzmanager.app.inspecttask.adapter;

import android.view.View;
import android.widget.CompoundButton;

import com.leo.utilspro.utils.DigitalToChineseUtil;
import com.leo.utilspro.utils.StringUtil;
import com.misatix.mzmanager.R;
import com.misatix.mzmanager.app.inspecttask.bean.InspectQuestionBean;
import com.misatix.mzmanager.databinding.ItemInspectQuestionStateListBinding;
import com.misatix.mzmanager.framwork.base.BaseRcvBindingAdapter;
import com.misatix.mzmanager.framwork.base.BaseRcvBindingViewHolder;

/**
 * 巡检任务问题内容，（只显示的adapter）
 */
public class InspectTaskQuestionWithStateAdapter extends BaseRcvBindingAdapter<InspectQuestionBean.QuestionsBean, BaseRcvBindingViewHolder<ItemInspectQuestionStateListBinding>> {

    /**
     * Chosen once in the constructor; the adapter never changes it afterwards.
     */
    private boolean isCanEdit;

    public InspectTaskQuestionWithStateAdapter(boolean isCanEdit) {
        super(R.layout.item_inspect_question_state_list);
        this.isCanEdit = isCanEdit;
    }

    @Override
    protected void convert(BaseRcvBindingViewHolder<ItemInspectQuestionStateListBinding> helper, InspectQuestionBean.QuestionsBean data) {
        ItemInspectQuestionStateListBinding dataBinding = helper.dataBinding;
        int position = getItemPosition(data) + 1;
        dataBinding.tvItemIndex.setText(String.format("问题%s", DigitalToChineseUtil.int2chineseNum(position)));
        dataBinding.tvItemContent.setText(StringUtil.getSafeTxt(data.getQuestion()));

        // A recycled row keeps the previous item's listener, so it goes before the state is set.
        dataBinding.rbItemHandlerYes.setOnCheckedChangeListener(null);
        if (isCanEdit) {
            dataBinding.rgroupHandler.setVisibility(View.VISIBLE);
            // Only the status "1" checks Yes; any other value, null included, checks No.
            if ("1".equals(data.getStatus())) {
                dataBinding.rbItemHandlerYes.setChecked(true);
                dataBinding.rbItemHandlerNo.setChecked(false);
            } else {
                dataBinding.rbItemHandlerYes.setChecked(false);
                dataBinding.rbItemHandlerNo.setChecked(true);
            }
        } else {
            dataBinding.rgroupHandler.setVisibility(View.GONE);
            // Same rule as the editable branch: "1" reads as rectified, anything else as not
            // rectified.
            String handleText = "1".equals(data.getStatus()) ? "已整改" : "未整改";
            dataBinding.tvItemHandlerTitle.setText(String.format("整改情况：%s", handleText));
        }

        // Attached only after the buttons are set, so those setChecked calls don't rewrite the
        // status. Only the Yes button is watched: checking it stores "1" and unchecking it stores
        // "0".
        dataBinding.rbItemHandlerYes.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                data.setStatus(isChecked ? "1" : "0");
            }
        });
    }
}

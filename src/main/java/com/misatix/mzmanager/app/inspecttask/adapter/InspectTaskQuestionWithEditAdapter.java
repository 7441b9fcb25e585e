/*
 * Binds editable question rows: each row shows a numbered label and an edit box whose text changes
 * are written straight back into its QuestionsBean, so the adapter's data list holds the user's
 * edits. Numbering starts after netQuestionCount, so these rows can carry on a count that began
 * somewhere else.
 */
package com.misatix.mzmanager.app.inspecttask.adapter;

import android.text.Editable;
import android.text.TextWatcher;

import com.leo.utilspro.utils.DigitalToChineseUtil;
import com.leo.utilspro.utils.StringUtil;
import com.misatix.mzmanager.R;
import com.misatix.mzmanager.app.inspecttask.bean.InspectQuestionBean;
import com.misatix.mzmanager.databinding.ItemInspectQuestionEditListBinding;
import com.misatix.mzmanager.framwork.base.BaseRcvBindingAdapter;
import com.misatix.mzmanager.framwork.base.BaseRcvBindingViewHolder;

/**
 * 巡检任务问题内容，（可编辑adapter）
 */
public class InspectTaskQuestionWithEditAdapter extends BaseRcvBindingAdapter<InspectQuestionBean.QuestionsBean, BaseRcvBindingViewHolder<ItemInspectQuestionEditListBinding>> {

    /**
     * Offset added to every row's number; 0 means numbering starts at one.
     */
    private int netQuestionCount = 0;

    public InspectTaskQuestionWithEditAdapter() {
        super(R.layout.item_inspect_question_edit_list);
    }

    public void setNetQuestionCount(int netQuestionCount) {
        this.netQuestionCount = netQuestionCount;
        // Every visible label depends on the offset, so all rows are rebound.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseRcvBindingViewHolder<ItemInspectQuestionEditListBinding> helper, InspectQuestionBean.QuestionsBean data) {
        ItemInspectQuestionEditListBinding dataBinding = helper.dataBinding;
        // With netQuestionCount 2, the first item (index 0) gets position 3.
        int position = getItemPosition(data) + 1 + netQuestionCount;

        dataBinding.tvItemIndex.setText(String.format("问题%s", DigitalToChineseUtil.int2chineseNum(position)));

        // 先移除复用时残留的监听，避免setText写入上一条数据
        if (dataBinding.etItemContent.getTag() != null && dataBinding.etItemContent.getTag() instanceof TextWatcher) {
            dataBinding.etItemContent.removeTextChangedListener((TextWatcher) dataBinding.etItemContent.getTag());
        }
        dataBinding.etItemContent.setText(StringUtil.getSafeTxt(data.getQuestion()));
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs on every text change, so the bean always matches the box.
                data.setQuestion(StringUtil.getSafeTxt(editable.toString()));
            }
        };
        // Keeping the watcher in the view's tag is what lets the next bind of this recycled view
        // find and remove it.
        dataBinding.etItemContent.setTag(textWatcher);
        dataBinding.etItemContent.addTextChangedListener(textWatcher);
    }
}

/*
 * Binds each to-do row to item_todo_list and gives every row the same fixed title and a content of
 * one space, whatever the item's own fields hold.
 */
package com.misatix.mzmanager.app.todolist;

import com.misatix.mzmanager.R;
import com.misatix.mzmanager.framwork.base.BaseRcvAdapter;
import com.misatix.mzmanager.framwork.base.BaseRcvViewHolder;
import com.misatix.mzmanager.framwork.customview.ItemWithTitleView;

public class TodoListAdapter extends BaseRcvAdapter<TodoListBean, BaseRcvViewHolder> {


    public TodoListAdapter() {
        super(R.layout.item_todo_list);
    }

    @Override
    protected void convert(BaseRcvViewHolder holder, TodoListBean item) {
        ItemWithTitleView itemView = holder.getView(R.id.it_list);

        itemView.setTitle("您有新的巡查任务待办理，请立即办理");
        itemView.setTextContent(" ");
    }


}

/*
 * Binds each ProjectBean to an item_project_list row, showing only the project name in tv_title.
 * Rows are backed by the list that ProjectListActivity hands over.
 */
package com.misatix.mzmanager.app.project.adapter;

import com.misatix.mzmanager.R;
import com.misatix.mzmanager.app.project.ProjectBean;
import com.misatix.mzmanager.framwork.base.BaseRcvAdapter;
import com.misatix.mzmanager.framwork.base.BaseRcvViewHolder;

public class ProjectListAdapter extends BaseRcvAdapter<ProjectBean, BaseRcvViewHolder> {

    public ProjectListAdapter() {
        super(R.layout.item_project_list);
    }

    @Override
    protected void convert(BaseRcvViewHolder holder, ProjectBean listBean) {
        // Only the name is bound, and the other ProjectBean fields are not used in the row.
        holder.setText(R.id.tv_title,listBean.getProjectName());
    }

}

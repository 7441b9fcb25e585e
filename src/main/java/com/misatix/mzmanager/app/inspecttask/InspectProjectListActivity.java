/*
 * Lists the projects of one inspection record passed in through the intent and lets the user pick
 * one to record questions for. initView reads the record, wires the RecyclerView to listDatas and
 * fills it from the record's projects. An InspectListBean posted on EventBus later replaces the
 * record and refills the same list. Tapping a project opens InspectTaskDetailActivity in
 * add-question mode for that project, while the commit button opens InspectProjectCheckActivity
 * for the whole record.
 */
package com.misatix.mzmanager.app.inspecttask;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.misatix.mzmanager.R;
import com.misatix.mzmanager.app.inspecttask.adapter.InspectProjectAdapter;
import com.misatix.mzmanager.app.inspecttask.bean.InspectListBean;
import com.misatix.mzmanager.app.inspecttask.bean.InspectProjectBean;
import com.misatix.mzmanager.databinding.ActivityInspectProjectListBinding;
import com.misatix.mzmanager.framwork.base.BaseTitleActivity;
import com.misatix.mzmanager.framwork.base.NormalViewModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InspectProjectListActivity extends BaseTitleActivity<NormalViewModel, ActivityInspectProjectListBinding> {
    private InspectProjectAdapter mAdapter;
    private InspectListBean detailBean;
    /**
     * Shared with the adapter through setNewInstance, so showUI refills it in place rather than
     * replacing it; assigning a new list to this field would leave the adapter showing the old
     * one.
     */
    private List<InspectProjectBean> listDatas = new ArrayList<>();

    public static void start(Context context, InspectListBean bean) {
        Intent starter = new Intent(context, InspectProjectListActivity.class);
        starter.putExtra("detailBean", bean);
        context.startActivity(starter);
    }

    @Override
    protected void initView() {
        // The record arrives under the key set in start; if it is absent, showUI does nothing and
        // the list stays empty.
        detailBean = (InspectListBean) getIntent().getSerializableExtra("detailBean");

        // initRcv must run before showUI, which calls notifyDataSetChanged on the adapter initRcv
        // creates.
        initRcv();
        showUI();
        try {
            // Registration is wrapped because EventBus throws if this object is already
            // registered; the matching unregister happens in onDestroy.
            EventBus.getDefault().register(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showUI() {
        if (detailBean == null) return;
        listDatas.clear();
        listDatas.addAll(detailBean.getProjects());
        mAdapter.notifyDataSetChanged();
    }

    private void initRcv() {
        binding.include.recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));// 这里用线性显示 类似于listview
        binding.include.recyclerView.setAdapter(mAdapter = new InspectProjectAdapter());
        mAdapter.setNewInstance(listDatas);
        // Paging is switched off and both listeners are empty, so pulling to refresh triggers no
        // reload.
        binding.include.refreshLayout.setEnableLoadMore(false);
        binding.include.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
            }
        });

        binding.include.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
            }
        });
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // This list is closed, so going back from the detail screen skips it.
                InspectTaskDetailActivity.start(mActivity, InspectTaskDetailActivity.TYPE_ADD_QUESTION, detailBean, mAdapter.getItem(position));
                finish();
            }
        });

    }

    @Override
    protected void setListener() {
        binding.btnCommit.setOnClickListener(view ->
                InspectProjectCheckActivity.start(mActivity, detailBean));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            EventBus.getDefault().unregister(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreData(InspectListBean detailBean) {
        if(detailBean!=null){
            this.detailBean=detailBean;
            showUI();
        }
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_inspect_project_list;
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    protected int getTitleText() {
        return R.string.title_inspect_project_list;
    }
}

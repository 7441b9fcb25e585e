/*
 * Shows a paged, pull-to-refresh list of to-do items, and turns a tap into two requests: one opens
 * the linked inspection task and one marks the to-do as done. The page field is shared by the
 * first load, refresh, load-more and onResume. Each of them sets or moves page before calling
 * getListData, and the success handler reads it to decide whether to clear the list. The adapter
 * is given listDatas itself, and the rest of the class edits that list and then calls
 * notifyDataSetChanged. Another screen can set the static isNeedRefre flag so that the next
 * onResume reloads from page one.
 */
package com.misatix.mzmanager.app.todolist;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.leo.utilspro.utils.StringUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.misatix.mzmanager.R;
import com.misatix.mzmanager.app.inspecttask.InspectTaskDetailActivity;
import com.misatix.mzmanager.app.inspecttask.bean.InspectListBean;
import com.misatix.mzmanager.databinding.CommonRefreshLayoutBinding;
import com.misatix.mzmanager.framwork.base.BaseTitleActivity;
import com.misatix.mzmanager.framwork.base.NormalViewModel;
import com.misatix.mzmanager.framwork.bean.BasePageBean;
import com.misatix.mzmanager.framwork.bean.basebean.Resource;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TodoListActivity extends BaseTitleActivity<NormalViewModel, CommonRefreshLayoutBinding> {

    /**
     * Page numbers start at 1. When page is 1, the next success replaces the list instead of
     * appending to it.
     */
    int page = 1;
    TodoListAdapter mAdapter;
    List<TodoListBean> listDatas = new ArrayList<>();
    /**
     * Because this field is static, every instance shares it, and it keeps its value when the
     * activity is recreated.
     */
    public static boolean isNeedRefre;

    @Override
    protected int getContentViewId() {
        return R.layout.common_refresh_layout;
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, TodoListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void setListener() {
    }

    @Override
    protected void initView() {

        initRcv();

        getListData(true);

    }

    private void getListData(boolean showLoading) {
        mViewModel.getRepository().getTodoList(showLoading,page).observe(this, new Observer<Resource<BasePageBean<TodoListBean>>>() {
            @Override
            public void onChanged(Resource<BasePageBean<TodoListBean>> resource) {
                resource.handler(new OnCallback<BasePageBean<TodoListBean>>() {
                    @Override
                    public void onSuccess(BasePageBean<TodoListBean> data) {

                        if (page == 1)
                            listDatas.clear();

                        if (StringUtil.isNotNull(data.getResults())) {
                            listDatas.removeAll(data.getResults());
                            listDatas.addAll(data.getResults());
                        }
                        mAdapter.notifyDataSetChanged();

                    }

                    @Override
                    public void onFailure(String message) {
                        super.onFailure(message);
                        // A failed load-more gives its page back for the next pull.
                        if (page > 1) page--;
                    }

                    @Override
                    public void onError(Throwable error) {
                        super.onError(error);
                        if (page > 1) page--;
                    }
                }, binding.refreshLayout);
            }
        });
    }

    /**
     * 按关联id获取巡检任务详情并打开详情页
     */
    private void getInspectTasksCheckProjectForId(int id) {
        mViewModel.getRepository().getInspectTasksCheckProjectForId(id).observe(this, new Observer<Resource<InspectListBean>>() {
            @Override
            public void onChanged(Resource<InspectListBean> resource) {
                resource.handler(new OnCallback<InspectListBean>() {
                    @Override
                    public void onSuccess(InspectListBean data) {
                        InspectTaskDetailActivity.start(mActivity,InspectTaskDetailActivity.TYPE_SHOW,data,null);
                    }
                });
            }
        });
    }

    /**
     * 待办设为已完成
     */
    private void setTodoDone(int todoId) {
        mViewModel.getRepository().setTodoDone(todoId).observe(this, new Observer<Resource<HashMap<String,String>>>() {
            @Override
            public void onChanged(Resource<HashMap<String,String>> resource) {
                resource.handler(new OnCallback<HashMap<String,String>>() {
                    @Override
                    public void onSuccess(HashMap<String,String> data) {
                        if (StringUtil.isNotNull(listDatas)){
                            // The loop stops at the first match. This removes one row per id and
                            // avoids going on through a for-each over a list that was just
                            // changed.
                            for (TodoListBean listData : listDatas) {
                                if (listData.getId()==todoId){
                                    listDatas.remove(listData);
                                    mAdapter.notifyDataSetChanged();
                                    break;
                                }
                            }
                        }
                    }
                });
            }
        });
    }

    private void initRcv() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        binding.recyclerView.setAdapter(mAdapter = new TodoListAdapter());
        mAdapter.setEmptyString("暂无待办");
        // getListData and setTodoDone change listDatas directly, so this list has to remain the
        // one the adapter was given.
        mAdapter.setNewInstance(listDatas);

        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Setting page back to 1 makes the success handler clear the old rows. It passes
                // false for showLoading, unlike the first load in initView.
                page = 1;
                getListData(false);
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page moves forward before the request is made. If the request fails, the
                // failure handlers step it back, so the next pull asks for the same page again.
                page++;
                getListData(false);
            }
        });

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Both requests start at once with no order between them, so the to-do is marked
                // done whether or not the inspection detail loads. Any exception while reading the
                // item or starting the requests is swallowed, and the tap then does nothing.
                try {
                    int itemId = mAdapter.getItem(position).getReferId();
                    int todoId = mAdapter.getItem(position).getId();

                    getInspectTasksCheckProjectForId(itemId);

                    setTodoDone(todoId);

                } catch (Exception e) {
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clearing the flag before reloading means one request per flag set, instead of a reload
        // on every later resume.
        if (isNeedRefre) {
            isNeedRefre = false;
            page = 1;
            getListData(false);
        }
    }

    @Override
    protected int getTitleText() {
        return R.string.title_todo_list;
    }

    @Override
    public void onClick(View v) {

    }

}

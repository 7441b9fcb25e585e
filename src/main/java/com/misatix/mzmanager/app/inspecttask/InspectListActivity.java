/*
 * Pages inspection tasks into a pull-to-refresh list and keeps the rows current. The page field is
 * shared by all loads: refresh and onResume reset it to 1, load-more increments it before
 * requesting, and a failed load-more takes it back. Results land in listDatas, which is the
 * adapter's own data list, so each response edits the rows in place and then notifies the adapter.
 * The screen registers with EventBus in initView and unregisters in onDestroy. While registered,
 * an InspectListBean event replaces any row with the same id. Tapping a row opens its detail
 * screen in show mode.
 */
package com.misatix.mzmanager.app.inspecttask;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.leo.utilspro.utils.StringUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.misatix.mzmanager.R;
import com.misatix.mzmanager.app.inspecttask.adapter.InspectListAdapter;
import com.misatix.mzmanager.app.inspecttask.bean.InspectListBean;
import com.misatix.mzmanager.databinding.CommonRefreshLayoutBinding;
import com.misatix.mzmanager.framwork.base.BaseTitleActivity;
import com.misatix.mzmanager.framwork.base.NormalViewModel;
import com.misatix.mzmanager.framwork.base.RepositoryImpl;
import com.misatix.mzmanager.framwork.bean.BasePageBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 巡场任务列表
 */
public class InspectListActivity extends BaseTitleActivity<NormalViewModel, CommonRefreshLayoutBinding> {
    /**
     * The flag is static, so it is shared by every instance; onResume reloads page 1 only when it
     * is true and clears it first, so it acts once per set.
     */
    public static boolean isNeedRefre = false;
    /**
     * This is the 1-based page of the latest request. After two load-mores it is 3, and if that
     * request fails it falls back to 2, so the next pull asks for page 3 again.
     */
    int page = 1;
    /**
     * initRcv hands this same list instance to the adapter, so the clear, removeAll and addAll
     * calls in onSuccess change the displayed rows directly.
     */
    List<InspectListBean> listDatas = new ArrayList<>();
    InspectListAdapter mAdapter;

    /**
     * 跳转
     *
     * @param context
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, InspectListActivity.class);
        context.startActivity(starter);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void initView() {
        initRcv();
        getListData(true);
        // A registration exception is printed and swallowed, so the screen still opens, only
        // without event updates.
        try {
            EventBus.getDefault().register(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void getListData(boolean isShowDialog) {
        mViewModel.getRepository().requestInspectTasksList(isShowDialog, page, RepositoryImpl.DEFAULT_PAGE_SIZE).observe(this,
                resource -> resource.handler(new OnCallback<BasePageBean<InspectListBean>>() {
                    @Override
                    public void onSuccess(BasePageBean<InspectListBean> data) {
                        // Page 1 means a fresh load, so old rows are dropped before the new ones
                        // are added.
                        if (page == 1) {
                            listDatas.clear();
                        }
                        if (StringUtil.isNotNull(data.getResults())) {
                            // Rows that equal incoming ones under the bean's equals are removed
                            // first, so a record repeated across pages appears once, at its new
                            // position at the end.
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
                        // This is the same rollback as onFailure; page 1 stays at 1, so a failed
                        // refresh retries the first page.
                        if (page > 1) page--;
                    }
                }, binding.refreshLayout));
    }

    private void initRcv() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        binding.recyclerView.setAdapter(mAdapter = new InspectListAdapter());
        // setNewInstance keeps this list reference, which ties the adapter's data to listDatas.
        mAdapter.setNewInstance(this.listDatas);
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getListData(false);
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is raised before the request, and onFailure or onError lowers it again.
                page++;
                getListData(false);
            }
        });
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                InspectListBean bean = mAdapter.getItem(position);
                // The task is opened read-only with TYPE_SHOW, and the last argument is left null.
                InspectTaskDetailActivity.start(mActivity, InspectTaskDetailActivity.TYPE_SHOW, bean, null);
            }
        });
    }

    @Override
    protected int getContentViewId() {
        return R.layout.common_refresh_layout;
    }

    @Override
    protected int getTitleText() {
        return R.string.title_inspect_task_list;
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isNeedRefre) {
            isNeedRefre = false;
            page = 1;
            getListData(false);
        }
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
    public void onRefreData(InspectListBean listBean) {
        // The method returns when the event is null or the adapter has no rows.
        if (listBean == null || !StringUtil.isNotNull(mAdapter.getData())) return;
        for (InspectListBean bean : mAdapter.getData()) {
            if (bean.getId() == listBean.getId()) {
                // set replaces the row without changing the list size, so the for-each loop
                // carries on; every row with a matching id is replaced and the adapter is notified
                // for each one.
                mAdapter.getData().set(mAdapter.getData().indexOf(bean), listBean);
                mAdapter.notifyDataSetChanged();
            }
        }
    }

}

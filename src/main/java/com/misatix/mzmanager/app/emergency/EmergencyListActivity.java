/*
 * Lists emergency documents page by page, with pull-to-refresh and load-more, and opens the tapped
 * one in FilePriviewActivity by name and attachment. Refresh and load-more set the shared page
 * field and then call getListData. Its success handler clears listDatas for page 1, or appends to
 * it otherwise, and then notifies the adapter. Failed requests past page 1 step page back so the
 * next pull repeats that page, and a static flag makes onResume reload from page 1 once.
 */
package com.misatix.mzmanager.app.emergency;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.leo.utilspro.utils.StringUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.misatix.mzmanager.R;
import com.misatix.mzmanager.app.emergency.adapter.EmergencyListAdapter;
import com.misatix.mzmanager.databinding.CommonRefreshLayoutBinding;
import com.misatix.mzmanager.framwork.base.BaseTitleActivity;
import com.misatix.mzmanager.framwork.base.NormalViewModel;
import com.misatix.mzmanager.framwork.bean.BasePageBean;
import com.misatix.mzmanager.framwork.filepreview.FilePriviewActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Uses the shared refresh-layout binding, so the list and refresh views sit directly on binding
 * rather than under an include.
 */
public class EmergencyListActivity extends BaseTitleActivity<NormalViewModel, CommonRefreshLayoutBinding> {

    public static void start(Context context) {
        Intent intent = new Intent(context, EmergencyListActivity.class);
        context.startActivity(intent);
    }


    @Override
    protected int getContentViewId() {
        return R.layout.common_refresh_layout;
    }

    @Override
    protected int getTitleText() {
        return R.string.title_emergency_list;
    }

    @Override
    protected void initView() {
        // initRcv runs first because the success handler notifies mAdapter.
        initRcv();
        getListData(true);
    }

    @Override
    protected void setListener() {

    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Page number for the next request; it starts at 1 and is reset there by refresh and onResume.
     */
    int page = 1;
    EmergencyListAdapter mAdapter;
    List<EmergencyBean> listDatas = new ArrayList<>();

    private void getListData(boolean isShowLoading) {
        // Unlike the company list, no search text is sent, only the loading flag and page.
        mViewModel.getRepository().getEmergency_files(isShowLoading, page).observe(this, resource -> {
            resource.handler(new OnCallback<BasePageBean<EmergencyBean>>() {
                @Override
                public void onSuccess(BasePageBean<EmergencyBean> data) {
                    if (page == 1) {
                        listDatas.clear();
                    }
                    if (StringUtil.isNotNull(data.getResults())) {
                        // Drops items equal to incoming ones before appending, so an overlapping
                        // page does not duplicate rows: [X, Y] plus [Y, Z] gives [X, Y, Z].
                        listDatas.removeAll(data.getResults());
                        listDatas.addAll(data.getResults());
                    }
                    // Notifies even on an empty result, so a cleared first page shows the empty
                    // text.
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
                    // Same rollback as onFailure; page never goes below 1.
                    if (page > 1) page--;
                }
            }, binding.refreshLayout);
        });
    }

    private void initRcv() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        binding.recyclerView.setAdapter(mAdapter = new EmergencyListAdapter());
        mAdapter.setEmptyString("暂无内容");
        // listDatas is given to the adapter, so onSuccess edits it in place and notifies rather
        // than passing a new list.
        mAdapter.setNewInstance(listDatas);
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getListData(false);
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request; a failure undoes it.
                page++;
                getListData(false);
            }
        });
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // position indexes the adapter's data, the same rows the list shows.
                EmergencyBean bean = mAdapter.getData().get(position);
                FilePriviewActivity.start(mActivity, bean.getName(), bean.getAttach());
            }
        });
    }

    /**
     * Static, so it is shared across instances; setting it true triggers one page-1 reload on the
     * next onResume.
     */
    public static boolean isNeedRefre = false;

    @Override
    protected void onResume() {
        super.onResume();
        if (isNeedRefre) {
            // Reset first so that only one reload happens each time the flag is set.
            isNeedRefre = false;
            page = 1;
            getListData(false);
        }
    }

}

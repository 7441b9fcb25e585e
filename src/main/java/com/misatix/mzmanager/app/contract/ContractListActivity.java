/*
 * Shows a paged, searchable list of contract workers and opens ContractDetailActivity for a tapped
 * row. Every load goes through getListData, which requests the current page with the search text;
 * page 1 replaces the list and later pages append to it. Pull-to-refresh, a new search and a
 * return with the static isNeedRefre flag set all reset to page 1. Load-more advances the page and
 * rolls it back if the request fails.
 */
package com.misatix.mzmanager.app.contract;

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
import com.misatix.mzmanager.app.contract.adapter.ContractListAdapter;
import com.misatix.mzmanager.app.contract.bean.ContractBean;
import com.misatix.mzmanager.databinding.ActivityContractListBinding;
import com.misatix.mzmanager.framwork.base.BaseTitleActivity;
import com.misatix.mzmanager.framwork.base.NormalViewModel;
import com.misatix.mzmanager.framwork.bean.BasePageBean;
import com.misatix.mzmanager.framwork.bean.basebean.Resource;
import com.misatix.mzmanager.framwork.customview.CustomSearchView;

import java.util.ArrayList;
import java.util.List;

public class ContractListActivity extends BaseTitleActivity<NormalViewModel, ActivityContractListBinding> {

    /**
     * One-based page of the next request. The listeners change it before calling getListData,
     * which reads it both to make the request and to decide whether to clear the list.
     */
    int page = 1;
    List<ContractBean> listDatas = new ArrayList<>();
    ContractListAdapter mAdapter;
    /**
     * Set by ContractChangeHeadActivity after a photo upload and cleared in onResume, so the list
     * reloads once when the user comes back.
     */
    public static boolean isNeedRefre = false;

    public static void start(Context context) {
        Intent starter = new Intent(context, ContractListActivity.class);
        context.startActivity(starter);
    }


    @Override
    protected void initView() {
        initRcv();
        // Only this first load passes true for showDialog; searches, refreshes, load-more and
        // resume reloads pass false.
        getListData(true);
        binding.searchview.setOnTextListener(new CustomSearchView.OnTextListener() {
            @Override
            public void onText(String inputText) {
                page = 1;
                getListData(false);
            }
        });
    }

    private void getListData(boolean showDialog) {
        mViewModel.getRepository().requestContractList(showDialog, page, binding.searchview.getInputText(),null).observe(this, resource -> resource.handler(new OnCallback<BasePageBean<ContractBean>>() {
            @Override
            public void onSuccess(BasePageBean<ContractBean> data) {
                if (page == 1) {
                    listDatas.clear();
                }
                if (StringUtil.isNotNull(data.getResults())) {
                    // Removing first and then adding drops equal items already held, so
                    // overlapping pages leave no duplicates; for example, a list of A, B with
                    // results B, C ends as A, B, C.
                    listDatas.removeAll(data.getResults());
                    listDatas.addAll(data.getResults());
                }
                // listDatas is the list handed to the adapter by setNewInstance in initRcv, so
                // editing it in place and notifying redraws the rows.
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
                // Same page rollback as onFailure, for a request that ended in an error rather
                // than a failure message.
                if (page > 1) page--;
            }

        }, binding.include.refreshLayout));
    }

    private void initRcv() {
        binding.include.recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        binding.include.recyclerView.setAdapter(mAdapter = new ContractListAdapter());
        // Text shown while the list is empty, asking the user to bring workers on site first.
        mAdapter.setEmptyString("暂无工人，请先人员进场。");
        mAdapter.setNewInstance(listDatas);
        binding.include.refreshLayout.setEnableLoadMore(true);
        binding.include.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getListData(false);
            }
        });
        binding.include.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                getListData(false);
            }
        });

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                ContractDetailActivity.start(mActivity, mAdapter.getItem(position));
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        if(isNeedRefre){
            isNeedRefre = false;
            page = 1;
            getListData(false);
        }
    }

    @Override
    protected void setListener() {

    }


    @Override
    protected int getContentViewId() {
        return R.layout.activity_contract_list;
    }

    @Override
    protected int getTitleText() {
        return R.string.title_contract_list;
    }

    @Override
    public void onClick(View v) {

    }
}

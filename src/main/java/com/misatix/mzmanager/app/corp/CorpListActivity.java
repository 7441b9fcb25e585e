/*
 * Lists companies page by page, with pull-to-refresh, load-more and a search box, and opens
 * CorpDetailActivity when a row is tapped. All three triggers share the page field and listDatas.
 * Each one sets page, either back to 1 or one higher, and then calls getListData. getListData
 * reads the current page and search text, and on success it replaces or extends listDatas before
 * notifying the adapter. A failed load-more steps page back so the same page is asked for again,
 * and a static flag lets the screen reload page 1 when it resumes.
 */
package com.misatix.mzmanager.app.corp;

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
import com.misatix.mzmanager.app.corp.adapter.CorpListAdapter;
import com.misatix.mzmanager.databinding.ActivityCorpListBinding;
import com.misatix.mzmanager.framwork.base.BaseTitleActivity;
import com.misatix.mzmanager.framwork.base.NormalViewModel;
import com.misatix.mzmanager.framwork.bean.BasePageBean;
import com.misatix.mzmanager.framwork.customview.CustomSearchView;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 企业列表
 */
public class CorpListActivity extends BaseTitleActivity<NormalViewModel, ActivityCorpListBinding> {

    public static void start(Context context) {
        Intent intent = new Intent(context, CorpListActivity.class);
        context.startActivity(intent);
    }


    @Override
    protected int getContentViewId() {
        return R.layout.activity_corp_list;
    }

    @Override
    protected int getTitleText() {
        return R.string.title_corp_list;
    }

    @Override
    protected void initView() {
        // The adapter must exist before the first request, because onSuccess calls
        // mAdapter.notifyDataSetChanged.
        initRcv();
        getListData(true);
        binding.searchview.setOnTextListener(new CustomSearchView.OnTextListener() {
            @Override
            public void onText(String s) {
                // A new search restarts from page 1, so onSuccess clears the old results.
                page = 1;
                getListData(false);
            }
        });
    }

    @Override
    protected void setListener() {

    }

    @Override
    public void onClick(View v) {

    }

    /**
     * The page the next request asks for; it changes just before getListData is called, or when a
     * failed request rolls it back.
     */
    int page = 1;
    CorpListAdapter mAdapter;
    /**
     * Handed to the adapter through setNewInstance, so rows change by editing this list and then
     * notifying.
     */
    List<CorpBean> listDatas = new ArrayList<>();

    private void getListData(boolean isShowLoading) {
        // The search text is read at request time, so refresh and load-more keep the current
        // filter.
        mViewModel.getRepository().getCorps(isShowLoading, page, binding.searchview.getInputText()).observe(this, resource -> {
            resource.handler(new OnCallback<BasePageBean<CorpBean>>() {
                @Override
                public void onSuccess(BasePageBean<CorpBean> data) {
                    if (page == 1) {
                        listDatas.clear();
                    }
                    if (StringUtil.isNotNull(data.getResults())) {
                        // Removing equal items before adding keeps a company from appearing twice
                        // when pages overlap: [A, B] plus a page of [B, C] becomes [A] and then
                        // [A, B, C]. Equality is CorpBean's equals.
                        listDatas.removeAll(data.getResults());
                        listDatas.addAll(data.getResults());
                    }
                    // Called even when the page has no results, so a cleared first page shows the
                    // empty text.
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
                    // Same rollback as onFailure; page 1 is never decremented, so page stays at
                    // least 1.
                    if (page > 1) page--;
                }
            }, binding.include.refreshLayout);
        });
    }

    private void initRcv() {
        binding.include.recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        binding.include.recyclerView.setAdapter(mAdapter = new CorpListAdapter());
        mAdapter.setEmptyString("暂无企业");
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
                // Incremented before the request; onFailure and onError undo it.
                page++;
                getListData(false);
            }
        });
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                CorpDetailActivity.start(mActivity, mAdapter.getItem(position));
            }
        });
    }

    /**
     * Static, so it is shared by every instance; setting it true makes the next onResume reload
     * from page 1 once.
     */
    public static boolean isNeedRefre = false;

    @Override
    protected void onResume() {
        super.onResume();
        if (isNeedRefre) {
            // Cleared before reloading so that later resumes do not reload again.
            isNeedRefre = false;
            page = 1;
            getListData(false);
        }
    }

}

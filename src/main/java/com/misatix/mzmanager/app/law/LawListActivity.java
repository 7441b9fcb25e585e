/*
 * Shows a paged list of law and regulation documents loaded from the repository, with
 * pull-to-refresh and load-more, and opens a tapped entry's attachments in the file preview
 * screen. The page counter is shared state: refresh and onResume reset it to 1, load-more raises
 * it before requesting, and a failed request lowers it again. All results land in listDatas, the
 * same list given to the adapter, so the success handler changes it and then notifies the adapter.
 * A static flag lets the next onResume trigger one reload from the first page.
 */
package com.misatix.mzmanager.app.law;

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
import com.misatix.mzmanager.app.law.adapter.LawListAdapter;
import com.misatix.mzmanager.databinding.CommonRefreshLayoutBinding;
import com.misatix.mzmanager.framwork.base.BaseTitleActivity;
import com.misatix.mzmanager.framwork.base.NormalViewModel;
import com.misatix.mzmanager.framwork.bean.BasePageBean;
import com.misatix.mzmanager.framwork.filepreview.FilePriviewActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 法律法规列表
 */
public class LawListActivity extends BaseTitleActivity<NormalViewModel, CommonRefreshLayoutBinding> {

    /**
     * Public static, so it outlives any single instance; onResume consumes it.
     */
    public static boolean isNeedRefre;
    int page = 1;
    LawListAdapter mAdapter;
    /**
     * Handed to the adapter by setNewInstance, so this list is the adapter's data.
     */
    List<LawBean> listDatas = new ArrayList<>();

    public static void start(Context context) {
        Intent intent = new Intent(context, LawListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getTitleText() {
        return R.string.title_law_list;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.common_refresh_layout;
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void initView() {
        initRcv();
        getListData(true);
    }

    private void getListData(boolean isShowDialog) {
        mViewModel.getRepository().getLaw_infos(isShowDialog, page).observe(this, response -> response.handler(new OnCallback<BasePageBean<LawBean>>() {
            @Override
            public void onSuccess(BasePageBean<LawBean> data) {
                // Page 1 means a first load or a refresh, so old rows are replaced rather than
                // appended to.
                if (page == 1) {
                    listDatas.clear();
                }
                if (StringUtil.isNotNull(data.getResults())) {
                    // Removing entries equal to the incoming ones before appending avoids
                    // duplicates: with [A, B] held and [B, C] returned, the list becomes [A, B,
                    // C]. Equality is whatever LawBean defines.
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
        }, binding.refreshLayout));
    }

    @Override
    public void onClick(View v) {

    }

    private void initRcv() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        binding.recyclerView.setAdapter(mAdapter = new LawListAdapter());
        mAdapter.setEmptyString("暂无内容");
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
                // Incremented before the request; the failure and error callbacks undo this for
                // pages above 1.
                page++;
                getListData(false);
            }
        });

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Reads the shared list by position, so it matches what the row showed.
                LawBean bean = mAdapter.getData().get(position);
                FilePriviewActivity.start(mActivity, bean.getName(), bean.getAttachements());
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isNeedRefre) {
            // Cleared before reloading, so one setting of the flag causes only one reload.
            isNeedRefre = false;
            page = 1;
            getListData(false);
        }

    }

}

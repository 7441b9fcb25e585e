/*
 * Shows a paged, searchable list of projects that either opens a project's detail page or, in
 * select mode, hands the tapped project back to the caller. The page field is shared by every
 * loader: search text changes, pull-to-refresh and the static isNeedRefre flag checked in onResume
 * reset it to 1, load-more increments it, and failed loads of later pages step it back.
 * getListData sends the page and the current search text. Its callback clears listDatas on page 1
 * and merges the results otherwise. The adapter is bound to that same list instance, so
 * notifyDataSetChanged makes changes visible.
 */
package com.misatix.mzmanager.app.project;

import android.app.Activity;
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
import com.misatix.mzmanager.app.project.adapter.ProjectListAdapter;
import com.misatix.mzmanager.databinding.ActivityProjectListBinding;
import com.misatix.mzmanager.framwork.base.BaseTitleActivity;
import com.misatix.mzmanager.framwork.base.NormalViewModel;
import com.misatix.mzmanager.framwork.bean.BasePageBean;
import com.misatix.mzmanager.framwork.customview.CustomSearchView;

import java.util.ArrayList;
import java.util.List;

public class ProjectListActivity extends BaseTitleActivity<NormalViewModel, ActivityProjectListBinding> {
    /**
     * Request code used only when launched in select mode. The caller should check it in
     * onActivityResult and read the "projectBean" extra.
     */
    public static final int REQUEST_SELECT_PROJECT = 153;
    /**
     * Read once from the intent in initView and decides what a row tap does.
     */
    private boolean isSelectMode;
    /**
     * Static, so another screen can set it to true to make this list reload from page 1 on its
     * next resume. onResume clears it before reloading, so each set causes exactly one reload.
     */
    public static boolean isNeedRefre;

    /**
     * One-based page number of the last page requested. Page 1 means the list is replaced rather
     * than extended.
     */
    int page = 1;
    ProjectListAdapter mAdapter;
    /**
     * Handed to the adapter with setNewInstance, so the adapter shows this exact list. Mutating it
     * and then calling notifyDataSetChanged is how the screen is updated.
     */
    List<ProjectBean> listDatas = new ArrayList<>();


    public static void start(Activity activity, boolean isSelectMode) {
        Intent intent = new Intent(activity, ProjectListActivity.class);
        intent.putExtra("isSelectMode", isSelectMode);
        if (isSelectMode) {
            activity.startActivityForResult(intent, REQUEST_SELECT_PROJECT);
        } else {
            activity.startActivity(intent);
        }
    }

    @Override
    protected void initView() {
        // Defaults to false, so a plain launch without the extra opens details on tap.
        isSelectMode = getIntent().getBooleanExtra("isSelectMode", false);
        initRcv();
        //第一次获取数据
        getListData(true);

        binding.searchview.setOnTextListener(new CustomSearchView.OnTextListener() {
            @Override
            public void onText(String text) {
                // A new search text starts over at page 1, so onSuccess clears the old results
                // instead of appending to them.
                page = 1;
                getListData(false);
            }
        });


    }

    private void getListData(boolean isDialog) {
        // The search box text is read on every request, so load-more keeps paging within the
        // current query.
        mViewModel.getRepository().getProjects(isDialog, page, binding.searchview.getInputText())
                .observe(this, resource -> resource.handler(
                        new OnCallback<BasePageBean<ProjectBean>>() {
                            @Override
                            public void onSuccess(BasePageBean<ProjectBean> data) {
                                // page is read when the response arrives, not when it was
                                // requested, so the clear depends on the page value at that
                                // moment.
                                if (page == 1) {
                                    listDatas.clear();
                                }
                                // When results fail this check, nothing is added, but on page 1
                                // the list has already been cleared, so the empty view appears.
                                if (StringUtil.isNotNull(data.getResults())) {
                                    //去重
                                    listDatas.removeAll(data.getResults());
                                    // removeAll followed by addAll moves any item equal to an
                                    // incoming one to its new position instead of duplicating it,
                                    // with equality decided by ProjectBean.equals. For example, if
                                    // the list holds A and B and a page returns B and C, the
                                    // result is A, B, C.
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
                                // Same step-back as onFailure. For example, load-more raises page
                                // from 2 to 3, the call errors, page returns to 2, and the next
                                // load-more asks for 3 again.
                                if (page > 1) page--;
                            }
                        }, binding.include.refreshLayout));
    }

    private void initRcv() {
        binding.include.recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        binding.include.recyclerView.setAdapter(mAdapter = new ProjectListAdapter());
        // Text the adapter shows when the list is empty.
        mAdapter.setEmptyString("暂无项目");
        mAdapter.setNewInstance(listDatas);
        binding.include.refreshLayout.setEnableLoadMore(true);//是否启用上拉加载功能
        binding.include.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh resets to page 1, so the response replaces the list.
                page = 1;
                getListData(false);
            }
        });

        binding.include.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is incremented before the request, and the failure callbacks undo this
                // when the request does not succeed.
                page++;
                getListData(false);
            }
        });

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {


                // In select mode, the tapped bean goes back under "projectBean" with RESULT_OK and
                // the screen closes. Otherwise the detail page opens. Both branches read the same
                // backing list at the tapped position.
                if (isSelectMode) {
                    Intent intent = new Intent();
                    intent.putExtra("projectBean",mAdapter.getData().get(position));
                    setResult(RESULT_OK, intent);
                    finish();
                } else{
                    //进入详情
                ProjectDetailActivity.start(mActivity, mAdapter.getItem(position));
                }

            }
        });
    }





    @Override
    protected void onResume() {
        super.onResume();

        // Checked on every resume, including the first one after initView, so a flag left set at
        // launch adds one extra page-1 load.
        if (isNeedRefre) {
            isNeedRefre=false;
            page = 1;
            getListData(false);
        }
    }

    /********************************************************/

    @Override
    protected int getContentViewId() {
        return R.layout.activity_project_list;
    }

    @Override
    protected void setListener() {

    }


    @Override
    protected int getTitleText() {
        return R.string.title_project_list;
    }

    @Override
    public void onClick(View view) {

    }

}

/*
 * Shows one project's details from a ProjectBean that start() passes as the serializable
 * "detailBean" extra. initView reads that bean back and fills the views from it at once, while a
 * request for the same project by id is in flight. When that request succeeds, the returned bean
 * replaces detailBean and initUi runs again, overwriting every field and re-binding the click
 * handlers. The employer and corp rows open CorpDetailActivity for the matching corp object.
 */
package com.misatix.mzmanager.app.project;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.leo.utilspro.utils.StringUtil;
import com.misatix.mzmanager.R;
import com.misatix.mzmanager.app.corp.CorpDetailActivity;
import com.misatix.mzmanager.databinding.ActivityProjectDetailBinding;
import com.misatix.mzmanager.framwork.base.BaseTitleActivity;
import com.misatix.mzmanager.framwork.base.NormalViewModel;

public class ProjectDetailActivity extends BaseTitleActivity<NormalViewModel, ActivityProjectDetailBinding> {

    /**
     * Starts as the bean from the intent and is swapped for the fetched bean when the detail
     * request succeeds.
     */
    ProjectBean detailBean;

    /**
     * The bean is put under the "detailBean" key that initView reads. initView dereferences it
     * right away for its id, so callers must pass a non-null bean.
     */
    public static void start(Context mContext, ProjectBean bean) {
        Intent intent = new Intent(mContext, ProjectDetailActivity.class);
        intent.putExtra("detailBean", bean);
        mContext.startActivity(intent);
    }

    @Override
    protected void initView() {
        // The detail request is sent before the first initUi call. Its result arrives
        // asynchronously through LiveData, so the passed bean is always shown first.
        detailBean = (ProjectBean) getIntent().getSerializableExtra("detailBean");
        //请求详情接口
        getDetailForId(detailBean.getId());
        //初始化UI
        initUi(detailBean);
    }

    /**
     * Can run twice, first with the passed bean and then with the fetched one; each setter
     * overwrites the previous text and each listener replaces the old one. The employer and corp
     * rows are only written when their object is non-null, so a later bean without a corp keeps
     * the earlier text, while a click still passes the current bean's object.
     */
    final void initUi(final ProjectBean bean) {
        // getSafeTxt substitutes "-" for a missing value, and the same placeholder is used for
        // every row.
        binding.itProjectName.setTextContent(StringUtil.getSafeTxt(bean.getProjectName(), "-"));
        // Lets a long project name wrap over several lines instead of being cut to one.
        binding.itProjectName.getEtContentView().setSingleLine(false);

        if (bean.getEmployerCorp()!=null)
        binding.itEmployerName.setTextContent(StringUtil.getSafeTxt(bean.getEmployerCorp().getCorpName(), "-"));
        if (bean.getCorp()!=null)
        binding.itCorpName.setTextContent(StringUtil.getSafeTxt(bean.getCorp().getCorpName(),"-"));
        binding.itAmount.setTextContent(StringUtil.getSafeTxt(bean.getInvest(), "-"));

        binding.itClass.setTextContent(StringUtil.getSafeTxt(bean.getCategoryToStr(), "-"));

        // Only the text before the first space is shown, so a value with a time part after a space
        // shows just its leading date part. A missing value becomes "-", which split leaves
        // unchanged.
        String startDate = StringUtil.getSafeTxt(bean.getStartDate(), "-").split(" ")[0];
        binding.itStartDate.setTextContent(startDate);
        String planEndDate = StringUtil.getSafeTxt(bean.getPlanFinishDate(), "-").split(" ")[0];
        binding.itPlanEndDate.setTextContent(planEndDate);
        String realEndDate = StringUtil.getSafeTxt(bean.getCompleteDate(), "-").split(" ")[0];
        binding.itRealEndDate.setTextContent(realEndDate);

        binding.itMoneyName.setTextContent(StringUtil.getSafeTxt(bean.getLabourName(), "-"));
        binding.itMoneyPhone.setTextContent(StringUtil.getSafeTxt(bean.getLabourPhone(), "-"));
        binding.itState.setTextContent(StringUtil.getSafeTxt(bean.getProjectStatusToStr(), "-"));
        // Counts go through getSafeTxt like the text fields, so a missing count shows "-".
        binding.itAllTeamCount.setTextContent(StringUtil.getSafeTxt(bean.getTeamCnt(), "-"));
        binding.itAllCount.setTextContent(StringUtil.getSafeTxt(bean.getPresentWorkerCnt(), "-"));

        //点击发包方
        binding.itEmployerName.setOnClickListener(v -> CorpDetailActivity.start(mActivity, bean.getEmployerCorp()));
        //点击项目部
        binding.itCorpName.setOnClickListener(v -> CorpDetailActivity.start(mActivity, bean.getCorp()));

    }


    /**
     * The id is turned into a string by concatenation. Because the observer is tied to this
     * activity's lifecycle, a result arriving after the screen is destroyed is not delivered. Only
     * onSuccess is overridden, so on any other outcome this code leaves the values from the passed
     * bean on screen.
     */
    private void getDetailForId(int id) {
        mViewModel.getRepository().getProjectForId(id + "")
                .observe(this, resource -> resource.handler(new OnCallback<ProjectBean>() {
                    @Override
                    public void onSuccess(ProjectBean data) {
                        // Updating the field first keeps detailBean equal to what is displayed.
                        detailBean=data;
                        initUi(detailBean);
                    }
                }));
    }

    /******************************************************************************************************/

    @Override
    protected int getContentViewId() {
        return R.layout.activity_project_detail;
    }

    /**
     * Nothing to register here, because initUi sets the row click listeners each time it runs.
     */
    @Override
    protected void setListener() {

    }

    @Override
    protected int getTitleText() {
        return R.string.title_project_detail;
    }

    /**
     * Empty, because the clickable rows use their own listeners set in initUi.
     */
    @Override
    public void onClick(View view) {

    }
}

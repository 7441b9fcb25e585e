/*
 * Loads one project by id and fills a read-only summary screen, including the wage account and
 * deposit rows that can open their own detail screens. start passes only the id. initView hands
 * that id to getDetailForId, which observes the repository's LiveData and, on success, stores the
 * result in detailBean and calls initUi. Nested objects such as the corporations, the wage account
 * and the deposit may be null, and each is checked before use.
 */
package com.misatix.mzmanager.app.qrcode;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;

import com.leo.utilspro.utils.StringUtil;
import com.misatix.mzmanager.R;
import com.misatix.mzmanager.app.project.ProjectBean;
import com.misatix.mzmanager.databinding.ActivityQrProjectDetailBinding;
import com.misatix.mzmanager.framwork.base.BaseTitleActivity;
import com.misatix.mzmanager.framwork.base.NormalViewModel;
import com.misatix.mzmanager.framwork.bean.basebean.Resource;

import java.util.LinkedHashMap;

public class QrProjectDetailActivity extends BaseTitleActivity<NormalViewModel, ActivityQrProjectDetailBinding> {

    /**
     * This stays null until the request succeeds, so it must not be read before onSuccess has run.
     */
    ProjectBean detailBean;

    public static void start(Context context, String projectId) {
        Intent starter = new Intent(context, QrProjectDetailActivity.class);
        starter.putExtra("projectId", projectId);
        context.startActivity(starter);
    }

    private LinkedHashMap<String, String> workTypeData;

    @Override
    protected void setListener() {

    }

    @Override
    protected void initView() {

        String projectId = getIntent().getStringExtra("projectId");
        getDetailForId(projectId);

    }

    /**
     * A row whose nested object is absent keeps the text the layout declares. The two state rows
     * are the exception: they are set to "-" explicitly and their right image is hidden.
     */
    final void initUi(ProjectBean detailBean) {
        binding.tvProjectName.setText(StringUtil.getSafeTxt(detailBean.getProjectName(), "-"));

        if (detailBean.getEmployerCorp() != null) {
            binding.itEmployerCorpName.setTextContent(StringUtil.getSafeTxt(detailBean.getEmployerCorp().getCorpName(), "-"));
        }
        if (detailBean.getCorp() != null) {
            binding.itCorpName.setTextContent(StringUtil.getSafeTxt(detailBean.getCorp().getCorpName(), "-"));
        }
        binding.itPresentWorkerCnt.setTextContent(StringUtil.getSafeTxt(detailBean.getPresentWorkerCnt(), "-"));

        //工资账户
        if (detailBean.getWageAccount() != null) {
            binding.itAccState.setTextContent(detailBean.getWageAccount().getStatusToStr());
            // Only an account in status 2 gets a click that opens QrWageDetailActivity with the
            // wage account. Every other status hides the right image, so the row offers nothing to
            // tap.
            if ("2".equals(detailBean.getWageAccount().getStatus())){///枚举{0:未备案，1：备案中，2：已备案，3：备案拒绝，4：解除中，5：解除通过，6：解除未通过 }
                binding.itAccState.setOnClickListener(v -> {
                    QrWageDetailActivity.start(mActivity,detailBean.getWageAccount());
                });
            }else {
                binding.itAccState.setRightImgVisibility(View.GONE);
            }

            // Status 0 also turns the value text red. The null check covers a row whose content
            // view does not exist.
            if ("0".equals(detailBean.getWageAccount().getStatus()) && binding.itAccState.getEtContentView() != null){///枚举{0:未备案，1：备案中，2：已备案，3：备案拒绝，4：解除中，5：解除通过，6：解除未通过 }
                binding.itAccState.getEtContentView().setTextColor(mActivity.getResources().getColor(R.color.red));
            }
        } else {
            binding.itAccState.setTextContent("-");
            binding.itAccState.setRightImgVisibility(View.GONE);
        }

        //保证金
        if (detailBean.getDeposit() != null) {
            binding.itDepositAmountState.setTextContent(detailBean.getDeposit().getStatusToStr());
            // The deposit row uses the same pattern. Status "6" opens QrDepositDetailActivity with
            // the DepositBean, which that screen reads back from its Intent, and every other
            // status hides the right image.
            if ("6".equals(detailBean.getDeposit().getStatus())){
                binding.itDepositAmountState.setOnClickListener(v -> {
                    QrDepositDetailActivity.start(mActivity,detailBean.getDeposit());
                });
            }else {
                binding.itDepositAmountState.setRightImgVisibility(View.GONE);
            }

            // Status "4" turns the deposit value text red.
            if ("4".equals(detailBean.getDeposit().getStatus()) && binding.itAccState.getEtContentView() != null){
                binding.itDepositAmountState.getEtContentView().setTextColor(mActivity.getResources().getColor(R.color.red));
            }

        } else {
            binding.itDepositAmountState.setTextContent("-");
            binding.itDepositAmountState.setRightImgVisibility(View.GONE);
        }

        binding.itLabourName.setTextContent(StringUtil.getSafeTxt(detailBean.getLabourName(), "-"));
        binding.itLabourPhone.setTextContent(StringUtil.getSafeTxt(detailBean.getLabourPhone(), "-"));
        binding.itDutyName.setTextContent(StringUtil.getSafeTxt(detailBean.getPrincipalName(), "-"));
    }


    /**
     * The observer is bound to this activity's lifecycle, so results are not delivered after the
     * activity is destroyed. Only onSuccess is overridden, which leaves failures to OnCallback's
     * own handling.
     */
    private void getDetailForId(String projectId) {
        mViewModel.getRepository().getProjectForId(projectId).observe(this, new Observer<Resource<ProjectBean>>() {
            @Override
            public void onChanged(Resource<ProjectBean> resource) {
                resource.handler(new OnCallback<ProjectBean>() {
                    @Override
                    public void onSuccess(ProjectBean data) {
                        detailBean = data;
                        initUi(detailBean);
                    }
                });
            }
        });
    }

    @Override

    protected int getContentViewId() {
        return R.layout.activity_qr_project_detail;
    }

    @Override
    protected int getTitleText() {
        return R.string.title_scan_project;
    }

    @Override
    public void onClick(View v) {

    }

}

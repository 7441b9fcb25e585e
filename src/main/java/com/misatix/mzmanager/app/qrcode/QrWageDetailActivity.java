/*
 * Read-only detail screen for a wage account passed through the intent under the key detailBean.
 * initView reads the account back and closes with a toast when it is missing. Otherwise it fills
 * seven rows, each through getSafeTxt with "-" as its second argument.
 */
package com.misatix.mzmanager.app.qrcode;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.leo.utilspro.utils.StringUtil;
import com.leo.utilspro.utils.ToastUtils;
import com.misatix.mzmanager.R;
import com.misatix.mzmanager.app.qrcode.bean.WageBean;
import com.misatix.mzmanager.databinding.ActivityQrWageDetailBinding;
import com.misatix.mzmanager.framwork.base.BaseTitleActivity;
import com.misatix.mzmanager.framwork.base.NormalViewModel;

/**
 * 工资专户详情，数据由上个页面整体传入
 */
public class QrWageDetailActivity extends BaseTitleActivity<NormalViewModel, ActivityQrWageDetailBinding> {

    private WageBean detailBean;

    public static void start(Context context, WageBean detailBean) {
        Intent starter = new Intent(context, QrWageDetailActivity.class);
        // Sent as a Serializable extra, read back with getSerializableExtra; the key must match
        // the one used in initView.
        starter.putExtra("detailBean", detailBean);
        context.startActivity(starter);
    }

    @Override
    protected void initView() {
        detailBean = (WageBean) getIntent().getSerializableExtra("detailBean");
        // A missing extra ends the screen before any row is filled, and the return keeps the rest
        // of initView from running on a finishing activity.
        if (detailBean == null) {
            ToastUtils.showToast("暂无数据");
            finish();
            return;
        }
        // getStatusToStr 不接受空状态
        binding.itAccState.setTextContent(StringUtil.getSafeTxt(detailBean.getStatus() == null ? null : detailBean.getStatusToStr(), "-"));
        binding.itWageAcc.setTextContent(StringUtil.getSafeTxt(detailBean.getAccNo(), "-"));
        binding.itWageName.setTextContent(StringUtil.getSafeTxt(detailBean.getAccName(), "-"));
        binding.itWageBankName.setTextContent(StringUtil.getSafeTxt(detailBean.getBankName(), "-"));
        binding.itBranchName.setTextContent(StringUtil.getSafeTxt(detailBean.getBranchName(), "-"));
        // The applicant rows read getApplicant2 and getApplicantPhone2.
        binding.itApplicantName.setTextContent(StringUtil.getSafeTxt(detailBean.getApplicant2(), "-"));
        binding.itApplicantPhone.setTextContent(StringUtil.getSafeTxt(detailBean.getApplicantPhone2(), "-"));
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_qr_wage_detail;
    }

    @Override
    protected int getTitleText() {
        return R.string.title_qr_wage_detail;
    }

    @Override
    public void onClick(View v) {

    }
}

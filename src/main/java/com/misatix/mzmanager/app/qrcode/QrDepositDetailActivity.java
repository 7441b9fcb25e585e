/*
 * Shows one deposit record handed over by the caller as a read-only detail screen. start puts the
 * DepositBean into the launching Intent as a Serializable extra under "detailBean", and initView
 * reads it back under the same key, so the two keys must stay the same. Each field is copied into
 * its row: text fields fall back to "-" when empty, and amounts go through StringUtil.retainZreo.
 */
package com.misatix.mzmanager.app.qrcode;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.leo.utilspro.utils.StringUtil;
import com.leo.utilspro.utils.ToastUtils;
import com.misatix.mzmanager.R;
import com.misatix.mzmanager.app.qrcode.bean.DepositBean;
import com.misatix.mzmanager.databinding.ActivityQrDepositDetailBinding;
import com.misatix.mzmanager.framwork.base.BaseTitleActivity;
import com.misatix.mzmanager.framwork.base.NormalViewModel;

public class QrDepositDetailActivity extends BaseTitleActivity<NormalViewModel, ActivityQrDepositDetailBinding> {

    private DepositBean detailBean;

    public static void start(Context context,DepositBean detailBean) {
        Intent starter = new Intent(context, QrDepositDetailActivity.class);
        starter.putExtra("detailBean", detailBean);
        context.startActivity(starter);
    }


    @Override
    protected void initView() {

        // A missing or wrong-typed extra leaves nothing to show, so the screen toasts and finishes
        // before it touches any binding row.
        detailBean = (DepositBean) getIntent().getSerializableExtra("detailBean");
        if (detailBean==null){
            ToastUtils.showToast("暂无数据");
            finish();
            return;
        }
        binding.itDepositType.setTextContent(StringUtil.getSafeTxt(detailBean.getTypeStr(),"-"));
        binding.itDepositAllAmount.setTextContent(StringUtil.retainZreo(detailBean.getContractAmount()));
        // The percent sign is added after retainZreo has formatted the number, so it is never part
        // of the value that is passed to the formatter.
        binding.itDepositRate.setTextContent(StringUtil.retainZreo(detailBean.getPercent())+"%");
        binding.itDepositRealAmount.setTextContent(StringUtil.retainZreo(detailBean.getAmount()));

        binding.itWageAcc.setTextContent(StringUtil.getSafeTxt(detailBean.getAccNo(),"-"));
        binding.itWageName.setTextContent(StringUtil.getSafeTxt(detailBean.getAccName(),"-"));
        binding.itWageBankName.setTextContent(StringUtil.getSafeTxt(detailBean.getBankName(),"-"));
        binding.itBranchName.setTextContent(StringUtil.getSafeTxt(detailBean.getBranchName(),"-"));
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_qr_deposit_detail;
    }

    @Override
    protected int getTitleText() {
        return R.string.title_scan_deposit;
    }

    @Override
    public void onClick(View v) {

    }

}

/*
 * Shows one company's registration details. The list screen passes a CorpBean through start, and
 * initView renders it at once. It then fetches the full record by id and renders again when that
 * record arrives. initUI is the only code that writes the fields, so the intent copy and the
 * fetched copy go through the same path, and detailBean holds whichever copy was shown last. Text
 * fields fall back to "-", and tapping the business-licence image opens a preview.
 */
package com.misatix.mzmanager.app.corp;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.leo.utilspro.utils.GlideUtils;
import com.leo.utilspro.utils.StringUtil;
import com.misatix.mzmanager.R;
import com.misatix.mzmanager.databinding.ActivityCorpDetailBinding;
import com.misatix.mzmanager.framwork.base.BaseTitleActivity;
import com.misatix.mzmanager.framwork.base.NormalViewModel;
import com.misatix.mzmanager.framwork.customview.iosdialog.DialogUtil;
import com.misatix.mzmanager.utils.BizTypeUtils;

import java.util.LinkedHashMap;

public class CorpDetailActivity extends BaseTitleActivity<NormalViewModel, ActivityCorpDetailBinding> {

    /**
     * The extra key "detailBean" must match the one read in initView.
     */
    public static void start(Context context, CorpBean corpBean) {
        Intent intent = new Intent(context, CorpDetailActivity.class);
        intent.putExtra("detailBean", corpBean);
        context.startActivity(intent);
    }

    CorpBean detailBean;
    private LinkedHashMap<String, String> bizTypeData;


    @Override
    protected int getContentViewId() {
        return R.layout.activity_corp_detail;
    }

    @Override
    protected int getTitleText() {
        return R.string.title_corp_detail;
    }

    @Override
    protected void initView() {
        initEventBus();
        // Loaded before initUI, which looks up the property label in this map; a corp type with no
        // entry gives null.
        bizTypeData = BizTypeUtils.getBizTypeData(mActivity);
        // Callers must use start with a non-null bean, since getId is called on it two lines
        // below.
        detailBean = (CorpBean) getIntent().getSerializableExtra("detailBean");
        initUI();
        // The id comes from the intent copy, which stays on screen until the fetch succeeds.
        getDetailData(detailBean.getId());
    }

    @Override
    protected void setListener() {

    }

    @Override
    public void onClick(View v) {

    }


    final void initUI() {
        // Each call overwrites every field, so it can run again after the fetch without clearing
        // anything first.
        binding.itCorpType.setTextContent(detailBean.getSubCorpTypesToStr(mActivity));
        binding.itCorpProperty.setTextContent(bizTypeData.get(detailBean.getCorpType()));
        binding.itNo.setTextContent(StringUtil.getSafeTxt(detailBean.getCorpCode(), "-"));
        binding.itCorpName.setTextContent(StringUtil.getSafeTxt(detailBean.getCorpName(), "-"));
        binding.itRegArea.setTextContent(StringUtil.getSafeTxt(detailBean.getAreaFullName(), "-"));
        binding.itRegAddress.setTextContent(StringUtil.getSafeTxt(detailBean.getAddress(), "-"));
        binding.itRegCapital.setTextContent(StringUtil.getSafeTxt(detailBean.getRegCapital(), "-"));
        binding.itLegalName.setTextContent(StringUtil.getSafeTxt(detailBean.getLegalMan(), "-"));
        binding.itLegalPhone.setTextContent(StringUtil.getSafeTxt(detailBean.getLegalManPhone(), "-"));
        binding.itLinkMan.setTextContent(StringUtil.getSafeTxt(detailBean.getLinkMan(), "-"));
        binding.itLinkTel.setTextContent(StringUtil.getSafeTxt(detailBean.getLinkTel(), "-"));
        //营业执照
        GlideUtils.loadUrl(mContext, detailBean.getCorpBizAttach(), binding.ivCropBiz, R.drawable.no_banner, R.drawable.no_banner);
        // The listener reads detailBean at tap time, so after the fetch it previews the refreshed
        // attachment; each initUI call replaces the previous listener.
        binding.ivCropBiz.setOnClickListener(v -> {
            if (detailBean != null) {
                DialogUtil.showImagePreview(mActivity, binding.ivCropBiz, detailBean.getCorpBizAttach());
            }
        });
    }

    private void getDetailData(int id) {
        mViewModel.getRepository().getCorpDetail(id).observe(this, resource -> {
            resource.handler(new OnCallback<CorpBean>() {
                @Override
                public void onSuccess(CorpBean data) {
                    // A null payload leaves the intent copy displayed.
                    if (data != null) {
                        detailBean = data;
                        initUI();
                    }
                }
            });
        });
    }
}

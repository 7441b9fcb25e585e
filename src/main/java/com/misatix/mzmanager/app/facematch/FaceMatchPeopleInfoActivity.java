/*
 * Looks up a worker by identity number and shows their photo, name, project and work type. The
 * EnterInfoBean built by FaceCameraActivity arrives under "idCardEntity", and a missing bean or
 * missing number closes the screen with a toast. Otherwise a contract-list request filtered by
 * that number runs, and the first contract in the results fills the views.
 */
package com.misatix.mzmanager.app.facematch;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.leo.utilspro.utils.GlideUtils;
import com.leo.utilspro.utils.StringUtil;
import com.leo.utilspro.utils.ToastUtils;
import com.misatix.mzmanager.R;
import com.misatix.mzmanager.app.contract.bean.ContractBean;
import com.misatix.mzmanager.app.facematch.model.EnterInfoBean;
import com.misatix.mzmanager.databinding.ActivityFaceMatchPeopleInfoBinding;
import com.misatix.mzmanager.framwork.base.BaseTitleActivity;
import com.misatix.mzmanager.framwork.base.NormalViewModel;
import com.misatix.mzmanager.framwork.bean.BasePageBean;
import com.misatix.mzmanager.utils.WorkTypeUtils;

import java.util.LinkedHashMap;

public class FaceMatchPeopleInfoActivity extends BaseTitleActivity<NormalViewModel, ActivityFaceMatchPeopleInfoBinding> {
    private EnterInfoBean idCardEntity;
    /**
     * Lookup table loaded when a contract is shown, mapping a contract's work type value to the
     * text displayed for it.
     */
    private LinkedHashMap<String,String> workTypeData;
    public static void start(Context context, EnterInfoBean enterInfoBean) {
        Intent intent = new Intent(context, FaceMatchPeopleInfoActivity.class);
        // The bean is read back with getSerializableExtra under the same key, so it has to travel
        // as a Serializable extra.
        intent.putExtra("idCardEntity", enterInfoBean);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_face_match_people_info;
    }

    @Override
    protected void initView() {
        idCardEntity = (EnterInfoBean) getIntent().getSerializableExtra("idCardEntity");
        if (idCardEntity == null){
            ToastUtils.showToast("身份证信息获取失败,请返回重试!");
            finish();
            return;
        }
        if (idCardEntity.getIdCardNumber()!=null){
            getInfoForIdNum(idCardEntity.getIdCardNumber());
        }else{
            ToastUtils.showToast("身份证号码获取失败,请返回重试");
            // No return is needed here, because nothing in initView follows the else branch.
            finish();
        }
    }

    private void getInfoForIdNum(String idNum){
        mViewModel.getRepository().requestContractList(true,1,null,idNum)
                .observe(this,resource -> resource.handler(new OnCallback<BasePageBean<ContractBean>>(){
                    @Override
                    public void onSuccess(BasePageBean<ContractBean> data) {
                        // Only the first contract found for the number is shown. An empty result
                        // leaves the views unfilled and just shows a toast.
                        if (StringUtil.isNotNull(data.getResults())){
                            initCardInfoToUI(data.getResults().get(0));
                        }else {
                            ToastUtils.showToast("未找到该人员");
                        }
                    }
                }));
    }

    final void initCardInfoToUI(ContractBean contractBean){
        if (contractBean!=null){
            GlideUtils.loadUrl(mActivity,contractBean.getPhoto(),binding.ivPhoto,R.mipmap.no_user_face_default);
             // The table is rebuilt each time a contract is displayed, just before it is used for
             // the work type label.
             workTypeData = WorkTypeUtils.getWorkTypeData(getContext());
            binding.itInfoName.setTextContent(StringUtil.getString(contractBean.getName()));
            binding.itInfoProject.setTextContent(StringUtil.getString(contractBean.getProjectName()));
            // The label is looked up by the contract's work type value, so it shows only what the
            // table holds for that key.
            binding.itInfoWorktype.setTextContent(workTypeData.get(contractBean.getWorkType()));
        }

    }

    @Override
    protected void setListener() {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected int getTitleText() {
        return R.string.title_face_match_info;
    }
}

/*
 * Shows one contract worker's details from a ContractBean passed in the intent. From here the user
 * can view the photo full size or go to ContractChangeHeadActivity to replace it. Camera
 * permission is requested on creation, and the screen closes if it is refused. A type 2 EventBus
 * message carrying a String, as posted after a successful upload, stores the new photo on the bean
 * and runs initView again to redraw the fields.
 */
package com.misatix.mzmanager.app.contract;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.leo.utilspro.utils.GlideUtils;
import com.leo.utilspro.utils.StringUtil;
import com.leo.utilspro.utils.ToastUtils;
import com.lxj.xpopup.util.PermissionConstants;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.misatix.mzmanager.R;
import com.misatix.mzmanager.app.contract.bean.ContractBean;
import com.misatix.mzmanager.databinding.ActivityContractDetailBinding;
import com.misatix.mzmanager.framwork.base.BaseTitleActivity;
import com.misatix.mzmanager.framwork.base.NormalViewModel;
import com.misatix.mzmanager.framwork.bean.basebean.EventBusCommonBean;
import com.misatix.mzmanager.framwork.customview.iosdialog.DialogUtil;
import com.misatix.mzmanager.utils.WorkTypeUtils;

import java.util.LinkedHashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ContractDetailActivity extends BaseTitleActivity<NormalViewModel, ActivityContractDetailBinding> {


    private ContractBean detailBean;
    private LinkedHashMap<String, String> workTypeData;

    public static void start(Context context, ContractBean bean) {
        Intent starter = new Intent(context, ContractDetailActivity.class);
        starter.putExtra("contractBean", bean);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RxPermissions permissions = new RxPermissions(this);
        // Requested here because the change-photo screen reached from this one uses the camera; a
        // refusal closes this screen and shows a toast asking for the permission.
        permissions.request(PermissionConstants.getPermissions(PermissionConstants.CAMERA)).subscribe(agree -> {
            if(!agree){
                finish();
                ToastUtils.showToast("请开启相机相关权限后再试!");
            }
        });
    }

    @Override
    protected void initView() {
        initEventBus();
        // Maps work type codes to display names; a code absent from the map gives null to
        // itWorktype.
        workTypeData = WorkTypeUtils.getWorkTypeData(getContext());
        detailBean = (ContractBean) getIntent().getSerializableExtra("contractBean");
        binding.itName.setTextContent(StringUtil.getSafeTxt(detailBean.getName(), "-"));
        // Only the code "1" shows the manager label; any other value, null included, shows the
        // building worker label. Sex below follows the same rule, with "1" as male.
        binding.itPersonType.setTextContent("1".equals(detailBean.getWorkRole()) ? "管理人员" : "建筑工人");
        binding.itTeam.setTextContent(StringUtil.getSafeTxt(detailBean.getTeamName(), "-"));
        binding.itWorktype.setTextContent(workTypeData.get(detailBean.getWorkType()));
        // Keeps the text before the first space, dropping a time part; a missing value becomes
        // "-", which has no space and passes through whole.
        String entryTime = StringUtil.getSafeTxt(detailBean.getEntryTime(), "-").split(" ")[0];
        String exitTime = StringUtil.getSafeTxt(detailBean.getExitTime(), "-").split(" ")[0];
        binding.itInDate.setTextContent(entryTime);
        binding.itOutDate.setTextContent(exitTime);

        GlideUtils.loadUrl(mContext,detailBean.getPhoto(),binding.ivCotractDetailPhoto, R.mipmap.no_user_face_default,R.mipmap.no_user_face_default);
        binding.itCardnum.setTextContent(StringUtil.getSafeTxt(detailBean.getIdCardNumber(), "-"));
        binding.itSex.setTextContent("1".equals(detailBean.getSex()) ? "男" : "女");
        binding.itAge.setTextContent(StringUtil.getSafeTxt(detailBean.getAge(), "-"));

        binding.itSubCorp.setTextContent(StringUtil.getSafeTxt(detailBean.getCorpName(), "-"));
        binding.itSubProject.setTextContent(StringUtil.getSafeTxt(detailBean.getProjectName(), "-"));

    }

    @Override
    protected void setListener() {

        binding.tvCotractDetailChangePhoto.setOnClickListener(v -> {
            // The bean's realinfo value is passed as the id that the photo upload is keyed on.
            ContractChangeHeadActivity.start(mActivity,detailBean.getRealinfo());
        });
        binding.ivCotractDetailPhoto.setOnClickListener(v -> {
            if(detailBean!=null){
                DialogUtil.showImagePreview(mActivity, binding.ivCotractDetailPhoto,detailBean.getPhoto());
            }
        });
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefrePhoto(EventBusCommonBean eventBus) {
        // Type 2 is the code ContractChangeHeadActivity posts after a successful photo upload;
        // other types and non-String values are ignored.
        if(eventBus.getType()==2){
            if(eventBus.getValue() instanceof String){
                detailBean.setPhoto((String) eventBus.getValue());
                initView();
            }
        }
    }
    @Override
    protected int getContentViewId() {
        return R.layout.activity_contract_detail;
    }

    @Override
    protected int getTitleText() {
        return R.string.title_contract_detail;
    }

    @Override
    public void onClick(View v) {

    }
}

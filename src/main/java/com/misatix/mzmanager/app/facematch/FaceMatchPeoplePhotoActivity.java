/*
 * Shows up to three identity records as face cards and opens a detail screen for the one tapped.
 * start puts the list into the intent as a Serializable extra under "beanList", and initView reads
 * it back under the same key. If StringUtil.isNull flags the list, the screen closes with a toast.
 * One record fills the single top card, two records fill the two bottom cards, and any other count
 * fills all three cards. Each card's click is routed to onClick, which opens
 * FaceMatchPeopleInfoActivity with the record that card returns from getInfoBean.
 */
package com.misatix.mzmanager.app.facematch;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.leo.utilspro.utils.StringUtil;
import com.leo.utilspro.utils.ToastUtils;
import com.misatix.mzmanager.R;
import com.misatix.mzmanager.app.facematch.model.EnterInfoBean;
import com.misatix.mzmanager.databinding.ActivityFaceMatchPeoplePhotoBinding;
import com.misatix.mzmanager.framwork.base.BaseTitleActivity;
import com.misatix.mzmanager.framwork.base.NormalViewModel;
import com.misatix.mzmanager.framwork.customview.FaceShowView;

import java.io.Serializable;
import java.util.List;

/**
 * 巡场识别结果人脸底片展示
 */
public class FaceMatchPeoplePhotoActivity extends BaseTitleActivity<NormalViewModel, ActivityFaceMatchPeoplePhotoBinding> implements View.OnClickListener{

    /**
     * 身份证信息bean
     */
    private List<EnterInfoBean> idCardList;

    /**
     * 巡场识别结果人脸底片展示
     * @param context
     * @param beans
     */
    public static void start(Context context,List<EnterInfoBean> beans){
        Intent intent=new Intent(context,FaceMatchPeoplePhotoActivity.class);
        // The cast throws ClassCastException unless the list passed in is a Serializable
        // implementation, such as ArrayList.
        intent.putExtra("beanList",(Serializable) beans);
        context.startActivity(intent);
    }
    @Override
    protected void initView() {
        idCardList= (List<EnterInfoBean>) getIntent().getSerializableExtra("beanList");
        if(StringUtil.isNull(idCardList)){
            ToastUtils.showToast("身份证信息获取失败,请返回重试!");
            finish();
            return;
        }
        // The size picks the layout: 1 shows only viewFaceOne, 2 hides it and shows the bottom
        // pair, and anything else reaches the last branch.
        if(idCardList.size()==1){
            binding.viewFaceOne.setVisibility(View.VISIBLE);
            binding.llFaceBottom.setVisibility(View.GONE);
            binding.viewFaceOne.setShowData(idCardList.get(0));
        }else if(idCardList.size()==2){
            binding.viewFaceOne.setVisibility(View.GONE);
            binding.llFaceBottom.setVisibility(View.VISIBLE);
            binding.viewFaceTwo.setShowData(idCardList.get(0));
            binding.viewFaceThree.setShowData(idCardList.get(1));
        }else{
            binding.viewFaceOne.setShowData(idCardList.get(0));
            binding.viewFaceTwo.setShowData(idCardList.get(1));
            binding.viewFaceThree.setShowData(idCardList.get(2));
        }

    }

    @Override
    protected void setListener() {
        binding.viewFaceOne.setOnClickListener(this);
        binding.viewFaceTwo.setOnClickListener(this);
        binding.viewFaceThree.setOnClickListener(this);
    }
    @Override
    public void onClick(View v) {
        // Only FaceShowView cards carry a record, so clicks from other views are ignored.
        if(v instanceof FaceShowView){
            EnterInfoBean bean=((FaceShowView) v).getInfoBean();
            FaceMatchPeopleInfoActivity.start(mActivity,bean);
        }
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_face_match_people_photo;
    }

    @Override
    protected int getTitleText() {
        return R.string.title_face_match_photo;
    }
}

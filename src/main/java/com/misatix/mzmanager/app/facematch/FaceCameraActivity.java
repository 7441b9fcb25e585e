/*
 * Takes a face photo and matches it against a face group passed in by the caller, then opens the
 * worker details screen for the match. The group arrives as an intent extra and is checked before
 * the camera listener is installed, so an empty group closes the screen at once. When the camera
 * view delivers a shot, the bitmap goes to the repository's faceMatch request and is recycled
 * however the request ends. On success, the returned map is turned into an EnterInfoBean for
 * FaceMatchPeopleInfoActivity.
 */
package com.misatix.mzmanager.app.facematch;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.leo.utilspro.utils.StringUtil;
import com.leo.utilspro.utils.ToastUtils;
import com.misatix.mzmanager.R;
import com.misatix.mzmanager.app.facematch.model.EnterInfoBean;
import com.misatix.mzmanager.databinding.ActivityFaceCameraBinding;
import com.misatix.mzmanager.framwork.base.BaseActivity;
import com.misatix.mzmanager.framwork.base.NormalViewModel;
import com.misatix.mzmanager.framwork.customview.camera.CameraTakePhotoView;

import java.util.HashMap;

public class FaceCameraActivity extends BaseActivity<NormalViewModel, ActivityFaceCameraBinding> {
    private String faceGrop;

    /**
     * The extra key is spelled "faceGrop" and must match the key read in initView.
     */
    public static void start(Context context, String faceGroup) {
        Intent intent = new Intent(context, FaceCameraActivity.class);
        intent.putExtra("faceGrop", faceGroup);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_face_camera;
    }

    @Override
    protected void initView() {
        ImmersionBar.with(this).init();
        faceGrop = getIntent().getStringExtra("faceGrop");
        // Returning right after finish keeps the photo listener from being attached, so no match
        // request can run without a group.
        if (StringUtil.isNull(faceGrop)) {
            ToastUtils.showToast("未获取到人脸识别参数,请联系后台管理人员!");
            finish();
            return;
        }
        binding.cameraTakeView.setOnTakePhotoLister(new CameraTakePhotoView.OnTakePhotoLister() {
            @Override
            public void getTakePhoto(final Bitmap bitmap) {
                getIdNumForPhoto(bitmap);
            }

            @Override
            public void startTakePhoto() {
                // Shows the progress dialog as soon as capture begins, before the bitmap reaches
                // getTakePhoto.
                showDialog("人脸识别中, 请稍后!");
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restarts the preview on every resume, including a return from the details screen, so
        // another photo can be taken.
        binding.cameraTakeView.startPreview();
    }

    private void getIdNumForPhoto(final Bitmap bitmap) {
        mViewModel.getRepository().faceMatch(bitmap, faceGrop, false)
                .observe(mActivity, resource -> resource.handler(new OnCallback<HashMap<String, String>>() {

                    @Override
                    public void onSuccess(HashMap<String, String> data) {
                        try {
                            // The bitmap is recycled only after the request has answered, and it
                            // must not be drawn or reused after this point.
                            bitmap.recycle();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        goToNextActivity(data);
                    }

                    @Override
                    public void onFailure(String message) {
                        super.onFailure(message);
                        try {
                            bitmap.recycle();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }));
    }

    final void goToNextActivity(HashMap<String, String> data) {
        if (data == null) {
            ToastUtils.showToast("识别返回失败,请重试!");
            return;
        }

        // The match result must hold the identity number under "key" and the stored photo path
        // under "filePath". If either is missing, no details screen opens.
        String idNumber = data.get("key");
        String filePath = data.get("filePath");
        if (idNumber != null && filePath != null) {
            EnterInfoBean idCardinfoEntity = new EnterInfoBean();
            idCardinfoEntity.setFilePath(filePath);
            idCardinfoEntity.setIdCardNumber(idNumber);
            idCardinfoEntity.setName(idNumber);
            FaceMatchPeopleInfoActivity.start(mActivity, idCardinfoEntity);
        } else {
            ToastUtils.showToast("抱歉，未查询到工人信息!");
        }

    }

    @Override
    protected void setListener() {

    }

    @Override
    public void onClick(View v) {

    }
}

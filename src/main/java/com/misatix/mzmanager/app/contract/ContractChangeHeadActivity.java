/*
 * Captures a new face photo for a contract record and uploads it. The record id arrives as the
 * "id" extra. When the camera view starts a shot, a waiting dialog appears. When it hands back the
 * bitmap, that dialog closes and a preview popup opens. Confirming the preview uploads the bitmap
 * under the id. A reply holding a "photo" value is broadcast on EventBus as type 2, flags the
 * contract list for reload and closes this screen.
 */
package com.misatix.mzmanager.app.contract;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import androidx.lifecycle.Observer;

import com.gyf.immersionbar.ImmersionBar;
import com.leo.utilspro.utils.StringUtil;
import com.leo.utilspro.utils.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;
import com.misatix.mzmanager.R;
import com.misatix.mzmanager.databinding.ActivityFaceCameraBinding;
import com.misatix.mzmanager.framwork.base.BaseActivity;
import com.misatix.mzmanager.framwork.base.NormalViewModel;
import com.misatix.mzmanager.framwork.bean.basebean.EventBusCommonBean;
import com.misatix.mzmanager.framwork.bean.basebean.Resource;
import com.misatix.mzmanager.framwork.customview.camera.CameraTakePhotoView;
import com.misatix.mzmanager.framwork.dialog.AttendPhotoShowPopup;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class ContractChangeHeadActivity extends BaseActivity<NormalViewModel, ActivityFaceCameraBinding> {

    /**
     * Set once in initView from the intent and used by updataHeadPhoto as the key of the upload.
     */
    private String id = null;

    public static void start(Context context, String id) {
        Intent starter = new Intent(context, ContractChangeHeadActivity.class);
        starter.putExtra("id", id);
        context.startActivity(starter);
    }

    @Override
    protected void initView() {
        ImmersionBar.with(this).init();
        id = getIntent().getStringExtra("id");
        // A missing or empty id ends the activity before the camera listener is attached, so no
        // photo can be taken or uploaded without a target.
        if (StringUtil.isNull(id)) {
            ToastUtils.showToast("请传入ID");
            finish();
            return;
        }

        binding.cameraTakeView.setOnTakePhotoLister(new CameraTakePhotoView.OnTakePhotoLister() {
            @Override
            public void getTakePhoto(Bitmap bitmap) {
                getPhotoFaceInfo(bitmap);
            }

            @Override
            public void startTakePhoto() {
                showDialog("拍摄中,请稍后!");
            }
        });

    }

    private void getPhotoFaceInfo(Bitmap bitmap) {
        showPhotoDialog(bitmap);
    }

    public void showPhotoDialog(Bitmap startPhoto) {
        // Closes the waiting dialog opened by startTakePhoto now that the photo has arrived,
        // before the preview slides in from the right.
        dismissDialog();
        AttendPhotoShowPopup popup = new AttendPhotoShowPopup(getContext(), startPhoto);
        new XPopup.Builder(getContext())
                .popupPosition(PopupPosition.Right)//右边
                .hasStatusBarShadow(true) //启用状态栏阴影
                .asCustom(popup)
                .show();
        // The confirm listener runs only on the user's confirm, so taking a photo alone never
        // starts an upload.
        popup.setOnDialogConfirmList(new AttendPhotoShowPopup.OnDialogConfirmLister() {
            @Override
            public void onConfirm() {
                showDialog("上传人脸中,请稍后!");
                updataHeadPhoto(startPhoto);
            }
        });
    }

    private void updataHeadPhoto(Bitmap bitmap) {
        mViewModel.getRepository().updataContractHeadPhoto(id, bitmap).observe(mActivity, new Observer<Resource<HashMap<String,String>>>() {
            @Override
            public void onChanged(Resource<HashMap<String,String>> resource) {
                resource.handler(new OnCallback<HashMap<String,String>>() {
                    @Override
                    public void onSuccess(HashMap<String,String> data) {
                        // The upload counts as done only when the reply map has a "photo" key; its
                        // value is the new photo passed on to EventBus listeners such as
                        // ContractDetailActivity.onRefrePhoto.
                        if(data.containsKey("photo")){
                            ToastUtils.showToast("上传成功!");
                            EventBusCommonBean eventBean = new EventBusCommonBean(2,data.get("photo"));
                            EventBus.getDefault().post(eventBean);
                            // Static flag read by ContractListActivity.onResume, which reloads its
                            // first page when that screen comes back to the front.
                            ContractListActivity.isNeedRefre = true;
                            finish();
                        }else{
                            ToastUtils.showToast("头像上传失败!");
                        }
                    }
                });
            }
        });
    }


    @Override
    protected int getContentViewId() {
        return R.layout.activity_face_camera;
    }

    @Override
    protected void setListener() {

    }

    @Override
    public void onClick(View v) {

    }
}

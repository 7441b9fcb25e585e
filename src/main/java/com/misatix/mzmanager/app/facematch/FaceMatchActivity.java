/*
 * Shows a live clock and the device position, picks a nearby project, and starts face capture for
 * that project's face group. initView sets up the clock, builds the LocationUtil and then starts
 * it. The location callback either shows an error state, or shows the address and asks the
 * repository for projects near those coordinates. The first nearby project, or one picked from
 * ProjectListActivity, sets faceGrop, which the attend button hands to FaceCameraActivity. Camera
 * and storage permissions are requested on create, and the screen closes if they are refused.
 */
package com.misatix.mzmanager.app.facematch;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.leo.utilspro.utils.StringUtil;
import com.leo.utilspro.utils.TimeUtils;
import com.leo.utilspro.utils.ToastUtils;
import com.lxj.xpopup.util.PermissionConstants;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.misatix.mzmanager.R;
import com.misatix.mzmanager.app.facematch.model.NeightbourProjectsBean;
import com.misatix.mzmanager.app.project.ProjectBean;
import com.misatix.mzmanager.app.project.ProjectListActivity;
import com.misatix.mzmanager.databinding.ActivityFaceMatchBinding;
import com.misatix.mzmanager.framwork.base.BaseTitleActivity;
import com.misatix.mzmanager.framwork.base.NormalViewModel;
import com.misatix.mzmanager.utils.ArrayUtils;
import com.misatix.mzmanager.utils.LocationUtil;
import com.misatix.mzmanager.utils.ZldLog.ZldLog;

public class FaceMatchActivity extends BaseTitleActivity<NormalViewModel, ActivityFaceMatchBinding> implements View.OnClickListener {
    private static final String TAG = "FaceMatchActivity";
    private LocationUtil mLocationUtil;
    /**
     * Each message posts the next one a second later, so the single message sent by initTimeShow
     * keeps the clock ticking until onDestroy clears the queue.
     */
    private Handler timeHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            timeHandler.sendEmptyMessageDelayed(1, 1000);
            binding.tvAttendTime.setText(TimeUtils.getLongToStr(System.currentTimeMillis(),
                    getString(R.string.date_format_hhmmss)));
        }
    };
    private double mLatitude = 0;
    private double mLongitude = 0;
    /**
     * Starts empty and changes only through setCurProject. FaceCameraActivity closes itself if it
     * is given an empty group.
     */
    private String faceGrop = "";

    public static void start(Context context) {
        Intent intent = new Intent(context, FaceMatchActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both permission groups are merged into one request. A refusal closes the activity and
        // then shows the toast.
        new RxPermissions(this)
                .request(ArrayUtils.add(PermissionConstants.getPermissions(PermissionConstants.CAMERA),
                        PermissionConstants.getPermissions(PermissionConstants.STORAGE))).subscribe(granted -> {
            if (!granted) {
                finish();
                ToastUtils.showToast("请开启相关权限后再试!");
            }
        });
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_face_match;
    }

    @Override
    protected void initView() {
        // This enabled state does not last: startLocation runs resetWidget, which disables the
        // button until a location succeeds.
        binding.ivAttendTimeIn.setEnabled(true); //初始时上班按钮可用
        initTimeShow();
        // initLoc must run before startLocation, because startLocation does nothing while
        // mLocationUtil is null.
        initLoc();
        startLocation();
    }

    @Override
    protected void setListener() {
        binding.setOnClickListener(this);
    }

    private void initLoc() {
        getCurLoc();
    }

    private void getCurLoc() {
        mLocationUtil = new LocationUtil(getActivity(), location -> {
            // Runs for each location result and dismisses the dialog opened by startLocation,
            // whether the fix succeeded or not.
            dismissDialog();
            mLatitude = location.getLatitude();
            mLongitude = location.getLongitude();
            ZldLog.i(TAG, String.format("initLocation()->当前位置：%s:%s", mLatitude, mLongitude));
            //当前经纬度在0-0附近被认为是获取位置失败
            if (Math.abs(mLatitude - 0) < 0.000001 && Math.abs(mLongitude - 0) < 0.000001) {
                // For example, coordinates 0.0000004 and 0.0000002 both lie within 0.000001 of
                // zero, so they count as a failure and the button stays disabled.
                showExceptionView(location.getErrorInfo());
                ToastUtils.showToast(location.getErrorInfo());
            } else {
                // Only this branch enables the attend button, and the nearby search then gets the
                // longitude first and the latitude second.
                showSuccessView(location.getAddress());
                //获取定位成功, 自动搜索附近工程
                getNeightbourProjects("" + mLongitude, "" + mLatitude);
            }

        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing every queued message breaks the self-rescheduling clock loop, which would
        // otherwise keep posting after the activity is gone.
        timeHandler.removeCallbacksAndMessages(null);
        if (mLocationUtil != null) {
            mLocationUtil.stopLocation();
        }
    }

    private void startLocation() {
        if (mLocationUtil != null) {
            showDialog("获取位置信息中,请稍候!");
            resetWidget();
            mLocationUtil.startLocation();
        }
    }

    private void initTimeShow() {
        Typeface tf = Typeface.createFromAsset(getActivity().getAssets(), "fonts/din_offc_w22_bold.ttf");
        binding.tvAttendTime.setTypeface(tf);
        timeHandler.sendEmptyMessage(1);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_attend_time_in) {
            FaceCameraActivity.start(getActivity(), faceGrop);
        } else if (v.getId() == R.id.tv_location_again_loc) {
            // A project picked here is expected back in onActivityResult under
            // REQUEST_SELECT_PROJECT.
            ProjectListActivity.start(mActivity, true);
        }
    }

    /**
     * 定位状态恢复到初始
     */

    private void resetWidget() {
        // Shows only the progress bar and the "locating" text, and disables the attend button
        // while a location request is in progress.
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.imgLocationStatus.setVisibility(View.GONE);
        binding.tvLocationInfo.setVisibility(View.VISIBLE);
        binding.tvOption.setVisibility(View.GONE);
        binding.ivAttendTimeIn.setEnabled(false);
        binding.tvLocationInfo.setText("正在定位...");
    }

    /**
     * 定位失败显示位置信息
     */

    private void showExceptionView(String message) {
        binding.progressBar.setVisibility(View.GONE);
        binding.imgLocationStatus.setVisibility(View.VISIBLE);
        binding.tvLocationInfo.setVisibility(View.VISIBLE);
        binding.tvOption.setVisibility(View.VISIBLE);
        binding.ivAttendTimeIn.setEnabled(false);
        binding.tvLocationInfo.setText("定位失败:" + message);
        binding.imgLocationStatus.setImageResource(R.mipmap.yellow_status);
        binding.tvOption.setText("点击刷新");
        // The retry restarts location without the dialog that startLocation shows, so the progress
        // bar is the only sign of the new request.
        binding.tvOption.setOnClickListener(v -> {
            resetWidget();
            mLocationUtil.startLocation();
        });

    }

    /**
     * 定位成功显示位置信息
     */
    private void showSuccessView(String address) {
        binding.progressBar.setVisibility(View.GONE);
        binding.tvLocationInfo.setVisibility(View.VISIBLE);
        binding.imgLocationStatus.setVisibility(View.VISIBLE);
        binding.tvLocationInfo.setText(address);
        // The attend button becomes usable only here, once a position has been obtained.
        binding.ivAttendTimeIn.setEnabled(true);
        binding.tvOption.setVisibility(View.GONE);
        binding.imgLocationStatus.setImageResource(R.mipmap.success_status);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only REQUEST_SELECT_PROJECT with RESULT_OK is handled; data then carries the chosen
        // project under "projectBean".
        if (requestCode == ProjectListActivity.REQUEST_SELECT_PROJECT) {
            if (resultCode == RESULT_OK) {
                setCurProject((ProjectBean) data.getSerializableExtra("projectBean"));
            }
        }
    }

    /**
     * faceGrop is replaced before the check, so a project without a face group still replaces the
     * earlier group, and its name is not shown. A null project leaves everything unchanged.
     */
    final void setCurProject(ProjectBean projectBean) {
        if (projectBean != null) {
            faceGrop = projectBean.getFaceGroup();
            if (StringUtil.isNull(faceGrop)){
                ToastUtils.showToast("该工程未找到人脸识别参数,请联系后台管理人员!");
                return;
            }
            // Replaces the address shown after the location fix with the chosen project's name.
            binding.tvLocationInfo.setText(StringUtil.getSafeTxt(projectBean.getProjectName()));
        }
    }

    private void getNeightbourProjects(String lng, String lat) {
        mViewModel.getRepository().getNeightbourProjects(lng,lat)
                .observe(this,resource -> resource.handler(new OnCallback<NeightbourProjectsBean>() {
                    @Override
                    public void onSuccess(NeightbourProjectsBean data) {
                        // When the list is not empty, the first entry, in whatever order the
                        // response gives, becomes the current project.
                        if (StringUtil.isNotNull(data.getData())){
                            setCurProject(data.getData().get(0));
                        }else{
                            ToastUtils.showToast("附近暂无工程,请点击重新搜索工程按钮手动选择!");
                        }
                    }
                }));
    }

    @Override
    protected int getTitleText() {
        return R.string.title_face_match;
    }


}

/*
 * This is the check-in screen for an inspection task. It asks for location permission when created
 * and closes if permission is denied. initView reads the task from the intent, builds a
 * LocationUtil and starts a fix. A fix near (0, 0) shows an error with a retry option. Any other
 * fix shows the address and asks for nearby projects, taking the first one as the current project.
 * The user can also pick a project by hand in ProjectListActivity, and the choice comes back
 * through onActivityResult. The check button sends the task's projects plus the current one. On
 * success the screen opens the project list, posts the returned task on EventBus and finishes.
 */
package com.misatix.mzmanager.app.inspecttask;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.leo.utilspro.utils.StringUtil;
import com.leo.utilspro.utils.ToastUtils;
import com.lxj.xpopup.util.PermissionConstants;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.misatix.mzmanager.R;
import com.misatix.mzmanager.app.facematch.model.NeightbourProjectsBean;
import com.misatix.mzmanager.app.inspecttask.bean.InspectListBean;
import com.misatix.mzmanager.app.inspecttask.bean.InspectProjectBean;
import com.misatix.mzmanager.app.project.ProjectBean;
import com.misatix.mzmanager.app.project.ProjectListActivity;
import com.misatix.mzmanager.databinding.ActivityInspectProjectCheckBinding;
import com.misatix.mzmanager.framwork.base.BaseTitleActivity;
import com.misatix.mzmanager.framwork.base.NormalViewModel;
import com.misatix.mzmanager.utils.LocationUtil;
import com.misatix.mzmanager.utils.ZldLog.ZldLog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class InspectProjectCheckActivity extends BaseTitleActivity<NormalViewModel, ActivityInspectProjectCheckBinding> implements View.OnClickListener {
    private static final String TAG = "InspectProjectCheckActivity";


    /**
     * 定位需要的数据
     */
    private LocationUtil mLocationUtil;
    /**
     * Both coordinates stay at 0 until a fix arrives, and getCurLoc treats a point near (0, 0) as
     * a failed fix.
     */
    private double mLatitude = 0; //定位当前纬度
    private double mLongitude = 0; //定位当前经度

    private InspectListBean dataBean;
    /**
     * This stays null until the nearby-project lookup or a manual pick supplies a project, and
     * requestCheck refuses to run while it is null.
     */
    private ProjectBean curProjectBean;

    /**
     * 巡场打卡界面
     *
     * @param context
     * @param intentBean
     */
    public static void start(Context context, InspectListBean intentBean) {
        Intent starter = new Intent(context, InspectProjectCheckActivity.class);
        starter.putExtra("dataBean", intentBean);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The permission result arrives asynchronously; a denial finishes the screen and shows a
        // toast, and a grant does nothing more here.
        new RxPermissions(this).request(PermissionConstants.getPermissions(PermissionConstants.LOCATION))
                .subscribe(granted -> {
                    if (!granted) {
                        finish();
                        ToastUtils.showToast("请开启定位权限再试!");
                    }
                });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_attend_time_in) {
            requestCheck();
        } else if (v.getId() == R.id.tv_location_again_loc) {
            // Manual project pick. The chosen project comes back in onActivityResult under request
            // code REQUEST_SELECT_PROJECT.
            ProjectListActivity.start(mActivity, true);
        }
    }

    @Override
    protected void initView() {
        // This is null if the intent lacks the extra, and requestCheck checks for that case.
        dataBean = (InspectListBean) getIntent().getSerializableExtra("dataBean");
        // startLocation below disables the button again through resetWidget, and it stays disabled
        // until showSuccessView runs.
        binding.ivAttendTimeIn.setEnabled(true);
        // initLoc must run before startLocation, because startLocation does nothing while
        // mLocationUtil is null.
        initLoc();
        startLocation();
    }

    @Override
    protected void setListener() {
        // The layout's data-binding variable sends its views' clicks to onClick.
        binding.setOnClickListener(this);
    }

    /**
     * 巡场打卡请求
     */
    private void requestCheck() {
        if (dataBean == null || curProjectBean == null) {
            ToastUtils.showToast("请先选择工程后再试!");
            return;
        }
        // The request body holds only the project list: a copy of the task's existing projects
        // plus the current one, so a failed request leaves the task's own list as it was.
        InspectListBean checkBean = new InspectListBean();
        List<InspectProjectBean> newProjectBeans = new ArrayList<>();
        if (dataBean.getProjects() != null) newProjectBeans.addAll(dataBean.getProjects());
        InspectProjectBean newProjectBean = new InspectProjectBean();
        // The new entry is built only from the current project's id and name.
        newProjectBean.setProject_id(curProjectBean.getId());
        newProjectBean.setProject_name(curProjectBean.getProjectName());
        newProjectBeans.add(newProjectBean);
        checkBean.setProjects(newProjectBeans);
        // The task id identifies the task, and checkBean carries the copied project list as the
        // body.
        mViewModel.getRepository().requestCheckInspectTaskProjects(dataBean.getId(), checkBean).observe(this,
                resource -> resource.handler(new OnCallback<InspectListBean>() {
                    @Override
                    public void onSuccess(InspectListBean bean) {
                        ToastUtils.showToast("签到成功!");
                        InspectProjectListActivity.start(mActivity, bean);
                        // Posting the returned task lets a registered InspectListActivity swap in
                        // the row with the same id.
                        EventBus.getDefault().post(bean);
                        finish();
                    }
                }));
    }

    /**
     * 初始化定位
     */
    private void initLoc() {
        getCurLoc();
    }

    private void getCurLoc() {
        // Every location result, whether success or failure, goes through this callback.
        mLocationUtil = new LocationUtil(getActivity(), location -> {
            // This closes the progress dialog that startLocation opened.
            dismissDialog();
            mLatitude = location.getLatitude();
            mLongitude = location.getLongitude();
            ZldLog.i(TAG, String.format("initLocation()->当前位置：%s:%s", mLatitude, mLongitude));
            // Both values must be within 0.000001 of zero to count as a failure. For example,
            // (0.0000004, -0.0000002) fails, but (0.00001, 0) passes.
            if (Math.abs(mLatitude - 0) < 0.000001 && Math.abs(mLongitude - 0) < 0.000001) {
                showExceptionView(location.getErrorInfo());
                ToastUtils.showToast(location.getErrorInfo());
            } else {
                showSuccessView(location.getAddress());
                // Longitude is passed first and latitude second, each turned into a String by
                // concatenation.
                getNeightbourProjects(mLongitude + "", mLatitude + "");
            }
        });
    }

    /**
     * 获取附近工程
     */
    private void getNeightbourProjects(String lng, String lat) {
        mViewModel.getRepository().getNeightbourProjects(lng, lat).observe(this, resource -> {
            resource.handler(new OnCallback<NeightbourProjectsBean>() {
                @Override
                public void onSuccess(NeightbourProjectsBean data) {
                    if (StringUtil.isNotNull(data.getData())) {
                        // The first project in the returned order becomes the current project, and
                        // the rest are ignored.
                        setCurProject(data.getData().get(0));
                    } else {
                        ToastUtils.showToast("附近暂无工程,请点击重新搜索工程按钮手动选择!");
                    }
                }
            });
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Location updates are stopped when the screen is destroyed.
        if (mLocationUtil != null) mLocationUtil.stopLocation();
    }


    private void startLocation() {
        // Nothing happens when initLoc has not created the LocationUtil.
        if (mLocationUtil != null) {
            showDialog("获取位置信息中,请稍候!");
            resetWidget();
            mLocationUtil.startLocation();
        }
    }


    private void resetWidget() {
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.imgLocationStatus.setVisibility(View.GONE);
        binding.tvLocationInfo.setVisibility(View.VISIBLE);
        binding.tvOption.setVisibility(View.GONE);
        binding.ivAttendTimeIn.setEnabled(false);
        binding.tvLocationInfo.setText("正在定位...");
    }


    private void showExceptionView(String error) {
        binding.progressBar.setVisibility(View.GONE);
        binding.imgLocationStatus.setVisibility(View.VISIBLE);
        binding.tvLocationInfo.setVisibility(View.VISIBLE);
        binding.tvOption.setVisibility(View.VISIBLE);
        binding.ivAttendTimeIn.setEnabled(false);
        binding.tvLocationInfo.setText("定位失败:" + error);
        binding.imgLocationStatus.setImageResource(R.mipmap.yellow_status);
        binding.tvOption.setText("点击刷新");
        // Each failure sets a new retry listener. A retry restarts location without showDialog, so
        // only the widgets show progress.
        binding.tvOption.setOnClickListener(v -> {
            resetWidget();
            mLocationUtil.startLocation();
        });
    }

    private void showSuccessView(String address) {
        binding.progressBar.setVisibility(View.GONE);
        binding.tvLocationInfo.setVisibility(View.VISIBLE);
        binding.imgLocationStatus.setVisibility(View.VISIBLE);
        binding.tvLocationInfo.setText(address);
        // Only a successful fix enables the check button again.
        binding.ivAttendTimeIn.setEnabled(true);
        binding.tvOption.setVisibility(View.GONE);
        binding.imgLocationStatus.setImageResource(R.mipmap.success_status);
    }


    @Override
    protected int getContentViewId() {
        return R.layout.activity_inspect_project_check;
    }

    @Override
    protected int getTitleText() {
        return R.string.title_inspect_check;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode) {
            case Activity.RESULT_OK:
                // REQUEST_SELECT_PROJECT is the project-pick result. Other request codes and non-OK
                // results are ignored.
                if (requestCode == ProjectListActivity.REQUEST_SELECT_PROJECT) {
                    // The chosen project arrives under "projectBean"; a missing or null extra
                    // leaves the current project unchanged because setCurProject ignores null.
                    setCurProject((ProjectBean) data.getSerializableExtra("projectBean"));
                }
                break;
        }
    }

    /**
     * 设置当前工程
     */
    final void setCurProject(ProjectBean projectBean) {
        if (projectBean != null) {
            this.curProjectBean = projectBean;
            // The project name replaces the address text in the location line.
            binding.tvLocationInfo.setText(StringUtil.getSafeTxt(projectBean.getProjectName()));
        }
    }

}

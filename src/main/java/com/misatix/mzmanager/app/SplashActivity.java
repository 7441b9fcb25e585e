/*
 * Shows a splash screen that asks for camera, storage and location permissions in one request,
 * then waits one second and opens either the main screen or the login screen. The choice rests on
 * AppUtils.isLogin() when the timer fires, not at launch. A refusal only shows a warning toast,
 * and navigation still goes ahead.
 */
package com.misatix.mzmanager.app;

import android.Manifest;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.leo.utilspro.utils.ActivitysBuilder;
import com.leo.utilspro.utils.ToastUtils;
import com.lxj.xpopup.util.PermissionConstants;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.misatix.mzmanager.R;
import com.misatix.mzmanager.app.login.LoginActivity;
import com.misatix.mzmanager.app.main.MainActivity;
import com.misatix.mzmanager.databinding.ActivitySplashBinding;
import com.misatix.mzmanager.framwork.base.BaseActivity;
import com.misatix.mzmanager.framwork.base.NormalViewModel;
import com.misatix.mzmanager.utils.AppUtils;
import com.misatix.mzmanager.utils.ArrayUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

public class SplashActivity extends BaseActivity<NormalViewModel, ActivitySplashBinding> {


    private String[] perms = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @Override
    protected void initView() {
        ImmersionBar.with(this).init();
        RxPermissions permissions = new RxPermissions(this);
        // The three permission groups are merged into one array, so RxPermissions emits a single
        // boolean that is true only when every permission in it is granted; one denied permission
        // makes agree false.
        permissions.request(ArrayUtils.add(ArrayUtils.add(PermissionConstants.getPermissions(PermissionConstants.CAMERA), PermissionConstants.getPermissions(PermissionConstants.STORAGE)), PermissionConstants.getPermissions(PermissionConstants.LOCATION))).subscribe(agree -> {
            if(!agree){
                ToastUtils.showToast("检测到你尚未开启某些权限,app部分功能可能异常,请前往设置界面开启定位,摄像等权限!");
            }
            // The timer starts inside the permission callback, so the one-second wait counts from
            // the user's answer, and observeOn moves the navigation onto the main thread.
            Observable.timer(1000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).compose(bindToLifecycle()).subscribe(aLong -> {
                if(AppUtils.isLogin()){
                    ActivitysBuilder.build(this, MainActivity.class).withAnimal(0, R.anim.anim_translate_hide).startActivity();
                }else{
                    ActivitysBuilder.build(this, LoginActivity.class).withAnimal(0, R.anim.anim_translate_hide).startActivity();
                }
            });
        });
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void setListener() {

    }

    @Override
    public void onClick(View v) {

    }
}

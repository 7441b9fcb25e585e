/*
 * Runs the camera QR scanner; ZXingView reports results and camera events through the
 * QRCodeView.Delegate callbacks implemented here. Text starting with QrcodeShowActivity's project
 * prefix opens a project page, using the rest of the text as the id. Text starting with the login
 * prefix is posted whole for token binding, and anything else shows a toast and resumes
 * recognition. The camera is started in onStart, stopped in onStop and released in onDestroy.
 */
package com.misatix.mzmanager.app.qrcode;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.leo.utilspro.utils.ToastUtils;
import com.misatix.mzmanager.R;
import com.misatix.mzmanager.app.me.adapter.SelectItemAdapter;
import com.misatix.mzmanager.databinding.ActivityScanQrcodeBinding;
import com.misatix.mzmanager.framwork.base.BaseTitleActivity;
import com.misatix.mzmanager.framwork.base.NormalViewModel;

import java.util.HashMap;

public class QRcodeScanActivity extends BaseTitleActivity<NormalViewModel, ActivityScanQrcodeBinding> implements QRCodeView.Delegate {

    private static final String TAG = "QRcodeScanActivity";
    /**
     * Set in initView from the binding. onStart checks it for null before starting the camera.
     */
    private ZXingView mZXingView;
    private SelectItemAdapter mAdapter;


    public static void start(Context mContext) {
        Intent intent = new Intent(mContext, QRcodeScanActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    protected void initView() {
        mZXingView = binding.zxingview;
        mZXingView.setDelegate(this);
    }

    /*******************************二维码处理*********************************/
    private String lastCode = "";

    @Override
    public void onScanQRCodeSuccess(String result) {
        Log.e(TAG, "onScanQRCodeSuccess: " + result);
        if (result.startsWith(QRcodeShowActivity.QRCODE_RULE_PROJECT)) {
            //项目跳项目
            String projectId = result.replace(QRcodeShowActivity.QRCODE_RULE_PROJECT, "");
            QrProjectDetailActivity.start(mActivity,projectId);
            finish();

        } else if (result.startsWith(QRcodeShowActivity.QRCODE_RULE_LOGIN)) {
            //oms跳登录
            requestLoginForCode(result);

        }else {
            ToastUtils.showToast("请扫描符合规范的二维码!");
            // Restarts recognition so the user can try another code without leaving the screen.
            binding.zxingview.startSpot();

        }
    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {
        // The tip is appended only once while dark and cut off again when the light returns. For
        // example, tip "X" becomes "X" plus the dark notice, and the next bright callback restores
        // "X". The contains checks keep repeated callbacks from stacking or stripping twice.
        String tipText = mZXingView.getScanBoxView().getTipText();
        String ambientBrightnessTip = "\n环境过暗，请打开闪光灯";
        if (isDark) {
            if (!tipText.contains(ambientBrightnessTip)) {
                mZXingView.getScanBoxView().setTipText(tipText + ambientBrightnessTip);
            }
        } else {
            if (tipText.contains(ambientBrightnessTip)) {
                tipText = tipText.substring(0, tipText.indexOf(ambientBrightnessTip));
                mZXingView.getScanBoxView().setTipText(tipText);
            }
        }
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        ToastUtils.showToast("打开相机出错");
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (mZXingView != null) {
            // These two calls run on every onStart, so recognition resumes whenever the screen
            // becomes visible again after onStop.
            mZXingView.startCamera(); // 打开后置摄像头开始预览，但是并未开始识别
            mZXingView.startSpotAndShowRect(); // 显示扫描框，并开始识别
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (binding != null) {
            // Stopping here releases the camera while the screen is hidden, and onStart reopens
            // it.
            binding.zxingview.stopCamera(); // 关闭摄像头预览，并且隐藏扫描框
        }
    }

    @Override
    protected void onDestroy() {
        if (binding != null) {
            // The widget is destroyed before super.onDestroy, while binding is still set.
            binding.zxingview.onDestroy(); // 销毁二维码扫描控件
        }
        super.onDestroy();
    }


    /*****************************网络***************************************/
    private void requestLoginForCode(String result) {
        // The full scanned text, prefix included, is sent as the binding request body.
        mViewModel.getRepository().postTokenBind(result).observe(this,
                resource -> resource.handler(new OnCallback<HashMap<String, String>>() {
                    @Override
                    public void onSuccess(HashMap<String, String> o) {
                        ToastUtils.showToast("登录成功～");
                        finish();
                    }

                    @Override
                    public void onFailure(String errmsg) {
                        // On failure, a dialog that cannot be cancelled shows the server message
                        // with its title, cancel button and divider hidden. Only the confirm
                        // button closes it, and that also finishes the activity.
                        AlertDialog.Builder hint = new AlertDialog.Builder(mActivity, R.style.Custom_Dialog).setView(R.layout.dialog_hint_layout);
                        AlertDialog dialog = hint.create();
                        dialog.setCancelable(false);
                        dialog.setCanceledOnTouchOutside(false);
                        dialog.show();
                        dialog.findViewById(R.id.tv_title).setVisibility(View.GONE);
                        ((TextView) dialog.findViewById(R.id.tv_content)).setText(errmsg);
                        ((TextView) dialog.findViewById(R.id.tv_content)).setTextSize(16);
                        dialog.findViewById(R.id.tv_cancel).setVisibility(View.GONE);
                        ((TextView) dialog.findViewById(R.id.tv_sure)).setText("知道了");
                        dialog.findViewById(R.id.tv_line2).setVisibility(View.GONE);
                        dialog.findViewById(R.id.tv_sure).setOnClickListener(view -> {
                            dialog.dismiss();
                            finish();
                        });
                    }
                }));
    }

    /********************************************************/

    @Override
    protected int getContentViewId() {
        return R.layout.activity_scan_qrcode;
    }

    @Override
    protected void setListener() {

    }


    @Override
    protected int getTitleText() {
        return R.string.title_scan_qrcode;
    }

    @Override
    public void onClick(View view) {

    }

}

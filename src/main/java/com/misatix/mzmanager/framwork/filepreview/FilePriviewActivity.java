package com.misatix.mzmanager.framwork.filepreview;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;

import com.leo.utilspro.utils.StringUtil;
import com.leo.utilspro.utils.ToastUtils;
import com.misatix.mzmanager.R;
import com.misatix.mzmanager.databinding.ActivityFilePreviewBinding;
import com.misatix.mzmanager.framwork.base.BaseTitleActivity;
import com.misatix.mzmanager.framwork.base.NormalViewModel;

/**
 * 文件预览，用系统 WebView 打开文件地址
 */
public class FilePriviewActivity extends BaseTitleActivity<NormalViewModel, ActivityFilePreviewBinding> {

    public static void start(Context context, String title, String fileUrl) {
        Intent starter = new Intent(context, FilePriviewActivity.class);
        starter.putExtra("title", title);
        starter.putExtra("fileUrl", fileUrl);
        context.startActivity(starter);
    }

    @Override
    protected void initView() {
        String title = getIntent().getStringExtra("title");
        if (StringUtil.isNotNull(title)) {
            setTitle(title);
        }
        String fileUrl = getIntent().getStringExtra("fileUrl");
        if (StringUtil.isNull(fileUrl)) {
            ToastUtils.showToast("暂无文件");
            finish();
            return;
        }
        WebSettings settings = binding.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        binding.webView.setWebViewClient(new WebViewClient());
        // WebView 不能直接显示的文件（如 pdf、doc）交给系统应用打开
        binding.webView.setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength) -> {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            } catch (Exception e) {
                ToastUtils.showToast("没有可以打开该文件的应用");
            }
        });
        binding.webView.loadUrl(fileUrl);
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_file_preview;
    }

    @Override
    protected int getTitleText() {
        return R.string.title_file_preview;
    }

    @Override
    public void onClick(View v) {

    }
}

/*
 * Shows a file in a WebView. start packs a title and a URL into the Intent extras, and initView
 * reads them back. The title is applied only when StringUtil.isNotNull accepts it; otherwise
 * initView makes no setTitle call.
 */
package com.misatix.mzmanager.framwork.filepreview;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebViewClient;

import com.leo.utilspro.utils.StringUtil;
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
        // These keys, "title" and "fileUrl", must match the getStringExtra calls in initView.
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
        // Setting a plain WebViewClient keeps links and redirects loading inside this WebView
        // instead of handing them to another app.
        binding.webView.setWebViewClient(new WebViewClient());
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

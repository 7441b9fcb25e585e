/*
 * Base binding for the file preview layout, exposing its WebView. It also has static helpers to
 * obtain an instance. Both inflate overloads inflate that layout resource through ViewDataBinding
 * with the default DataBindingComponent. bind wraps a view that was already inflated from the same
 * layout.
 */
package com.misatix.mzmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misatix.mzmanager.R;

/**
 * Binding for activity_file_preview.
 */
public abstract class ActivityFilePreviewBinding extends ViewDataBinding {
    @NonNull
    public final android.webkit.WebView webView;

    protected ActivityFilePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.webkit.WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
    }

    @NonNull
    public static ActivityFilePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        return ViewDataBinding.<ActivityFilePreviewBinding>inflateInternal(inflater, R.layout.activity_file_preview, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFilePreviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the caller must add the returned
        // root to the view tree itself.
        return inflate(inflater, null, false);
    }

    public static ActivityFilePreviewBinding bind(@NonNull View view) {
        // The cast assumes the view was inflated from activity_file_preview.
        return (ActivityFilePreviewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_file_preview);
    }
}

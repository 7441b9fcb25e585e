/*
 * Exposes the scanner layout's ZXingView as one final field that subclasses fill in through the
 * protected constructor; the class declares no variables and no factory methods.
 */
package com.misatix.mzmanager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

public abstract class ActivityScanQrcodeBinding extends ViewDataBinding {
    @NonNull
    public final ZXingView zxingview;

    protected ActivityScanQrcodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ZXingView zxingview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.zxingview = zxingview;
    }
}

/*
 * Abstract binding that holds an ImageView and a TextView supplied by a subclass; the constructor
 * forwards the root to ViewDataBinding and stores both views.
 */
package com.misatix.mzmanager.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMeQrcodeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivQrcode;
    @NonNull
    public final TextView tvProjectName;

    /**
     * Parameters take the image first and the text second, the reverse of the id indices the
     * subclass uses.
     */
    protected ActivityMeQrcodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivQrcode,
            TextView tvProjectName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivQrcode = ivQrcode;
        this.tvProjectName = tvProjectName;
    }
}

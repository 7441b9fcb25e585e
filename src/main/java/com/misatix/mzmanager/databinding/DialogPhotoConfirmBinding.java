/*
 * Holds the views of the photo confirmation dialog layout: an image, a content container and five
 * text views, among them the cancel and confirm texts. Every field is final and set once in the
 * protected constructor. The class adds no variables and no click wiring, so callers set text,
 * images and listeners on the fields directly.
 */
package com.misatix.mzmanager.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogPhotoConfirmBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgFace;
    @NonNull
    public final LinearLayout llDialogContent;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvTeamName;
    @NonNull
    public final TextView tvWorkType;

    protected DialogPhotoConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imgFace,
            LinearLayout llDialogContent,
            TextView tvCancel,
            TextView tvConfirm,
            TextView tvName,
            TextView tvTeamName,
            TextView tvWorkType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgFace = imgFace;
        this.llDialogContent = llDialogContent;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvName = tvName;
        this.tvTeamName = tvTeamName;
        this.tvWorkType = tvWorkType;
    }
}

/*
 * Abstract binding for a login layout that exposes four views as fields and holds the click
 * listener the implementing subclass installs on them. The subclass supplies the views through the
 * constructor, which only stores them.
 */
package com.misatix.mzmanager.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityLoginDlBinding extends ViewDataBinding {
    @NonNull
    public final Button btnLogins;
    @NonNull
    public final EditText etIdcard;
    @NonNull
    public final EditText etPw;
    @NonNull
    public final ImageView ivDel;
    /**
     * Set through the subclass's setter and read when bindings run; null means no listener.
     */
    @Nullable
    protected View.OnClickListener mOnClickListener;

    protected ActivityLoginDlBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnLogins,
            EditText etIdcard,
            EditText etPw,
            ImageView ivDel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLogins = btnLogins;
        this.etIdcard = etIdcard;
        this.etPw = etPw;
        this.ivDel = ivDel;
    }

    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}

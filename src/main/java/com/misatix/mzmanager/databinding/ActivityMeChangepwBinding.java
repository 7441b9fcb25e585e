/*
 * Abstract binding for activity_me_changepw that exposes three EditTexts (etOldPw, etNewPw,
 * etRepeatPw) and a commit Button. Static factories either inflate the layout or bind an already
 * inflated root, both through the default binding component.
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
 * Binding for activity_me_changepw.
 */
public abstract class ActivityMeChangepwBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText etOldPw;
    @NonNull
    public final android.widget.EditText etNewPw;
    @NonNull
    public final android.widget.EditText etRepeatPw;
    @NonNull
    public final android.widget.Button btnCommit;

    /**
     * The subclass passes the views in the order old, new, repeat, commit; the constructor stores
     * them without checking for null.
     */
    protected ActivityMeChangepwBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.EditText etOldPw,
            android.widget.EditText etNewPw,
            android.widget.EditText etRepeatPw,
            android.widget.Button btnCommit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etOldPw = etOldPw;
        this.etNewPw = etNewPw;
        this.etRepeatPw = etRepeatPw;
        this.btnCommit = btnCommit;
    }

    @NonNull
    public static ActivityMeChangepwBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        // Inflates activity_me_changepw under the optional parent; attachToParent true adds the
        // root to that parent, while false uses the parent only for layout params.
        return ViewDataBinding.<ActivityMeChangepwBinding>inflateInternal(inflater, R.layout.activity_me_changepw, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMeChangepwBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent, which leaves the root unattached.
        return inflate(inflater, null, false);
    }

    public static ActivityMeChangepwBinding bind(@NonNull View view) {
        // Expects the root view of this layout; the returned binding is cast to this type.
        return (ActivityMeChangepwBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_me_changepw);
    }
}

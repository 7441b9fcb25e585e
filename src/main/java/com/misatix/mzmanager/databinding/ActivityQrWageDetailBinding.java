/*
 * Holds typed references to the seven ItemWithTitleView rows of the activity_qr_wage_detail layout
 * and offers static factories that either inflate that layout or attach to a view already inflated
 * from it. The fields are set once in the protected constructor, from views that a subclass has
 * located in the hierarchy, and never change after that. Both inflate overloads go through the
 * library's inflateInternal with the default binding component. bind casts whatever binding the
 * library returns for the given view and layout id.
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
 * Binding for activity_qr_wage_detail.
 */
public abstract class ActivityQrWageDetailBinding extends ViewDataBinding {
    /**
     * Final and non-null because the layout gives this row an id and the subclass always passes a
     * located view.
     */
    @NonNull
    public final com.misatix.mzmanager.framwork.customview.ItemWithTitleView itAccState;
    @NonNull
    public final com.misatix.mzmanager.framwork.customview.ItemWithTitleView itWageAcc;
    @NonNull
    public final com.misatix.mzmanager.framwork.customview.ItemWithTitleView itWageName;
    @NonNull
    public final com.misatix.mzmanager.framwork.customview.ItemWithTitleView itWageBankName;
    @NonNull
    public final com.misatix.mzmanager.framwork.customview.ItemWithTitleView itBranchName;
    @NonNull
    public final com.misatix.mzmanager.framwork.customview.ItemWithTitleView itApplicantName;
    @NonNull
    public final com.misatix.mzmanager.framwork.customview.ItemWithTitleView itApplicantPhone;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks and goes unchanged to
     * ViewDataBinding; the seven views must be passed in this parameter order.
     */
    protected ActivityQrWageDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.misatix.mzmanager.framwork.customview.ItemWithTitleView itAccState,
            com.misatix.mzmanager.framwork.customview.ItemWithTitleView itWageAcc,
            com.misatix.mzmanager.framwork.customview.ItemWithTitleView itWageName,
            com.misatix.mzmanager.framwork.customview.ItemWithTitleView itWageBankName,
            com.misatix.mzmanager.framwork.customview.ItemWithTitleView itBranchName,
            com.misatix.mzmanager.framwork.customview.ItemWithTitleView itApplicantName,
            com.misatix.mzmanager.framwork.customview.ItemWithTitleView itApplicantPhone) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itAccState = itAccState;
        this.itWageAcc = itWageAcc;
        this.itWageName = itWageName;
        this.itWageBankName = itWageBankName;
        this.itBranchName = itBranchName;
        this.itApplicantName = itApplicantName;
        this.itApplicantPhone = itApplicantPhone;
    }

    @NonNull
    public static ActivityQrWageDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        // When attachToParent is true, the new root is added to root; otherwise root only supplies
        // layout parameters for it.
        return ViewDataBinding.<ActivityQrWageDetailBinding>inflateInternal(inflater, R.layout.activity_qr_wage_detail, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityQrWageDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with false leaves the returned root detached, so the caller must add
        // binding.getRoot() to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    public static ActivityQrWageDetailBinding bind(@NonNull View view) {
        // The view must be the root of an activity_qr_wage_detail hierarchy, because the result is
        // cast to this binding type.
        return (ActivityQrWageDetailBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_qr_wage_detail);
    }
}

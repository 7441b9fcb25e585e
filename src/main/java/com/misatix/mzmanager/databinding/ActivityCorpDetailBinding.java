/*
 * Gives typed access to the views of the corp detail layout: eleven ItemWithTitleView rows and one
 * ImageView. The static inflate methods build the tree from R.layout.activity_corp_detail, and the
 * bind methods wrap a tree that already exists. Both routes pass through ViewDataBinding, which
 * creates the binding and calls the protected constructor with each located view. Callers read the
 * public final fields to fill in the rows and the image.
 */
package com.misatix.mzmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misatix.mzmanager.R;

/**
 * Abstract, so instances come only from the static factories; every field is set once at
 * construction.
 */
public abstract class ActivityCorpDetailBinding extends ViewDataBinding {
    @NonNull
    public final com.misatix.mzmanager.framwork.customview.ItemWithTitleView itCorpName;
    @NonNull
    public final com.misatix.mzmanager.framwork.customview.ItemWithTitleView itCorpProperty;
    @NonNull
    public final com.misatix.mzmanager.framwork.customview.ItemWithTitleView itCorpType;
    @NonNull
    public final com.misatix.mzmanager.framwork.customview.ItemWithTitleView itLegalName;
    @NonNull
    public final com.misatix.mzmanager.framwork.customview.ItemWithTitleView itLegalPhone;
    @NonNull
    public final com.misatix.mzmanager.framwork.customview.ItemWithTitleView itLinkMan;
    @NonNull
    public final com.misatix.mzmanager.framwork.customview.ItemWithTitleView itLinkTel;
    @NonNull
    public final com.misatix.mzmanager.framwork.customview.ItemWithTitleView itNo;
    @NonNull
    public final com.misatix.mzmanager.framwork.customview.ItemWithTitleView itRegAddress;
    @NonNull
    public final com.misatix.mzmanager.framwork.customview.ItemWithTitleView itRegArea;
    @NonNull
    public final com.misatix.mzmanager.framwork.customview.ItemWithTitleView itRegCapital;
    @NonNull
    public final ImageView ivCropBiz;

    /**
     * Parameters follow the field declaration order, and a subclass must keep it. Two swapped
     * ItemWithTitleView arguments would compile but show values in the wrong rows.
     * _localFieldCount is passed straight to the base class.
     */
    protected ActivityCorpDetailBinding(Object _bindingComponent, View _root,
                                        int _localFieldCount, com.misatix.mzmanager.framwork.customview.ItemWithTitleView itCorpName,
                                        com.misatix.mzmanager.framwork.customview.ItemWithTitleView itCorpProperty,
                                        com.misatix.mzmanager.framwork.customview.ItemWithTitleView itCorpType,
                                        com.misatix.mzmanager.framwork.customview.ItemWithTitleView itLegalName,
                                        com.misatix.mzmanager.framwork.customview.ItemWithTitleView itLegalPhone,
                                        com.misatix.mzmanager.framwork.customview.ItemWithTitleView itLinkMan,
                                        com.misatix.mzmanager.framwork.customview.ItemWithTitleView itLinkTel,
                                        com.misatix.mzmanager.framwork.customview.ItemWithTitleView itNo,
                                        com.misatix.mzmanager.framwork.customview.ItemWithTitleView itRegAddress,
                                        com.misatix.mzmanager.framwork.customview.ItemWithTitleView itRegArea,
                                        com.misatix.mzmanager.framwork.customview.ItemWithTitleView itRegCapital,
                                        ImageView ivCropBiz) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itCorpName = itCorpName;
        this.itCorpProperty = itCorpProperty;
        this.itCorpType = itCorpType;
        this.itLegalName = itLegalName;
        this.itLegalPhone = itLegalPhone;
        this.itLinkMan = itLinkMan;
        this.itLinkTel = itLinkTel;
        this.itNo = itNo;
        this.itRegAddress = itRegAddress;
        this.itRegArea = itRegArea;
        this.itRegCapital = itRegCapital;
        this.ivCropBiz = ivCropBiz;
    }

    /**
     * Default component. When attachToParent is true the tree joins root; otherwise root only
     * supplies layout parameters.
     */
    @NonNull
    public static ActivityCorpDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Lets the caller pass an explicit component. inflateInternal inflates the fixed layout and
     * returns it typed as this class.
     */
    @NonNull
    @Deprecated
    public static ActivityCorpDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.<ActivityCorpDetailBinding>inflateInternal(inflater, R.layout.activity_corp_detail, root, attachToParent, component);
    }

    /**
     * For callers with no parent view; this delegates using the default component.
     */
    @NonNull
    public static ActivityCorpDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with a null parent and no attach, so the caller must add the returned root itself.
     */
    @NonNull
    @Deprecated
    public static ActivityCorpDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityCorpDetailBinding>inflateInternal(inflater, R.layout.activity_corp_detail, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout, using the default component.
     */
    public static ActivityCorpDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast holds only for a view inflated from R.layout.activity_corp_detail.
     */
    @Deprecated
    public static ActivityCorpDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityCorpDetailBinding)bind(component, view, R.layout.activity_corp_detail);
    }
}

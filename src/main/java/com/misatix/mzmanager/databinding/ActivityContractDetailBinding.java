/*
 * Gives typed access to the views of the contract detail layout: eleven ItemWithTitleView rows, a
 * photo ImageView and a change-photo TextView. The static inflate methods build the view tree from
 * R.layout.activity_contract_detail and return a binding for it. The bind methods wrap a tree that
 * already exists. Both routes go through ViewDataBinding, which creates the binding instance and
 * hands each located view to the protected constructor. Callers then read the public final fields
 * to fill in the rows or attach listeners.
 */
package com.misatix.mzmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misatix.mzmanager.R;

/**
 * Abstract, so instances come only through the static factories; every view field is fixed at
 * construction and never reassigned afterwards.
 */
public abstract class ActivityContractDetailBinding extends ViewDataBinding {
    @NonNull
    public final com.misatix.mzmanager.framwork.customview.ItemWithTitleView itAge;
    @NonNull
    public final com.misatix.mzmanager.framwork.customview.ItemWithTitleView itCardnum;
    @NonNull
    public final com.misatix.mzmanager.framwork.customview.ItemWithTitleView itInDate;
    @NonNull
    public final com.misatix.mzmanager.framwork.customview.ItemWithTitleView itName;
    @NonNull
    public final com.misatix.mzmanager.framwork.customview.ItemWithTitleView itOutDate;
    @NonNull
    public final com.misatix.mzmanager.framwork.customview.ItemWithTitleView itPersonType;
    @NonNull
    public final com.misatix.mzmanager.framwork.customview.ItemWithTitleView itSex;
    @NonNull
    public final com.misatix.mzmanager.framwork.customview.ItemWithTitleView itSubCorp;
    @NonNull
    public final com.misatix.mzmanager.framwork.customview.ItemWithTitleView itSubProject;
    @NonNull
    public final com.misatix.mzmanager.framwork.customview.ItemWithTitleView itTeam;
    @NonNull
    public final com.misatix.mzmanager.framwork.customview.ItemWithTitleView itWorktype;
    @NonNull
    public final ImageView ivCotractDetailPhoto;
    @NonNull
    public final TextView tvCotractDetailChangePhoto;

    /**
     * Views arrive in the same order as the fields are declared, and a subclass must keep that
     * order. Swapping two ItemWithTitleView arguments would still compile but would bind the wrong
     * rows. _localFieldCount is the number of observed fields the binding tracks and goes straight
     * to the base class.
     */
    protected ActivityContractDetailBinding(Object _bindingComponent, View _root,
                                            int _localFieldCount, com.misatix.mzmanager.framwork.customview.ItemWithTitleView itAge,
                                            com.misatix.mzmanager.framwork.customview.ItemWithTitleView itCardnum,
                                            com.misatix.mzmanager.framwork.customview.ItemWithTitleView itInDate,
                                            com.misatix.mzmanager.framwork.customview.ItemWithTitleView itName,
                                            com.misatix.mzmanager.framwork.customview.ItemWithTitleView itOutDate,
                                            com.misatix.mzmanager.framwork.customview.ItemWithTitleView itPersonType,
                                            com.misatix.mzmanager.framwork.customview.ItemWithTitleView itSex,
                                            com.misatix.mzmanager.framwork.customview.ItemWithTitleView itSubCorp,
                                            com.misatix.mzmanager.framwork.customview.ItemWithTitleView itSubProject,
                                            com.misatix.mzmanager.framwork.customview.ItemWithTitleView itTeam,
                                            com.misatix.mzmanager.framwork.customview.ItemWithTitleView itWorktype,
                                            ImageView ivCotractDetailPhoto, TextView tvCotractDetailChangePhoto) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itAge = itAge;
        this.itCardnum = itCardnum;
        this.itInDate = itInDate;
        this.itName = itName;
        this.itOutDate = itOutDate;
        this.itPersonType = itPersonType;
        this.itSex = itSex;
        this.itSubCorp = itSubCorp;
        this.itSubProject = itSubProject;
        this.itTeam = itTeam;
        this.itWorktype = itWorktype;
        this.ivCotractDetailPhoto = ivCotractDetailPhoto;
        this.tvCotractDetailChangePhoto = tvCotractDetailChangePhoto;
    }

    /**
     * Uses the default binding component. When attachToParent is true the inflated tree is added
     * to root; otherwise root only supplies layout parameters.
     */
    @NonNull
    public static ActivityContractDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Lets the caller pass an explicit component. inflateInternal inflates the fixed layout
     * resource and returns the binding typed as this class.
     */
    @NonNull
    @Deprecated
    public static ActivityContractDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.<ActivityContractDetailBinding>inflateInternal(inflater, R.layout.activity_contract_detail, root, attachToParent, component);
    }

    /**
     * For callers with no parent view; this delegates using the default component.
     */
    @NonNull
    public static ActivityContractDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null parent and false for attach, so the returned root view is detached and the
     * caller must add it itself, for example through setContentView.
     */
    @NonNull
    @Deprecated
    public static ActivityContractDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityContractDetailBinding>inflateInternal(inflater, R.layout.activity_contract_detail, null, false, component);
    }

    /**
     * Wraps a view that was already inflated from this layout, using the default component.
     */
    public static ActivityContractDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast holds only when the view was inflated from R.layout.activity_contract_detail, so
     * the caller must pass the root of that layout.
     */
    @Deprecated
    public static ActivityContractDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityContractDetailBinding)bind(component, view, R.layout.activity_contract_detail);
    }
}

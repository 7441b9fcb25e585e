/*
 * Abstract binding that holds eight ItemWithTitleView rows passed in by a subclass and stored in
 * public final fields; it keeps no other state.
 */
package com.misatix.mzmanager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.misatix.mzmanager.framwork.customview.ItemWithTitleView;

public abstract class ActivityQrDepositDetailBinding extends ViewDataBinding {
    /**
     * Fields and parameters are alphabetical, which differs from the layout's id order, so the
     * subclass reorders slots when it calls the constructor.
     */
    @NonNull
    public final ItemWithTitleView itBranchName;
    @NonNull
    public final ItemWithTitleView itDepositAllAmount;
    @NonNull
    public final ItemWithTitleView itDepositRate;
    @NonNull
    public final ItemWithTitleView itDepositRealAmount;
    @NonNull
    public final ItemWithTitleView itDepositType;
    @NonNull
    public final ItemWithTitleView itWageAcc;
    @NonNull
    public final ItemWithTitleView itWageBankName;
    @NonNull
    public final ItemWithTitleView itWageName;

    /**
     * All parameters share one type, so a swapped argument still compiles and assigns the wrong
     * view to a field.
     */
    protected ActivityQrDepositDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ItemWithTitleView itBranchName,
            ItemWithTitleView itDepositAllAmount,
            ItemWithTitleView itDepositRate,
            ItemWithTitleView itDepositRealAmount,
            ItemWithTitleView itDepositType,
            ItemWithTitleView itWageAcc,
            ItemWithTitleView itWageBankName,
            ItemWithTitleView itWageName) {
        // The superclass is set up with the root before any row is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.itBranchName = itBranchName;
        this.itDepositAllAmount = itDepositAllAmount;
        this.itDepositRate = itDepositRate;
        this.itDepositRealAmount = itDepositRealAmount;
        this.itDepositType = itDepositType;
        this.itWageAcc = itWageAcc;
        this.itWageBankName = itWageBankName;
        this.itWageName = itWageName;
    }
}

/*
 * Abstract binding that holds thirteen ItemWithTitleView rows. A subclass maps the views and
 * passes them in, and the constructor only stores each one in a public final field.
 */
package com.misatix.mzmanager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.misatix.mzmanager.framwork.customview.ItemWithTitleView;

public abstract class ActivityProjectDetailBinding extends ViewDataBinding {
    /**
     * Fields and constructor parameters run alphabetically, not in layout order, so the subclass
     * must reorder array slots when passing them. Swapping two arguments of this one type would
     * still compile but bind the wrong rows.
     */
    @NonNull
    public final ItemWithTitleView itAllCount;
    @NonNull
    public final ItemWithTitleView itAllTeamCount;
    @NonNull
    public final ItemWithTitleView itAmount;
    @NonNull
    public final ItemWithTitleView itClass;
    @NonNull
    public final ItemWithTitleView itCorpName;
    @NonNull
    public final ItemWithTitleView itEmployerName;
    @NonNull
    public final ItemWithTitleView itMoneyName;
    @NonNull
    public final ItemWithTitleView itMoneyPhone;
    @NonNull
    public final ItemWithTitleView itPlanEndDate;
    @NonNull
    public final ItemWithTitleView itProjectName;
    @NonNull
    public final ItemWithTitleView itRealEndDate;
    @NonNull
    public final ItemWithTitleView itStartDate;
    @NonNull
    public final ItemWithTitleView itState;

    /**
     * Every parameter has the same type, so only position tells them apart.
     */
    protected ActivityProjectDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ItemWithTitleView itAllCount,
            ItemWithTitleView itAllTeamCount,
            ItemWithTitleView itAmount,
            ItemWithTitleView itClass,
            ItemWithTitleView itCorpName,
            ItemWithTitleView itEmployerName,
            ItemWithTitleView itMoneyName,
            ItemWithTitleView itMoneyPhone,
            ItemWithTitleView itPlanEndDate,
            ItemWithTitleView itProjectName,
            ItemWithTitleView itRealEndDate,
            ItemWithTitleView itStartDate,
            ItemWithTitleView itState) {
        // The superclass sets up the root before any row field is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.itAllCount = itAllCount;
        this.itAllTeamCount = itAllTeamCount;
        this.itAmount = itAmount;
        this.itClass = itClass;
        this.itCorpName = itCorpName;
        this.itEmployerName = itEmployerName;
        this.itMoneyName = itMoneyName;
        this.itMoneyPhone = itMoneyPhone;
        this.itPlanEndDate = itPlanEndDate;
        this.itProjectName = itProjectName;
        this.itRealEndDate = itRealEndDate;
        this.itStartDate = itStartDate;
        this.itState = itState;
    }
}

/*
 * Abstract binding that holds eight ItemWithTitleView rows and one TextView given by a subclass.
 * The constructor forwards the root and stores each view in a public final field.
 */
package com.misatix.mzmanager.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.misatix.mzmanager.framwork.customview.ItemWithTitleView;

public abstract class ActivityQrProjectDetailBinding extends ViewDataBinding {
    /**
     * The it-prefixed fields are alphabetical with the TextView last, not in layout order, so the
     * subclass picks array slots to match.
     */
    @NonNull
    public final ItemWithTitleView itAccState;
    @NonNull
    public final ItemWithTitleView itCorpName;
    @NonNull
    public final ItemWithTitleView itDepositAmountState;
    @NonNull
    public final ItemWithTitleView itDutyName;
    @NonNull
    public final ItemWithTitleView itEmployerCorpName;
    @NonNull
    public final ItemWithTitleView itLabourName;
    @NonNull
    public final ItemWithTitleView itLabourPhone;
    @NonNull
    public final ItemWithTitleView itPresentWorkerCnt;
    @NonNull
    public final TextView tvProjectName;

    /**
     * Eight parameters share one type, so only position keeps each row on the right field; the
     * TextView comes ninth.
     */
    protected ActivityQrProjectDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ItemWithTitleView itAccState,
            ItemWithTitleView itCorpName,
            ItemWithTitleView itDepositAmountState,
            ItemWithTitleView itDutyName,
            ItemWithTitleView itEmployerCorpName,
            ItemWithTitleView itLabourName,
            ItemWithTitleView itLabourPhone,
            ItemWithTitleView itPresentWorkerCnt,
            TextView tvProjectName) {
        // ViewDataBinding is set up with the root before the view fields are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.itAccState = itAccState;
        this.itCorpName = itCorpName;
        this.itDepositAmountState = itDepositAmountState;
        this.itDutyName = itDutyName;
        this.itEmployerCorpName = itEmployerCorpName;
        this.itLabourName = itLabourName;
        this.itLabourPhone = itLabourPhone;
        this.itPresentWorkerCnt = itPresentWorkerCnt;
        this.tvProjectName = tvProjectName;
    }
}

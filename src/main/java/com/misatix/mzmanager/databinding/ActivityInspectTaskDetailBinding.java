/*
 * Base binding for a layout that exposes a commit Button, two LinearLayout containers, three
 * RecyclerViews and two TextViews. The implementing class hands in each view once through the
 * constructor, in parameter order, and each is held as a final field. No variables or listeners
 * are declared.
 */
package com.misatix.mzmanager.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityInspectTaskDetailBinding extends ViewDataBinding {
    @NonNull
    public final Button btnCommit;
    @NonNull
    public final LinearLayout llInspectAddQuestion;
    @NonNull
    public final LinearLayout llInspectQuestion;
    @NonNull
    public final RecyclerView rcvInspectContent;
    @NonNull
    public final RecyclerView rcvInspectQuestionEdit;
    @NonNull
    public final RecyclerView rcvInspectQuestionState;
    @NonNull
    public final TextView tvInspectName;
    @NonNull
    public final TextView tvInspectPoint;

    /**
     * The parameters follow alphabetical field order, not layout order, and the implementing class
     * maps its slot indices onto them. For example, btnCommit comes first but is slot 8.
     */
    protected ActivityInspectTaskDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnCommit,
            LinearLayout llInspectAddQuestion,
            LinearLayout llInspectQuestion,
            RecyclerView rcvInspectContent,
            RecyclerView rcvInspectQuestionEdit,
            RecyclerView rcvInspectQuestionState,
            TextView tvInspectName,
            TextView tvInspectPoint) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCommit = btnCommit;
        this.llInspectAddQuestion = llInspectAddQuestion;
        this.llInspectQuestion = llInspectQuestion;
        this.rcvInspectContent = rcvInspectContent;
        this.rcvInspectQuestionEdit = rcvInspectQuestionEdit;
        this.rcvInspectQuestionState = rcvInspectQuestionState;
        this.tvInspectName = tvInspectName;
        this.tvInspectPoint = tvInspectPoint;
    }
}

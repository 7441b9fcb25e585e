/*
 * Base binding for a layout with six views and one click-listener variable. It has the same shape
 * as the face match binding but lacks the attendance-time TextView. The implementing class hands
 * in the views in constructor parameter order, and they stay final. mOnClickListener holds the
 * last listener passed to setOnClickListener, ready for the next binding pass.
 */
package com.misatix.mzmanager.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityInspectProjectCheckBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgLocationStatus;
    @NonNull
    public final Button ivAttendTimeIn;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView tvLocationAgainLoc;
    @NonNull
    public final TextView tvLocationInfo;
    @NonNull
    public final TextView tvOption;
    /**
     * The implementing class reads this in executeBindings. It is null until setOnClickListener
     * runs.
     */
    @Nullable
    protected View.OnClickListener mOnClickListener;

    protected ActivityInspectProjectCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imgLocationStatus,
            Button ivAttendTimeIn,
            ProgressBar progressBar,
            TextView tvLocationAgainLoc,
            TextView tvLocationInfo,
            TextView tvOption) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgLocationStatus = imgLocationStatus;
        this.ivAttendTimeIn = ivAttendTimeIn;
        this.progressBar = progressBar;
        this.tvLocationAgainLoc = tvLocationAgainLoc;
        this.tvLocationInfo = tvLocationInfo;
        this.tvOption = tvOption;
    }

    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}

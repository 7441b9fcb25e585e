/*
 * Holds the title bar, the name row and two clickable text views of the "me" screen. It also
 * declares one layout variable, a click listener, which subclasses apply to the two text views.
 * The listener is set through the abstract setter so that the subclass can mark itself dirty and
 * schedule a rebind; writing mOnClickListener directly would skip both steps.
 */
package com.misatix.mzmanager.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.misatix.mzmanager.framwork.customview.ItemWithTitleView;
import com.misatix.mzmanager.framwork.customview.title.CommonTitleView;

public abstract class FragmentMeBinding extends ViewDataBinding {
    @NonNull
    public final TextView meChangePw;
    @NonNull
    public final ItemWithTitleView meName;
    @NonNull
    public final CommonTitleView tabar;
    @NonNull
    public final TextView tvLoginOut;

    /** Variable onClickListener: clicks of me_change_pw and tv_login_out. */
    @Nullable
    protected View.OnClickListener mOnClickListener;

    protected FragmentMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView meChangePw,
            ItemWithTitleView meName,
            CommonTitleView tabar,
            TextView tvLoginOut) {
        super(_bindingComponent, _root, _localFieldCount);
        this.meChangePw = meChangePw;
        this.meName = meName;
        this.tabar = tabar;
        this.tvLoginOut = tvLoginOut;
    }

    /**
     * Accepts null; the next binding pass then passes null to both views' setOnClickListener,
     * which removes their listeners.
     */
    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}

/*
 * Base binding for a layout that exposes three ItemWithTitleView fields and one ImageView. The
 * implementing class supplies each one once, in constructor parameter order, and each then stays
 * final.
 */
package com.misatix.mzmanager.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.misatix.mzmanager.framwork.customview.ItemWithTitleView;

public abstract class ActivityFaceMatchPeopleInfoBinding extends ViewDataBinding {
    @NonNull
    public final ItemWithTitleView itInfoName;
    @NonNull
    public final ItemWithTitleView itInfoProject;
    @NonNull
    public final ItemWithTitleView itInfoWorktype;
    @NonNull
    public final ImageView ivPhoto;

    protected ActivityFaceMatchPeopleInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ItemWithTitleView itInfoName,
            ItemWithTitleView itInfoProject,
            ItemWithTitleView itInfoWorktype,
            ImageView ivPhoto) {
        // _localFieldCount sizes the base class's table of watched observables. The implementation
        // passes zero.
        super(_bindingComponent, _root, _localFieldCount);
        this.itInfoName = itInfoName;
        this.itInfoProject = itInfoProject;
        this.itInfoWorktype = itInfoWorktype;
        this.ivPhoto = ivPhoto;
    }
}

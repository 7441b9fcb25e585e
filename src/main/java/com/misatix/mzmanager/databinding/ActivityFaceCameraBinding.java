/*
 * Base binding for a layout that exposes one CameraTakePhotoView. The implementing class supplies
 * it once at construction, and it then stays fixed as a final field.
 */
package com.misatix.mzmanager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.misatix.mzmanager.framwork.customview.camera.CameraTakePhotoView;

public abstract class ActivityFaceCameraBinding extends ViewDataBinding {
    @NonNull
    public final CameraTakePhotoView cameraTakeView;

    protected ActivityFaceCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CameraTakePhotoView cameraTakeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cameraTakeView = cameraTakeView;
    }
}

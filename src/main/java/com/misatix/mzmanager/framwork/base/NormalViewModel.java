/*
 * A ViewModel with no members of its own that ties BaseViewModel to RepositoryImpl.
 */
package com.misatix.mzmanager.framwork.base;

import android.app.Application;

import androidx.annotation.NonNull;

/**
 * 通用vm,业务介入层，负责调用M层数据，与UI绑定（不要直接持有View,以防内存泄）
 */
public class NormalViewModel extends BaseViewModel<RepositoryImpl> {

    public NormalViewModel(@NonNull Application application) {
        super(application);
    }
}

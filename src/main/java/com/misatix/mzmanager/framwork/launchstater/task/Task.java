package com.misatix.mzmanager.framwork.launchstater.task;

import android.content.Context;

/**
 * 启动任务，mContext 在 run 之前由 TaskDispatcher 设置
 */
public abstract class Task {
    protected Context mContext;

    public void setContext(Context context) {
        mContext = context;
    }

    public abstract void run();
}

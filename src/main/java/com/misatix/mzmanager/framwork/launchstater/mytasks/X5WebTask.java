/*
 * Launch task that configures the X5 web core through QbSdk and starts its initialization, logging
 * whether the core loaded.
 */
package com.misatix.mzmanager.framwork.launchstater.mytasks;

import com.leo.utilspro.utils.LogUtils;
import com.tencent.smtt.sdk.QbSdk;
import com.misatix.mzmanager.framwork.launchstater.task.Task;

import java.util.HashMap;

public class X5WebTask extends Task {

    @Override
    public void run() {

        QbSdk.setDownloadWithoutWifi(true);

        // The settings reach initTbsSettings before initX5Environment runs, so they are in place
        // when initialization starts.
        HashMap map = new HashMap();
        map.put("use_speedy_classloader", true);
        map.put("use_dexloader_service", true);
        QbSdk.initTbsSettings(map);

        QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {

            @Override
            public void onCoreInitFinished() {
            }

            @Override
            public void onViewInitFinished(boolean x5Loaded) {
                //x5內核初始化完成的回调，為true表示x5内核加载成功
                LogUtils.i("x5初始化哦", " onViewInitFinished is " + x5Loaded);
            }
        };
        // mContext comes from the Task base class; the outcome is reported only through cb, which
        // just logs it.
        QbSdk.initX5Environment(mContext, cb);
    }
}

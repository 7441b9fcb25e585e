/*
 * Fluent options for one request, read by BaseModel.observeGo. The defaults are no dialog, no
 * offline cache and a fixed loading message.
 */
package com.misatix.mzmanager.framwork.bean.basebean;

/**
 * 单个请求的参数：是否显示加载框、离线缓存时间（秒）
 */
public class ParamsBuilder {
    private boolean isShowDialog;
    private int offlineCacheTime;
    /**
     * There is no setter, so every loading resource carries this text.
     */
    private String loadingMessage = "加载中...";

    public static ParamsBuilder build() {
        return new ParamsBuilder();
    }

    public static ParamsBuilder buildWithLoad() {
        return new ParamsBuilder().isShowDialog(true);
    }

    public ParamsBuilder isShowDialog(boolean isShowDialog) {
        this.isShowDialog = isShowDialog;
        return this;
    }

    public boolean isShowDialog() {
        return isShowDialog;
    }

    /**
     * 无网络时可使用多少秒以内的缓存
     */
    public ParamsBuilder offlineCacheTime(int offlineCacheTime) {
        // Values of 0 or less turn off the offline fallback in the cache interceptor.
        this.offlineCacheTime = offlineCacheTime;
        return this;
    }

    public int getOfflineCacheTime() {
        return offlineCacheTime;
    }

    public String getLoadingMessage() {
        return loadingMessage;
    }
}

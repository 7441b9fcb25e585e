/*
 * A request result in one of five states, built through static factories that fill only the fields
 * that state uses. handler dispatches on the state to an OnHandleCallback. The RefreshLayout
 * overload also ends refresh and load-more once a final state arrives.
 */
package com.misatix.mzmanager.framwork.bean.basebean;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * 网络请求结果的包装：状态、数据、提示信息。由 BaseModel 发出，界面用 handler 分发给回调。
 */
public class Resource<T> {
    public static final int LOADING = 0;
    public static final int SUCCESS = 1;
    public static final int FAILURE = 2;
    public static final int ERROR = 3;
    public static final int PROGRESS = 4;

    /**
     * One of the constants above; it decides which callbacks handler calls.
     */
    private final int state;
    private final T data;
    private final String message;
    /**
     * Only error() sets this field, and only progress() sets precent and total.
     */
    private Throwable error;
    private int precent;
    private long total;

    private Resource(int state, T data, String message) {
        this.state = state;
        this.data = data;
        this.message = message;
    }

    public static <T> Resource<T> loading(String message) {
        return new Resource<>(LOADING, null, message);
    }

    public static <T> Resource<T> success(T data) {
        return new Resource<>(SUCCESS, data, null);
    }

    public static <T> Resource<T> failure(String message) {
        return new Resource<>(FAILURE, null, message);
    }

    public static <T> Resource<T> error(Throwable t) {
        // The message is taken from the throwable and may be null.
        Resource<T> resource = new Resource<>(ERROR, null, t.getMessage());
        resource.error = t;
        return resource;
    }

    public static <T> Resource<T> progress(int precent, long total) {
        Resource<T> resource = new Resource<>(PROGRESS, null, null);
        resource.precent = precent;
        resource.total = total;
        return resource;
    }

    /**
     * 成功、失败、异常之后都会回调 onCompleted（同一个 Resource 里，避免 LiveData 合并值时丢失结果）
     */
    public void handler(OnHandleCallback<T> callback) {
        // A state outside the five constants calls nothing.
        switch (state) {
            case LOADING:
                callback.onLoading(message);
                break;
            case SUCCESS:
                callback.onSuccess(data);
                callback.onCompleted();
                break;
            case FAILURE:
                callback.onFailure(message);
                callback.onCompleted();
                break;
            case ERROR:
                callback.onError(error);
                callback.onCompleted();
                break;
            case PROGRESS:
                // Progress does not call onCompleted, so a dialog shown for loading stays up.
                callback.onProgress(precent, total);
                break;
        }
    }

    /**
     * 列表页用：请求结束后同时结束下拉刷新和上拉加载
     */
    public void handler(OnHandleCallback<T> callback, RefreshLayout refreshLayout) {
        handler(callback);
        // Loading and progress are not final states, so the layout keeps its indicators until
        // success, failure or error arrives.
        if (refreshLayout != null && state != LOADING && state != PROGRESS) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }

    public interface OnHandleCallback<T> {
        void onLoading(String msg);

        void onSuccess(T data);

        void onFailure(String msg);

        void onError(Throwable error);

        void onCompleted();

        void onProgress(int precent, long total);
    }
}

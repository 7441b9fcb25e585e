/*
 * The response body for uploads; only data is read from it.
 */
package com.misatix.mzmanager.framwork.bean.basebean;

/**
 * 上传接口的响应
 */
public class ResponModel<T> {
    private int code;
    private String message;
    private T data;

    public T getData() {
        return data;
    }
}

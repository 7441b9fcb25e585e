package com.misatix.mzmanager.framwork.bean.basebean;

/**
 * 通用响应包装
 */
public class BaseResponse<T> {
    private String message;
    private T data;

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}

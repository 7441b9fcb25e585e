/*
 * Wraps a string as a text/plain request body for multipart form fields.
 */
package com.misatix.mzmanager.framwork.common;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 表单参数
 */
public class PARAMS {

    public static RequestBody changeToRquestBody(String param) {
        return RequestBody.create(MediaType.parse("text/plain"), param);
    }
}

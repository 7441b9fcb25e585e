/*
 * Serializes any object with a new Gson instance into a request body whose content type is UTF-8
 * JSON.
 */
package com.misatix.mzmanager.utils;

import com.google.gson.Gson;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class RequestBodyUtils {

    /**
     * 对象（Map 或 bean）转为 json 请求体
     */
    public static RequestBody getRequestBody(Object bean) {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(bean));
    }
}

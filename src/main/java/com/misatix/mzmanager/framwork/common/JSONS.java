/*
 * Builds the JSON body for a login request from the user name, the password and a fixed userType
 * of 1, serialized through GsonUtil.
 */
package com.misatix.mzmanager.framwork.common;

import com.leo.utilspro.utils.GsonUtil;

import java.util.HashMap;

public class JSONS {
    /*
     * 登录请求参数
     */
    public static String login(String userName, String password) {
        HashMap map = new HashMap();
        map.put("userName", userName);
        map.put("password", password);
        map.put("userType", 1);
        return GsonUtil.ser(map);
    }
}

/*
 * Reports whether a user is logged in by checking that MyApplication holds a non-null login user.
 */
package com.misatix.mzmanager.utils;

import com.misatix.mzmanager.MyApplication;

public class AppUtils {

    /**
     * 是否已登录（本地保存了登录用户）
     */
    public static boolean isLogin() {
        return MyApplication.getLoginUser() != null;
    }
}

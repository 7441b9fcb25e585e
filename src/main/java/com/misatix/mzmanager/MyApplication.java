/*
 * Keeps the process-wide Application instance and starts the launch tasks. Also holds the
 * logged-in user twice: in a static field and as JSON in private shared preferences. The static
 * user methods touch storage only when instance is non-null, so onCreate must set it before
 * anything else runs. getLoginUser fills the field from storage on first use, updateUser writes
 * both copies, and logOut clears both.
 */
package com.misatix.mzmanager;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.leo.utilspro.utils.abase.LeoUtils;
import com.misatix.mzmanager.app.login.UserInfo;
import com.misatix.mzmanager.framwork.launchstater.TaskDispatcher;
import com.misatix.mzmanager.framwork.launchstater.mytasks.InitThreadTask;
import com.misatix.mzmanager.framwork.launchstater.mytasks.InitUiTask;
import com.misatix.mzmanager.framwork.launchstater.mytasks.X5WebTask;

/**
 * 应用入口：初始化工具库、启动任务，保存登录用户
 */
public class MyApplication extends Application {
    private static final String SP_USER = "login_user";
    private static final String KEY_USER = "user";
    private static MyApplication instance;
    private static UserInfo loginUser;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first, because every preference access goes through this instance.
        instance = this;
        // 登录用户从本地存储重新读取
        loginUser = null;
        LeoUtils.initContext(this);
        TaskDispatcher.start(this, new InitThreadTask(), new InitUiTask(), new X5WebTask());
    }

    public static MyApplication getInstance() {
        return instance;
    }

    private static SharedPreferences getUserPreferences() {
        return instance.getSharedPreferences(SP_USER, Context.MODE_PRIVATE);
    }

    /**
     * 保存登录用户（含 token），以 json 存储
     */
    public static void updateUser(UserInfo user) {
        loginUser = user;
        if (instance != null) {
            // apply() writes in the background. The field is already set, so an immediate
            // getLoginUser sees the new user. Gson writes a null user as the JSON text null.
            getUserPreferences().edit().putString(KEY_USER, new Gson().toJson(user)).apply();
        }
    }

    public static UserInfo getLoginUser() {
        // Storage is read only while the field is empty. A stored user is parsed once, then served
        // from the field until updateUser or logOut replaces it.
        if (loginUser == null && instance != null) {
            String json = getUserPreferences().getString(KEY_USER, null);
            if (json != null) {
                loginUser = new Gson().fromJson(json, UserInfo.class);
            }
        }
        return loginUser;
    }

    public static void logOut() {
        loginUser = null;
        if (instance != null) {
            // Removing the key means a later getLoginUser finds null in storage and returns null.
            getUserPreferences().edit().remove(KEY_USER).apply();
        }
    }
}

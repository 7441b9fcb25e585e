/*
 * Holds fixed endpoint strings: base addresses for a debug and a release server, an APK download
 * location, and the upload address for assessment records.
 */
package com.misatix.mzmanager.framwork.common;

/**
 * Description: 公共常量定义
 */
public class SystemConst {

    /**
     * 调试服务器地址
     */
    public static final String DEFAULT_SERVER_DEBUG = "https://debug.server.example/";

    /**
     * 发布服务器地址
     */
    public static final String DEFAULT_SERVER_RELEASE = "https://release.server.example/";

    public static final String QQ_APK = "https://apk-storage.example/release_apk";

    public static final String DIFFERT_URL = "https://assessment.example/brain/rest/assessmentRecord/upload";
}

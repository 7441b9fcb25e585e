/*
 * String keys for eight feature pages. Each constant's value is exactly the same text as its own
 * name.
 */
package com.misatix.mzmanager.framwork.base;

public class PageUrlConfig {
    public static final String PAGE_ACTIVITY_待办事项 = "PAGE_ACTIVITY_待办事项";
    public static final String PAGE_ACTIVITY_企业查询 = "PAGE_ACTIVITY_企业查询";
    public static final String PAGE_ACTIVITY_项目查询 = "PAGE_ACTIVITY_项目查询";
    public static final String PAGE_ACTIVITY_工人查询 = "PAGE_ACTIVITY_工人查询";
    public static final String PAGE_ACTIVITY_巡查记录 = "PAGE_ACTIVITY_巡查记录";
    public static final String PAGE_ACTIVITY_应急处理 = "PAGE_ACTIVITY_应急处理";
    public static final String PAGE_ACTIVITY_政策法规 = "PAGE_ACTIVITY_政策法规";
    public static final String PAGE_ACTIVITY_人脸识别 = "PAGE_ACTIVITY_人脸识别";

}

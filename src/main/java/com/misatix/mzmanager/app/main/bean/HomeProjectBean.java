package com.misatix.mzmanager.app.main.bean;

/**
 * 首页项目列表（筛选版）的行，没有字段被读取
 */
public class HomeProjectBean {
}

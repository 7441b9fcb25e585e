/*
 * Holds one home-page banner entry: an image address and the link a tap opens.
 */
package com.misatix.mzmanager.app.main.bean;

/**
 * 首页 banner
 */
public class HomeBannerBean {
    private int id;
    private String image;//图片地址
    private String jumpto;//点击跳转的链接

    public String getImage() {
        return image;
    }

    public String getJumpto() {
        return jumpto;
    }
}

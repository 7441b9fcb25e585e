/*
 * Describes one home-page menu entry: name, int icon and link are fixed by the constructor, while
 * the unread count starts at 0 and can be changed later.
 */
package com.misatix.mzmanager.app.main.bean;

/**
 * 首页菜单项
 */
public class HomeMenuBean {
    private String name;
    private int icon;
    private String link;
    /**
     * Stays 0 until setUnreadCount is called.
     */
    private int unreadCount;

    public HomeMenuBean(String name, int icon, String link) {
        this.name = name;
        this.icon = icon;
        this.link = link;
    }

    public String getName() {
        return name;
    }

    public int getIcon() {
        return icon;
    }

    public String getLink() {
        return link;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }
}

/*
 * Login result pairing the token with a nested user. UserBean exposes the name and the account
 * type; its id has no getter.
 */
package com.misatix.mzmanager.app.login;

/**
 * 登录返回的用户信息，token 用于请求头
 */
public class UserInfo {
    private String token;
    private UserBean user;

    public String getToken() {
        return token;
    }

    public UserBean getUser() {
        return user;
    }

    public static class UserBean {
        private int id;
        private String name;
        /**
         * 0、1 为政府账号，可以登录
         */
        private int type;

        public String getName() {
            return name;
        }

        public int getType() {
            return type;
        }
    }
}

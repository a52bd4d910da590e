/*
 * Holds the fixed string codes that name each account request and the feedback request, so every
 * caller uses one shared spelling of each code; the values are passed along as they stand and are
 * not parsed anywhere in this code.
 */
package com.lanrelor.basichosptial;

public class Constant {
    /**验证码**/
    public static final String API_JINGJINANG_VERIFICATION_COCE = "U001001";
    /**注册**/
    public static final String API_JINGJINANG_REGISTER = "U001002";
    /**登录**/
    public static final String API_JINGJINANG_LOGIN= "U001003";
    /**忘记密码/重置密码**/
    public static final String API_JINGJINANG_FORGET_PASSWORD = "U001004";
    /**修改密码**/
    public static final String API_JINGJINANG_MODIFY_PASSWORD = "U001005";
    /**修改个人信息**/
    public static final String API_JINGJINANG_MODIFY_PERSONAL_INFO = "U001006";
    /**获取个人信息**/
    public static final String API_JINGJINANG_GET_PERSONAL_INFO = "U001007";
    /**意见反馈**/
    public static final String API_JINGJINANG_FEED_BACK = "Z011001";
}

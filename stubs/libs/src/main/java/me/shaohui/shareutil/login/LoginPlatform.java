// Stand-in for ShareUtil me.shaohui.shareutil.login.LoginPlatform: the platform codes.
package me.shaohui.shareutil.login;

public class LoginPlatform {
    public static final int QQ = 1;
    public static final int WEIBO = 2;
    public static final int WX = 3;
}

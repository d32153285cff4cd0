// Stand-in for ShareUtil me.shaohui.shareutil.LoginUtil (QQ/WeChat login, not rebuilt): the QQ and WeChat
// apps are absent here, so every login reports loginFailure to the listener.
package me.shaohui.shareutil;

import android.content.Context;

import me.shaohui.shareutil.login.LoginListener;

public class LoginUtil {

    public static void login(Context context, int platform, LoginListener listener) {
        if (listener != null) {
            listener.loginFailure(new Exception("登录失败: 未安装客户端 (platform " + platform + ")"));
        }
    }
}

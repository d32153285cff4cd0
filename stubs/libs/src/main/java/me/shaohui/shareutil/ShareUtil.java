// Stand-in for ShareUtil me.shaohui.shareutil.ShareUtil (QQ/WeChat sharing, not rebuilt): the QQ and WeChat
// apps are absent here, so every share reports shareFailure to the listener.
package me.shaohui.shareutil;

import android.content.Context;
import android.graphics.Bitmap;

import me.shaohui.shareutil.share.ShareListener;

public class ShareUtil {

    public static void shareMedia(Context context, int platform, String title, String summary,
            String targetUrl, Bitmap thumb, ShareListener listener) {
        if (listener != null) {
            listener.shareFailure(new Exception("分享失败: 未安装客户端 (platform " + platform + ")"));
        }
    }

    public static void recycle() {
    }
}

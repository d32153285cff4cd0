// Stand-in for ShareUtil me.shaohui.shareutil.share.SharePlatform: the platform codes.
package me.shaohui.shareutil.share;

public class SharePlatform {
    public static final int DEFAULT = 0;
    public static final int QQ = 1;
    public static final int QZONE = 2;
    public static final int WX = 3;
    public static final int WX_TIMELINE = 4;
    public static final int WEIBO = 5;
}

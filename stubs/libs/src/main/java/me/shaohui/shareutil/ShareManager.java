// Stand-in for ShareUtil me.shaohui.shareutil.ShareManager: keeps the configuration.
package me.shaohui.shareutil;

public class ShareManager {

    public static ShareConfig CONFIG;

    public static void init(ShareConfig config) {
        CONFIG = config;
    }
}

// Stand-in for ShareUtil me.shaohui.shareutil.ShareConfig: the app ids handed to ShareManager.init,
// not kept: no platform is rebuilt here.
package me.shaohui.shareutil;

public class ShareConfig {

    public static ShareConfig instance() {
        return new ShareConfig();
    }

    public ShareConfig qqId(String id) {
        return this;
    }

    public ShareConfig wxId(String id) {
        return this;
    }

    public ShareConfig wxSecret(String secret) {
        return this;
    }
}

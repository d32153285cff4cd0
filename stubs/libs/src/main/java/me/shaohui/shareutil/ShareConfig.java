// Stand-in for ShareUtil me.shaohui.shareutil.ShareConfig: the app ids handed to ShareManager.init.
package me.shaohui.shareutil;

public class ShareConfig {

    private String qqId;
    private String wxId;

    public static ShareConfig instance() {
        return new ShareConfig();
    }

    public ShareConfig qqId(String id) {
        this.qqId = id;
        return this;
    }

    public ShareConfig wxId(String id) {
        this.wxId = id;
        return this;
    }

    /** Not kept: no platform is rebuilt here. */
    public ShareConfig wxSecret(String secret) {
        return this;
    }

    public String getQqId() {
        return qqId;
    }

    public String getWxId() {
        return wxId;
    }
}

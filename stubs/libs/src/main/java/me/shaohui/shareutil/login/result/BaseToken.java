// Stand-in for ShareUtil me.shaohui.shareutil.login.result.BaseToken.
package me.shaohui.shareutil.login.result;

public class BaseToken {

    private String access_token;
    private String openid;

    public String getAccessToken() {
        return access_token;
    }

    public String getOpenid() {
        return openid;
    }
}

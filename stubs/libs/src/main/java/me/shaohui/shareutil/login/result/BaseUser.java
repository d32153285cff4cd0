// Stand-in for ShareUtil me.shaohui.shareutil.login.result.BaseUser.
package me.shaohui.shareutil.login.result;

public class BaseUser {

    private String nickname;
    private String headImageUrl;

    public String getNickname() {
        return nickname;
    }

    public String getHeadImageUrl() {
        return headImageUrl;
    }
}

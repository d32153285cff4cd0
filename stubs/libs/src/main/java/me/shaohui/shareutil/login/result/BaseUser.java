// Stand-in for ShareUtil me.shaohui.shareutil.login.result.BaseUser.
package me.shaohui.shareutil.login.result;

public class BaseUser {

    private String openId;
    private String nickname;
    private String headImageUrl;

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHeadImageUrl() {
        return headImageUrl;
    }

    public void setHeadImageUrl(String headImageUrl) {
        this.headImageUrl = headImageUrl;
    }
}

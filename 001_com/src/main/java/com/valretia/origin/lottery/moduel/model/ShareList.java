/*
 * Plain holder for one shared post: the author's name and head image, when the post was made, its
 * text, the commodity and round it refers to, and the pictures attached. There are no change
 * notices, and no field is checked or converted on the way in.
 */
package com.valretia.origin.lottery.moduel.model;

import java.util.List;

public class ShareList {
    // "id" 分享主键id
//            "headImgUrl" 用户头像
//            "userName" 用户名称
//            "shareTime" 分享时间
//            "context" 分享内容
//            "commId" 参与中奖商品id
//            "commRoundTime" 参与中奖商品期号
//            "commName" 参与中奖商品名称
//            "shareImgUrl" 晒单图片地址
    private long id;
    private String headImgUrl;
    private String userName;
    /**
     * A raw long; converting it to a readable time is left to the display code.
     */
    private long shareTime;
    private String context;
    private long commId;
    /**
     * Kept as a String, unlike commId, which is a long; the round is treated as text.
     */
    private String commRoundTime;
    private String commName;
    /**
     * Stays null until setShareImgUrl is called. The getter hands back the held list itself, so
     * changes made through it alter this object.
     */
    private List<String> shareImgUrl;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public long getShareTime() {
        return shareTime;
    }

    public void setShareTime(long shareTime) {
        this.shareTime = shareTime;
    }

    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public long getCommId() {
        return commId;
    }

    public void setCommId(long commId) {
        this.commId = commId;
    }

    public String getCommRoundTime() {
        return commRoundTime;
    }

    public void setCommRoundTime(String commRoundTime) {
        this.commRoundTime = commRoundTime;
    }

    public String getCommName() {
        return commName;
    }

    public void setCommName(String commName) {
        this.commName = commName;
    }

    public List<String> getShareImgUrl() {
        return shareImgUrl;
    }

    public void setShareImgUrl(List<String> shareImgUrl) {
        this.shareImgUrl = shareImgUrl;
    }
}

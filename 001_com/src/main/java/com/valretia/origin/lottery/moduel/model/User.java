/*
 * Local user record stored through LitePal: extending DataSupport gives each instance the
 * inherited save, update and query methods, and its fields become table columns. It holds the
 * account id, nickname, head image, integral and gold.
 */
package com.valretia.origin.lottery.moduel.model;

import org.litepal.crud.DataSupport;

public class User extends DataSupport {
    private String headUrl;
    private String nickname;
    /**
     * A long, unlike the int account id in RedPacket; code that copies between the two must watch
     * for narrowing.
     */
    private long accountId;
    private int integral;
    /**
     * integral and gold are plain ints with no checks, so negative or overflowing values are
     * stored as given.
     */
    private int gold;

    public long getAccountId() {
        return accountId;
    }

    public void setAccountId(long accountId) {
        this.accountId = accountId;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public int getIntegral() {
        return integral;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public int getGold() {
        return gold;
    }

    public void setGold(int gold) {
        this.gold = gold;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}

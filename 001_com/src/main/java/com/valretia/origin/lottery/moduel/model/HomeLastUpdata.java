/*
 * LitePal record keeping the round time, commodity id and amount of the last item from the
 * previous refresh. Extending DataSupport gives it LitePal's save and query methods, with the
 * private fields stored as columns.
 */
package com.valretia.origin.lottery.moduel.model;

import org.litepal.crud.DataSupport;

/**
 * 保存最后一条最新揭晓的数据 保存上次刷新完成的 最后一条数据的 时间和 商品id
 */

public class HomeLastUpdata extends DataSupport {
    private String roundTime;
    private long commId;
    private int amount;

    public int getAmount() {
        return amount;
    }

    public long getCommId() {
        return commId;
    }

    public String getRoundTime() {
        return roundTime;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setCommId(long commId) {
        this.commId = commId;
    }

    public void setRoundTime(String roundTime) {
        this.roundTime = roundTime;
    }
}

/*
 * Carries one past round for data binding: the buyer's account, nickname, head image and buy
 * count, plus the commodity, its round and the round's end date. Each setter stores the value and
 * then sends a change notice so that bound views refresh; nothing is checked or converted.
 */
package com.valretia.origin.lottery.moduel.model;

import android.databinding.BaseObservable;

public class OldRecent extends BaseObservable {
    private long account_id;
    private long commodity_id;
    /**
     * Held as a String while the other ids here are long, so values are compared as text, not as
     * numbers.
     */
    private String lottery_id;
    private String round_time;
    private String header_url;
    private long temp_id;
    /**
     * Kept as a raw long; any formatting into a readable date is left to the code that displays
     * it.
     */
    private long end_date;
    private String nickname;
    private int buy_num;

    public long getTemp_id() {
        return temp_id;
    }

    public void setTemp_id(long temp_id) {
        this.temp_id = temp_id;
        // The notice follows the assignment, so listeners that read the getter during the callback
        // already see the new value.
        notifyPropertyChanged(200);
    }

    public long getAccount_id() {
        return account_id;
    }

    public void setAccount_id(long account_id) {
        this.account_id = account_id;
        notifyPropertyChanged(6);
    }

    public long getCommodity_id() {
        return commodity_id;
    }

    public void setCommodity_id(long commodity_id) {
        this.commodity_id = commodity_id;
        notifyPropertyChanged(47);
    }

    public String getLottery_id() {
        return lottery_id;
    }

    public void setLottery_id(String lottery_id) {
        this.lottery_id = lottery_id;
        notifyPropertyChanged(113);
    }

    public String getRound_time() {
        return round_time;
    }

    public void setRound_time(String round_time) {
        this.round_time = round_time;
        notifyPropertyChanged(175);
    }

    public String getHeader_url() {
        return header_url;
    }

    public void setHeader_url(String header_url) {
        this.header_url = header_url;
        notifyPropertyChanged(90);
    }

    public long getEnd_date() {
        return end_date;
    }

    public void setEnd_date(long end_date) {
        this.end_date = end_date;
        notifyPropertyChanged(66);
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
        notifyPropertyChanged(132);
    }

    public int getBuy_num() {
        return buy_num;
    }

    public void setBuy_num(int buy_num) {
        this.buy_num = buy_num;
        notifyPropertyChanged(23);
    }
}

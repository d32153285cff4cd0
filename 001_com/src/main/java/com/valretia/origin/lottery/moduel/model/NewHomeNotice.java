/*
 * Bindable home-page notice for a commodity that counts down to an end time. Timing uses two
 * fields in the same time base, endTime and currentTime: getResidualSeconds and isOver both work
 * from their difference. getLastTime adds the remaining seconds to current, an elapsedRealtime
 * reading taken when the object is built. id and commId are one field under two names. Some
 * setters notify a BR id and others only assign, so bound views see only the notified values
 * change.
 */
package com.valretia.origin.lottery.moduel.model;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.os.SystemClock;
import com.valretia.origin.lottery.BR;

public class NewHomeNotice extends BaseObservable{

    private long id;
    private String detailUrl;
    private String userNickname;
    private String userHeadImgUrl;
    private int userPayNum;

    private long endTime;
    private String imgUrl;

    public String getUserNickname() {
        return userNickname;
    }

    public void setUserNickname(String userNickname) {
        this.userNickname = userNickname;
    }

    public int getTotalNumber() {
        return totalNumber;
    }

    public void setTotalNumber(int totalNumber) {
        this.totalNumber = totalNumber;
        notifyPropertyChanged(BR.totalNumber);
    }

    private int minNum;
    private int state;
    private int totalNumber;

    @Bindable
    public String getIP() {
        return IP;
    }

    public void setIP(String IP) {
        this.IP = IP;
    }

    private String IP;
    /**
     * Read once when the instance is created, from the clock that counts since boot, including
     * deep sleep, and ignores wall-clock changes. It is only meaningful next to other
     * elapsedRealtime readings.
     */
    private long current = SystemClock.elapsedRealtime();

    @Bindable
    public long getCurrent() {
        return current;
    }

    public void setCurrent(long current) {
        this.current = current;
        notifyPropertyChanged(BR.current);
    }

    private int residualSeconds;//该商品倒计时时间

    @Bindable
    public long getResidualTime() {
        return residualTime;
    }

    /**
     * Projects the deadline onto the elapsedRealtime clock: current plus the remaining whole
     * seconds times 1000. With current at 1,000,000 and endTime minus currentTime at 60,500, it
     * returns 1,000,000 + 60 * 1000 = 1,060,000, losing the 500 ms that getResidualSeconds
     * truncates. The long literal 1000L keeps the product in long arithmetic.
     */
    public long getLastTime() {

        return current + getResidualSeconds() * 1000L;
    }

    public void setResidualTime(long residualTime) {
        this.residualTime = residualTime;
        notifyPropertyChanged(BR.residualTime);
    }

    @Bindable
    public String getDetailUrl() {
        return detailUrl;
    }

    public void setDetailUrl(String detailUrl) {
        this.detailUrl = detailUrl;
        notifyPropertyChanged(BR.detailUrl);
    }

    public long getEndTime() {
        return endTime;
    }

    /**
     * True only when currentTime is strictly past endTime; equal values count as not over. While
     * currentTime is still 0, the result is false for any endTime of 0 or more.
     */
    public boolean isOver(){
        return currentTime>endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    @Bindable
    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
        notifyPropertyChanged(BR.imgUrl);
    }

    @Bindable
    public int getMinNum() {
        return minNum;
    }

    public void setMinNum(int minNum) {
        this.minNum = minNum;
        notifyPropertyChanged(BR.minNum);
    }

    @Bindable
    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
        notifyPropertyChanged(BR.state);
    }

    private String roundTime;
    private String luckCode;
    private String show;
    private String desc;
    private boolean recentVisib;
    /**
     * residualTime is a separate value set by callers; nothing here ties it to endTime or
     * getResidualSeconds.
     */
    private long residualTime;

    private long currentTime;

    /**
     * Computed on every call from endTime minus currentTime, divided by 1000 and cast to int. It
     * does not read the residualSeconds field that setResidualSeconds writes. For example, 65,500
     * - 5,000 = 60,500 gives 60. A past deadline gives a negative count truncated toward zero, so
     * -1,500 gives -1.
     */
    public int getResidualSeconds() {
        return (int) ((endTime - currentTime) / 1000);
    }

    public void setResidualSeconds(int residualSeconds) {
        this.residualSeconds = residualSeconds;
    }

    @Bindable
    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
        notifyPropertyChanged(BR.id);
        notifyPropertyChanged(BR.commId);
    }

    /**
     * commId is an alias for id. Both accessor pairs read and write the same field and notify
     * BR.id and BR.commId, so setting either changes both.
     */
    @Bindable
    public long getCommId() {
        return id;
    }

    public void setCommId(long id) {
        this.id = id;
        notifyPropertyChanged(BR.id);
        notifyPropertyChanged(BR.commId);
    }

    @Bindable
    public String getRoundTime() {
        return roundTime;
    }

    public void setRoundTime(String roundTime) {
        this.roundTime = roundTime;
        notifyPropertyChanged(BR.roundTime);
    }

    public String getLuckCode() {
        return luckCode;
    }

    public void setLuckCode(String luckCode) {
        this.luckCode = luckCode;
    }

    @Bindable
    public long getCurrentTime() {
        return currentTime;
    }

    /**
     * Moves the reference point that getResidualSeconds and isOver compare against endTime; only
     * BR.currentTime is notified.
     */
    public void setCurrentTime(long currentTime) {
        this.currentTime = currentTime;
        notifyPropertyChanged(BR.currentTime);
    }

    @Bindable
    public String getShow() {
        return show;
    }

    public void setShow(String show) {
        this.show = show;
        notifyPropertyChanged(BR.show);
    }

    @Bindable
    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
        notifyPropertyChanged(BR.desc);
    }

    @Bindable
    public boolean isRecentVisib() {
        return recentVisib;
    }

    public void setRecentVisib(boolean recentVisib) {
        this.recentVisib = recentVisib;
        notifyPropertyChanged(BR.recentVisib);
    }

    public String getUserHeadImgUrl() {
        return userHeadImgUrl;
    }

    public int getUserPayNum() {
        return userPayNum;
    }

    public void setUserHeadImgUrl(String userHeadImgUrl) {
        this.userHeadImgUrl = userHeadImgUrl;
        notifyPropertyChanged(BR.userHeadImgUrl);
    }

    public void setUserPayNum(int userPayNum) {
        this.userPayNum = userPayNum;
        notifyPropertyChanged(BR.userPayNum);
    }
}

/*
 * Holds one notice or countdown entry for data-bound views: text, images, links, a winner's
 * nickname, head image and paid count, plus a countdown. The countdown is derived rather than
 * stored. getResidualSeconds takes the gap between endTime and currentTime, and getLastTime adds
 * that gap to an elapsed-realtime reading. A view can therefore tick against
 * SystemClock.elapsedRealtime. Most setters store the value and then fire a change notice so that
 * bound views re-read it.
 */
package com.valretia.origin.lottery.moduel.model;

import android.databinding.BaseObservable;
import android.os.SystemClock;

public class NewsNotice extends BaseObservable {
    private String desc;
    private long id;
    private String imgUrl;
    private String detailUrl;
    private boolean recentVisib;
    private int residualSeconds;
    private String show;
    private long currentTime;
    private long endTime;
    /**
     * Read once, when the object is built, from the clock that counts milliseconds since boot and
     * is not moved by wall-clock changes; setCurrent replaces it, and getLastTime is anchored to
     * whatever value is held.
     */
    private long current=SystemClock.elapsedRealtime();
    private long residualTime;
    private int totalNumber;
    private int minNum;
    private int state;
    private String userHeadImgUrl;
    private String roundTime;
    private String userNickname;
    private int userPayNum;
    private String luckCode;//幸运码
    private String IP;// IP
    // elapsed-realtime moment at which the countdown runs out
    public long getLastTime(){
        // The 1000L literal makes the multiplication long, so a large second count cannot wrap as
        // int arithmetic would. Example: current 2,000,000 ms with 90 seconds remaining gives
        // 2,090,000.
        return current+getResidualSeconds()*1000L;
    }
    public long getCommId() {
        return id;
    }

    public boolean isOver(){
        // Strictly greater: when currentTime equals endTime the entry still counts as running,
        // while getResidualSeconds already reports 0.
        return currentTime>endTime;
    }

    public void setCommId(long id) {
        this.id = id;
        // Sends the same property id as setId, and both write the one id field, so views bound
        // through either accessor refresh whichever setter is called.
        notifyPropertyChanged(97);
    }

    public String getLuckCode() {
        return luckCode;
    }

    public void setLuckCode(String luckCode) {
        // No change notice is sent here, so a bound view shows a new code only when it reads the
        // object again.
        this.luckCode = luckCode;
    }

    public int getTotalNumber() {
        return totalNumber;
    }

    public void setTotalNumber(int totalNumber) {
        this.totalNumber = totalNumber;
        notifyPropertyChanged(210);
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
        notifyPropertyChanged(97);
    }

    public void setRecentVisib(boolean recentVisib) {
        this.recentVisib = recentVisib;
        notifyPropertyChanged(162);
    }

    public void setResidualSeconds(int residualSeconds) {
        this.residualSeconds = residualSeconds;
        // The stored value only triggers a refresh; getResidualSeconds computes its answer from
        // endTime and currentTime.
        notifyPropertyChanged(172);
    }

    public void setShow(String show) {
        this.show = show;
        notifyPropertyChanged(194);
    }

    public boolean isRecentVisib() {
        return recentVisib;
    }

    public int getResidualSeconds() {
        // Dividing by 1000 treats both timestamps as milliseconds, and integer division truncates
        // toward zero. Example: endTime 125,900 and currentTime 120,000 give 5; a gap of -2,500
        // gives -2.
        return (int) ((endTime-currentTime)/1000);
    }

    public String getShow() {
        return show;
    }
    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
        notifyPropertyChanged(58);
    }

    public long getCurrentTime() {
        return currentTime;
    }

    public void setCurrentTime(long currentTime) {
        this.currentTime = currentTime;
        notifyPropertyChanged(55);
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
        notifyPropertyChanged(64);
    }

    public long getCurrent() {
        return current;
    }

    public void setCurrent(long current) {
        this.current = current;
        notifyPropertyChanged(53);
    }

    public long getResidualTime() {
        return residualTime;
    }

    public void setResidualTime(long residualTime) {
        this.residualTime = residualTime;
        notifyPropertyChanged(173);
    }

    public void setRoundTime(String roundTime) {
        this.roundTime = roundTime;
        notifyPropertyChanged(174);
    }

    public String getRoundTime() {
        return roundTime;
    }

    public String getUserNickname() {
        return userNickname;
    }

    public int getUserPayNum() {
        return userPayNum;
    }

    public void setUserNickname(String userNickname) {
        this.userNickname = userNickname;
        notifyPropertyChanged(222);
    }

    public void setUserPayNum(int userPayNum) {
        this.userPayNum = userPayNum;
        notifyPropertyChanged(223);
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
        notifyPropertyChanged(99);
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
        notifyPropertyChanged(197);
    }

    public String getIP() {
        return IP;
    }

    public void setIP(String IP) {
        // Like setLuckCode, this stores the value without a change notice.
        this.IP = IP;
    }

    public String getUserHeadImgUrl() {
        return userHeadImgUrl;
    }

    public void setUserHeadImgUrl(String userHeadImgUrl) {
        this.userHeadImgUrl = userHeadImgUrl;
        notifyPropertyChanged(220);
    }

    public int getMinNum() {
        return minNum;
    }

    public void setMinNum(int minNum) {
        this.minNum = minNum;
        notifyPropertyChanged(121);
    }

    public String getDetailUrl() {
        return detailUrl;
    }

    public void setDetailUrl(String detailUrl) {
        this.detailUrl = detailUrl;
        notifyPropertyChanged(61);
    }
}

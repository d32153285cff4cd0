/*
 * Detail-page payload for one commodity: counts, ids, cover and description URLs, a countdown,
 * image URLs, previous-draw user, guessLike suggestions and participation records. Although it
 * extends BaseObservable, only setUser notifies bound views. Every other setter is a silent
 * assignment, so a view bound to those properties is not told of changes. getBeforeLottery is the
 * one accessor that does more than read a field.
 */
package com.valretia.origin.lottery.moduel.model;

import java.util.List;

public class GoodsDetail  extends android.databinding.BaseObservable {

    private LastDetailUser beforeLottery;
    private int buyCurrent;
    private int buyTotal;
    private long commId;
    private String commodityName;
    /**
     * Stored with no unit conversion; GoodsDetailsSecond multiplies its own countDown by 1000 as
     * seconds, so the same number there means seconds.
     */
    private long countDown;
    private String coverImg;
    private String descUrl;
    private List<DetailCommodity> guessLike;
    private int minNum;
    private String nextRound;
    /**
     * nextRoundId and commId are separate longs; the class never derives one from the other.
     */
    private long nextRoundId;
    private int onState;
    private String roundTime;
    private String user;
    private List<String> imgUrls;
    /**
     * Lists are kept by reference, so later changes to the passed list show through these getters.
     */
    private List<ParticipationRecord> partake;

    public LastDetailUser getBeforeLottery() {
        // Returns null when beforeLottery has not been set or was set to null.
        if (beforeLottery == null) {
            return null;
        }
        // Each of these three calls reads a property of beforeLottery and passes it straight back
        // to its own setter, so every call of this getter also runs those three setters on the
        // shared object, whatever they do beyond storing the value.
        beforeLottery.setLuckCodes(beforeLottery.getLuckCodes());
        beforeLottery.setUserName(beforeLottery.getUserName());
        beforeLottery.setRoundTime(beforeLottery.getRoundTime());
        return beforeLottery;
    }

    public int getBuyCurrent() {
        return buyCurrent;
    }

    public int getBuyTotal() {
        return buyTotal;
    }

    public long getCommId() {
        return commId;
    }

    public String getCommodityName() {
        return commodityName;
    }

    public long getCountDown() {
        return countDown;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public String getDescUrl() {
        return descUrl;
    }

    public List<DetailCommodity> getGuessLike() {
        return guessLike;
    }

    public int getMinNum() {
        return minNum;
    }

    public String getNextRound() {
        return nextRound;
    }

    public long getNextRoundId() {
        return nextRoundId;
    }

    public int getOnState() {
        return onState;
    }

    public String getRoundTime() {
        return roundTime;
    }

    public String getUser() {
        return user;
    }

    public List<String> getImgUrls() {
        return imgUrls;
    }

    public List<ParticipationRecord> getPartake() {
        return partake;
    }

    public void setBeforeLottery(LastDetailUser beforeLottery) {
        this.beforeLottery = beforeLottery;
    }

    public void setBuyCurrent(int buyCurrent) {
        this.buyCurrent = buyCurrent;
    }

    public void setBuyTotal(int buyTotal) {
        this.buyTotal = buyTotal;
    }

    public void setCommId(long commId) {
        this.commId = commId;
    }

    public void setCommodityName(String commodityName) {
        this.commodityName = commodityName;
    }

    public void setCountDown(long countDown) {
        this.countDown = countDown;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public void setDescUrl(String descUrl) {
        this.descUrl = descUrl;
    }

    public void setGuessLike(List<DetailCommodity> guessLike) {
        this.guessLike = guessLike;
    }

    public void setMinNum(int minNum) {
        this.minNum = minNum;
    }

    public void setNextRound(String nextRound) {
        this.nextRound = nextRound;
    }

    public void setNextRoundId(long nextRoundId) {
        this.nextRoundId = nextRoundId;
    }

    public void setOnState(int onState) {
        this.onState = onState;
    }

    public void setRoundTime(String roundTime) {
        this.roundTime = roundTime;
    }

    public void setUser(String user) {
        this.user = user;
        notifyPropertyChanged(216);
    }

    public void setImgUrls(List<String> imgUrls) {
        this.imgUrls = imgUrls;
    }

    public void setPartake(List<ParticipationRecord> partake) {
        this.partake = partake;
    }
}

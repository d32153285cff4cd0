/*
 * One row for a multi-type recycler list and also a banner item. Each instance fills only the
 * fields its constructor takes; itemType is fixed at construction because it has no setter, and
 * spanSize gives the grid span. Constructors cover a title, two sets of commodity fields (one with
 * previous-draw details and buy counts, one with a countdown), a single DetailCommodity or
 * ParticipationRecord, an image URL, or a nested list of instances. The countdown works from
 * current, taken from SystemClock.elapsedRealtime when the instance is built: getLastTime and
 * isOver add countDown seconds to it. Only setUser notifies bound views.
 */
package com.valretia.origin.lottery.moduel.model;

import android.os.SystemClock;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.valretia.origin.lottery.common.ui.banner.BannerEntity;

import java.util.List;

public class GoodsDetailsSecond extends android.databinding.BaseObservable implements MultiItemEntity, BannerEntity {

    /**
     * Plain int constants 1 to 7; the class stores whatever itemType a constructor receives and
     * never compares it with them.
     */
    public static final int ONE = 1;
    public static final int TWO = 2;
    public static final int THREE = 3;
    public static final int FOUR = 4;
    public static final int FIVE = 5;
    public static final int SEX = 6;

    public static final int SEVEN=7;

    /**
     * 商品id
     */
    private long commId;
    private String imageUrl;
    /**
     * 标题
     */
    private String title;
    /**
     * 商品名称
     */
    private String commodityName;
    private int onState;
    /**
     * 当前累计幸运币数量
     */
    private int buyCurrent;
    /**
     * 开奖时间
     */
    private String roundTime;
    private int buyTotal;
    /**
     * 开奖用户
     */
    private String user;
    /**
     * 商品描述图片
     */
    private List<String> imgUrls;
    /**
     * 参与记录
     */
    private List<ParticipationRecord> partake;
    /**
     * 描述
     */
    private String descUrl;
    /**
     * 最小需要幸运币数量
     */
    private int minNum;

    private long countDown;
    /**
     * As a field initializer this runs in every constructor, including the no-arg one.
     * setCountDown does not reset it, so the countdown is always measured from construction.
     */
    private long current = SystemClock.elapsedRealtime();

    /**
     * 上期揭晓用户信息
     */
    private LastDetailUser beforeLottery;

    /**
     * 猜你喜欢
     */
    private List<DetailCommodity> guessLike;

    /**
     * Child rows for the nested-list form; null for the other forms.
     */
    private List<GoodsDetailsSecond> goodsDetailsSeconds;
    private ParticipationRecord participationRecord;

    private DetailCommodity detailCommodity;

    /**
     * Grid span for this row; 0 unless a constructor or setSpanSize sets it.
     */
    private int spanSize;
    private int itemType;

    /**
     * The three-argument constructors overload on the type of the first parameter, so a bare null
     * there is ambiguous among the String, DetailCommodity and ParticipationRecord versions and
     * won't compile without a cast.
     */
    public GoodsDetailsSecond(String title, int itemType, int spanSize) {
        this.spanSize = spanSize;
        this.title = title;
        this.itemType = itemType;
    }

    public GoodsDetailsSecond(long commId, int itemType, int spanSize) {
        this.commId = commId;
        this.itemType = itemType;
        this.spanSize = spanSize;
    }

    public GoodsDetailsSecond(String commodityName, int onState,
                              int buyCurrent, String roundTime,
                              LastDetailUser beforeLottery,
                              int buyTotal, int itemType,
                              int spanSize, String user, long commId) {
        this.commodityName = commodityName;
        this.onState = onState;
        this.buyCurrent = buyCurrent;
        this.roundTime = roundTime;
        this.beforeLottery = beforeLottery;
        this.buyTotal = buyTotal;
        this.itemType = itemType;
        this.spanSize = spanSize;
        this.user = user;
        this.commId = commId;
    }

    /**
     * Unlike the previous constructor, it takes countDown but leaves buyCurrent, buyTotal and
     * beforeLottery at their defaults.
     */
    public GoodsDetailsSecond(String commodityName, int onState, String roundTime, long countDown, int itemType, int spanSize, String user, long commId) {
        this.commodityName = commodityName;
        this.onState = onState;
        this.spanSize = spanSize;
        this.roundTime = roundTime;
        this.countDown = countDown;
        this.itemType = itemType;
        this.user = user;
        this.commId = commId;
    }

    public GoodsDetailsSecond(DetailCommodity detailCommodity, int itemType, int spanSize) {
        this.detailCommodity = detailCommodity;
        this.spanSize = spanSize;
        this.itemType = itemType;

    }

    public GoodsDetailsSecond() {
    }

    public GoodsDetailsSecond(ParticipationRecord participationRecord, int itemType, int spanSize) {
        this.participationRecord = participationRecord;
        this.spanSize = spanSize;
        this.itemType = itemType;

    }

    /**
     * Leaves itemType and spanSize at 0; this form fills only imageUrl, which getUrl returns for
     * banner use.
     */
    public GoodsDetailsSecond(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    /**
     * Keeps the given list by reference, so later changes to it show through
     * getGoodsDetailsSeconds.
     */
    public GoodsDetailsSecond(List<GoodsDetailsSecond> goodsDetailsSeconds, int itemType, int spanSize, long commId) {
        this.goodsDetailsSeconds = goodsDetailsSeconds;
        this.itemType = itemType;
        this.spanSize = spanSize;
        this.commId = commId;

    }

    public LastDetailUser getBeforeLottery() {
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

    public String getDescUrl() {
        return descUrl;
    }

    public DetailCommodity getDetailCommodity() {
        return detailCommodity;
    }

    public List<GoodsDetailsSecond> getGoodsDetailsSeconds() {
        return goodsDetailsSeconds;
    }

    public List<DetailCommodity> getGuessLike() {
        return guessLike;
    }

    /**
     * Always 0, whatever commId holds, so every instance reports the same banner id.
     */
    @Override
    public long getId() {
        return 0;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public List<String> getImgUrls() {
        return imgUrls;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    // 倒计时结束时刻（countDown 以秒计）
    public long getLastTime() {
        // Example: for an instance built when elapsedRealtime was 50,000 ms, with countDown 30,
        // this returns 50,000 + 30 × 1000 = 80,000. countDown is a long, so the multiplication is
        // done in long arithmetic.
        return current + getCountDown() * 1000;
    }

    public int getMinNum() {
        return minNum;
    }

    public int getOnState() {
        return onState;
    }

    public List<ParticipationRecord> getPartake() {
        return partake;
    }

    public ParticipationRecord getParticipationRecord() {
        return participationRecord;
    }

    public String getRoundTime() {
        return roundTime;
    }

    public int getSpanSize() {
        return spanSize;
    }

    @Override
    public String getTitle() {
        return title;
    }

    /**
     * Always null: these items carry no link target, so banner callers must handle a null URL.
     */
    @Override
    public String getToUrl() {
        return null;
    }

    @Override
    public String getUrl() {
        return getImageUrl();
    }

    public String getUser() {
        return user;
    }

    /**
     * Three independent flags with no link to the countdown. setFales clears all three at once,
     * while setOn, setBefore and setAfter each set one, so more than one can be true at the same
     * time.
     */
    private boolean on;
    private boolean before;
    private boolean after;

    public boolean isAfter() {
        return after;
    }

    public boolean isBefore() {
        return before;
    }

    public boolean isOn() {
        return on;
    }
    /**
     * Compares against the same end time as getLastTime. With the example above, it turns true
     * once elapsedRealtime passes 80,000; with countDown 0, it turns true once any time has passed
     * after construction. elapsedRealtime is monotonic and counts time spent asleep, so wall-clock
     * changes don't affect the result.
     */
    public boolean isOver() {
        return SystemClock.elapsedRealtime() > (current + getCountDown() * 1000);
    }

    public void setAfter(boolean after) {
        this.after = after;
    }

    public void setBefore(boolean before) {
        this.before = before;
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

    public void setDescUrl(String descUrl) {
        this.descUrl = descUrl;
    }

    public void setDetailCommodity(DetailCommodity detailCommodity) {
        this.detailCommodity = detailCommodity;
    }

    public void setFales() {
        on = false;
        before = false;
        after = false;
    }

    public void setGoodsDetailsSeconds(List<GoodsDetailsSecond> goodsDetailsSeconds) {
        this.goodsDetailsSeconds = goodsDetailsSeconds;
    }

    public void setGuessLike(List<DetailCommodity> guessLike) {
        this.guessLike = guessLike;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setImgUrls(List<String> imgUrls) {
        this.imgUrls = imgUrls;
    }

    public void setMinNum(int minNum) {
        this.minNum = minNum;
    }

    public void setOn(boolean on) {
        this.on = on;
    }

    public void setOnState(int onState) {
        this.onState = onState;
    }

    public void setPartake(List<ParticipationRecord> partake) {
        this.partake = partake;
    }

    public void setParticipationRecord(ParticipationRecord participationRecord) {
        this.participationRecord = participationRecord;
    }

    public void setRoundTime(String roundTime) {
        this.roundTime = roundTime;
    }

    public void setSpanSize(int spanSize) {
        this.spanSize = spanSize;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUser(String user) {
        this.user = user;
        notifyPropertyChanged(216);
    }
}

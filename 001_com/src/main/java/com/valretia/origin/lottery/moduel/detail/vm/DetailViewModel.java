/*
 * Holds the state of a goods detail screen as a bindable view model: the detail record, its
 * history list, the item id, name and page, the next-round flag, label and id, the purchased
 * count, and two visibility flags. The type extends kale.dbinding.BaseViewModel parameterized with
 * itself. The setters for id, goods detail, the next-round fields, count and canSee store the
 * value and then call notifyPropertyChanged. setPage, setName, setGoodsDetailsSeconds and setLook
 * only store the value.
 */
package com.valretia.origin.lottery.moduel.detail.vm;

import com.valretia.origin.lottery.moduel.model.GoodsDetail;
import com.valretia.origin.lottery.moduel.model.GoodsDetailsSecond;

import java.util.List;

public class DetailViewModel extends kale.dbinding.BaseViewModel<DetailViewModel> {
    //商品详情数据
    private GoodsDetail goodsDetail;
    //商品历史数据
    private List<GoodsDetailsSecond> goodsDetailsSeconds;
    private long id;
    private String name;
    private int page;

    //是否是下一期
    private boolean isNext;
    private String nextRound;
    private long  nextRoundId;
    //买了多少份
    private int num;

    /**
     * Starts false. setCanSee stores a new value and then notifies, whereas isLook changes through
     * setLook without any notification.
     */
    private boolean canSee=false;
    private boolean   isLook;

    public boolean isLook() {
        return isLook;
    }

    public void setLook(boolean look) {
        isLook = look;
    }

    public String getNextRound() {
        return nextRound;
    }

    public GoodsDetail getGoodsDetail() {
        return goodsDetail;
    }

    public List<GoodsDetailsSecond> getGoodsDetailsSeconds() {
        return goodsDetailsSeconds;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getPage() {
        return page;
    }

    public boolean isNext() {
        return isNext;
    }

    public int getNum() {
        return num;
    }

    public boolean isCanSee() {
        return canSee;
    }

    public long getNextRoundId() {
        return nextRoundId;
    }

    public void setNextRoundId(long nextRoundId) {
        this.nextRoundId = nextRoundId;
        notifyPropertyChanged(131);
    }

    public void setCanSee(boolean canSee) {
        this.canSee = canSee;
        notifyPropertyChanged(24);
    }

    public void setNum(int num) {
        this.num = num;
        notifyPropertyChanged(134);
    }

    public void setNextRound(String nextRound) {
        this.nextRound = nextRound;
        notifyPropertyChanged(130);
    }

    public void setNext(boolean next) {
        isNext = next;
        notifyPropertyChanged(129);
    }

    /**
     * Stores the page without notifying, so bindings that read getPage only see the new value on
     * their next read.
     */
    public void setPage(int page) {
        this.page = page;
    }

    public void setGoodsDetail(GoodsDetail goodsDetail) {

        this.goodsDetail = goodsDetail;
        notifyPropertyChanged(86);
    }

    public void setGoodsDetailsSeconds(List<GoodsDetailsSecond> goodsDetailsSeconds) {

        this.goodsDetailsSeconds = goodsDetailsSeconds;
    }

    public void setId(long id) {
        this.id = id;
        notifyPropertyChanged(97);
    }

    public void setName(String name) {
        this.name = name;
    }
}

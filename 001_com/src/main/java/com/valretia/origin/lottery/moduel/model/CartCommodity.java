/*
 * Cart entry saved through LitePal's DataSupport and also Serializable; besides the stored counts
 * it carries a checked flag kept in an ObservableField so a selection change can reach bound
 * views. Every accessor is a plain read or write except the checked pair, which converts between
 * the boxed holder value and a primitive boolean.
 */
package com.valretia.origin.lottery.moduel.model;

import android.databinding.ObservableField;

import java.io.Serializable;

import org.litepal.crud.DataSupport;

public class CartCommodity extends DataSupport implements Serializable {
    /**
     * 商品id
     */
    private long commId;
    /**
     * 商品名称
     */
    private String commodityName;
    /**
     *商品数量
     */
    private int count;
    /**
     * 当前累计幸运币数量
     */
    private int currentNumber;
    /**
     * 商品封面图
     */
    private String headerImg;
    /**
     * Separate from commId; the class never sets one from the other, so both must be filled.
     */
    private long id;
    /**
     * 最小需要幸运币数量
     */
    private int minNum;
    /**
     *标签
     */
    private int onState;
    /**
     * 所需幸运币数量
     */
    private int totalNumber;

    /**
     * Created once per instance and never replaced, so setIsChecked always writes into the same
     * holder; it starts out holding null.
     */
    private ObservableField<Boolean> isChecked = new ObservableField<>();

    public long getCommId() {
        return commId;
    }

    public String getCommodityName() {
        return commodityName;
    }

    public int getCount() {
        return count;
    }

    public int getCurrentNumber() {
        return currentNumber;
    }

    public String getHeaderImg() {
        return headerImg;
    }

    public long getId() {
        return id;
    }

    /**
     * Until setIsChecked is called the field holds null, which reads as false.
     */
    public boolean getIsChecked() {
        Boolean checked = isChecked.get();
        // The null check comes first because unboxing a null Boolean directly would throw
        // NullPointerException.
        return checked != null && checked;
    }

    public int getMinNum() {
        return minNum;
    }

    public int getOnState() {
        return onState;
    }

    public int getTotalNumber() {
        return totalNumber;
    }

    public void setCommId(long commId) {
        this.commId = commId;
    }

    public void setCommodityName(String commodityName) {
        this.commodityName = commodityName;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setCurrentNumber(int currentNumber) {
        this.currentNumber = currentNumber;
    }

    public void setHeaderImg(String headerImg) {
        this.headerImg = headerImg;
    }

    public void setId(long id) {
        this.id = id;
    }

    /**
     * The primitive is boxed before being stored, so after any call here the holder's value is
     * non-null.
     */
    public void setIsChecked(boolean isChecked) {
        this.isChecked.set(isChecked);
    }

    public void setMinNum(int minNum) {
        this.minNum = minNum;
    }

    public void setOnState(int onState) {
        this.onState = onState;
    }

    public void setTotalNumber(int totalNumber) {
        this.totalNumber = totalNumber;
    }
}

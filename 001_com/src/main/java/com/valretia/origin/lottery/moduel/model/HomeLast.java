/*
 * Bindable model for one entry in the recently announced list, holding its id, image, name, three
 * counts, state and detail page URL. Each setter stores the value and notifies the matching BR id.
 * The class also implements Serializable, so an entry can be written out with Java serialization.
 */
package com.valretia.origin.lottery.moduel.model;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import java.io.Serializable;

/**
 * 最近揭晓的模型类
 */

public class HomeLast extends BaseObservable implements Serializable{

    private long id;
    private String imgUrl;
    private String name;
    /**
     * minNum, currentNumber and totalNumber are stored independently. No setter keeps
     * currentNumber within totalNumber or relates minNum to the others, so any progress a view
     * derives uses the raw values, zeros included.
     */
    private int minNum;
    private int currentNumber;
    private int totalNumber;
    /**
     * An int code passed through unchanged; its meanings come from whoever sets it.
     */
    private int state;
    private String detailUrl;

    @Bindable
    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
        notifyPropertyChanged(com.valretia.origin.lottery.BR.id);
    }

    @Bindable
    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
        notifyPropertyChanged(com.valretia.origin.lottery.BR.imgUrl);
    }
    @Bindable
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(com.valretia.origin.lottery.BR.name);
    }
    @Bindable
    public int getMinNum() {
        return minNum;
    }

    public void setMinNum(int minNum) {
        this.minNum = minNum;
        notifyPropertyChanged(com.valretia.origin.lottery.BR.minNum);
    }
    @Bindable
    public int getCurrentNumber() {
        return currentNumber;
    }

    public void setCurrentNumber(int currentNumber) {
        this.currentNumber = currentNumber;
        notifyPropertyChanged(com.valretia.origin.lottery.BR.currentNumber);
    }
    @Bindable
    public int getTotalNumber() {
        return totalNumber;
    }

    public void setTotalNumber(int totalNumber) {
        this.totalNumber = totalNumber;
        notifyPropertyChanged(com.valretia.origin.lottery.BR.totalNumber);
    }
    @Bindable
    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
        notifyPropertyChanged(com.valretia.origin.lottery.BR.state);
    }
    @Bindable
    public String getDetailUrl() {
        return detailUrl;
    }

    public void setDetailUrl(String detailUrl) {
        this.detailUrl = detailUrl;
        notifyPropertyChanged(com.valretia.origin.lottery.BR.detailUrl);
    }
}

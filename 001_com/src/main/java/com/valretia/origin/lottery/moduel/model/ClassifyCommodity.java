/*
 * Serializable commodity entry for a category listing, holding an id, name, cover image, type id,
 * state and three integer counts; all members are plain field reads and writes with no validation.
 */
package com.valretia.origin.lottery.moduel.model;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape; adding or changing
 * fields makes earlier serialized copies fail to deserialize.
 */
public class ClassifyCommodity implements Serializable{

    private long id;
    private String commodityName;
    private String headerImg;
    private int totalNumber;
    private int minNum;
    private int currentNumber;
    private int state;
    /**
     * Independent of id; nothing here links an item to its category except this value.
     */
    private int typeId;


    public String getCommodityName() {
        return commodityName;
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
    public int getMinNum() {
        return minNum;
    }
    public int getState() {
        return state;
    }
    public int getTotalNumber() {
        return totalNumber;
    }
    public int getTypeId() {
        return typeId;
    }

    public void setCommodityName(String commodityName) {
        this.commodityName = commodityName;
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
    public void setMinNum(int minNum) {
        this.minNum = minNum;
    }
    public void setState(int state) {
        this.state = state;
    }
    public void setTotalNumber(int totalNumber) {
        this.totalNumber = totalNumber;
    }
    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }
}

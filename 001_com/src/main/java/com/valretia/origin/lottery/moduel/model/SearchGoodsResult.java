/*
 * Plain holder for one search hit on a commodity: id, type, name, image, state and two counts. It
 * has no change notices, so a list showing these results needs an explicit refresh after a setter
 * runs.
 */
package com.valretia.origin.lottery.moduel.model;

public class SearchGoodsResult {
    private int id;
    private int typeId;
    private String commodityName;
    /**
     * totalNumber and currentNumber are set independently and never compared, so nothing here
     * keeps currentNumber at or below totalNumber.
     */
    private int totalNumber;
    private int currentNumber;
    private String headerImg;
    /**
     * A raw int whose values are interpreted by the code that shows the result.
     */
    private int state;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public String getCommodityName() {
        return commodityName;
    }

    public void setCommodityName(String commodityName) {
        this.commodityName = commodityName;
    }

    public int getTotalNumber() {
        return totalNumber;
    }

    public void setTotalNumber(int totalNumber) {
        this.totalNumber = totalNumber;
    }

    public int getCurrentNumber() {
        return currentNumber;
    }

    public void setCurrentNumber(int currentNumber) {
        this.currentNumber = currentNumber;
    }

    public String getHeaderImg() {
        return headerImg;
    }

    public void setHeaderImg(String headerImg) {
        this.headerImg = headerImg;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}

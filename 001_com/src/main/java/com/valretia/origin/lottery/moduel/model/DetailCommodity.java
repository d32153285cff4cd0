/*
 * Plain commodity summary with an id, name, cover image URL, state and three integer counts;
 * GoodsDetail holds a list of them as guessLike and GoodsDetailsSecond holds a single one.
 */
package com.valretia.origin.lottery.moduel.model;

/**
 * Neither Serializable nor observable: setters send no change notification, so bound views do not
 * learn of new values.
 */
public class DetailCommodity {

    /**
     * Named buyCurrentNumber and buyTotalNumber here, unlike buyCurrent and buyTotal in
     * GoodsDetail.
     */
    private int buyCurrentNumber;
    private int buyTotalNumber;
    private String coverImgUrl;
    private long id;
    private int minNum;
    private String name;
    private int state;

    public int getBuyCurrentNumber() {
        return buyCurrentNumber;
    }

    public int getBuyTotalNumber() {
        return buyTotalNumber;
    }

    public String getCoverImgUrl() {
        return coverImgUrl;
    }

    public long getId() {
        return id;
    }

    public int getMinNum() {
        return minNum;
    }

    public String getName() {
        return name;
    }

    public int getState() {
        return state;
    }

    public void setBuyCurrentNumber(int buyCurrentNumber) {
        this.buyCurrentNumber = buyCurrentNumber;
    }

    public void setBuyTotalNumber(int buyTotalNumber) {
        this.buyTotalNumber = buyTotalNumber;
    }

    public void setCoverImgUrl(String coverImgUrl) {
        this.coverImgUrl = coverImgUrl;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setMinNum(int minNum) {
        this.minNum = minNum;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setState(int state) {
        this.state = state;
    }
}

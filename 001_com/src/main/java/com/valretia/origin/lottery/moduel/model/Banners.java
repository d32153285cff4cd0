/*
 * Banner row stored through LitePal's DataSupport and exposed to the banner UI through
 * BannerEntity, whose methods read the same fields as the plain getters: getUrl returns imgUrl,
 * getTitle returns desc and getToUrl returns skipUrl.
 */
package com.valretia.origin.lottery.moduel.model;

import com.valretia.origin.lottery.common.ui.banner.BannerEntity;

import org.litepal.crud.DataSupport;

public class Banners extends DataSupport implements BannerEntity{

    private long id;

    public void setId(long id) {
        this.id = id;
    }

    @Override
    public long getId() {
        return id;
    }

    /**
     * Same value as getImgUrl, so setImgUrl changes both.
     */
    @Override
    public String getUrl() {
        return imgUrl;
    }

    private String desc;
    private String imgUrl;


    private String skipUrl;

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setSkipUrl(String skipUrl) {
        this.skipUrl = skipUrl;
    }

    public String getDesc() {
        return desc;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getSkipUrl() {
        return skipUrl;
    }

    /**
     * Backed by desc, so setDesc also changes the banner title.
     */
    @Override
    public CharSequence getTitle() {
        return desc;
    }

    @Override
    public String getToUrl() {
        return skipUrl;
    }
}

/*
 * Observable tip entry with an id, an image, a text and a target link. Every setter stores the
 * value and then fires a change notice so that bound views update.
 */
package com.valretia.origin.lottery.moduel.model;

import android.databinding.BaseObservable;

public class Tips extends BaseObservable {
    private int id;
    private String imgUrl;
    private String desc;
    private String skipUrl;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
        notifyPropertyChanged(97);
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
        notifyPropertyChanged(99);
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
        notifyPropertyChanged(58);
    }

    public String getSkipUrl() {
        return skipUrl;
    }

    public void setSkipUrl(String skipUrl) {
        this.skipUrl = skipUrl;
        // The link to open is held only as text; what happens when a tip is tapped is up to the
        // code that reads skipUrl.
        notifyPropertyChanged(196);
    }
}

/*
 * Bindable model for one hot product tile: id, image URL, name and state. Each setter assigns and
 * then notifies its BR id, so a bound item view redraws that field in place.
 */
package com.valretia.origin.lottery.moduel.model;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import com.valretia.origin.lottery.BR;

/**
 * 热门云购产品的 模型类
 */

public class HotType extends BaseObservable {

    private long id;
    private String imgUrl;
    private String name;
    /**
     * An int code stored as given; no range is checked.
     */
    private int state;

    @Bindable
    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
        notifyPropertyChanged(BR.id);
    }
    @Bindable
    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
        notifyPropertyChanged(BR.imgUrl);
    }
    @Bindable
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(BR.name);
    }
    @Bindable
    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
        notifyPropertyChanged(BR.state);
    }
}

/*
 * Holds the launcher screen's image data for data binding: one image URL and a list of image URLs.
 * Each setter stores its value and then notifies observers under its own property id, 99 or 100.
 */
package com.valretia.origin.lottery.moduel.launcher.vm;

import java.util.List;

public class LauncherModel extends kale.dbinding.BaseViewModel<LauncherModel> {

    String imgUrl;

    List<String> importImg;

    public String getImgUrl() {
        return imgUrl;
    }

    public List<String> getImportImg() {
        return importImg;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
        notifyPropertyChanged(99);
    }

    public void setImportImg(List<String> importImg) {
        this.importImg = importImg;
        notifyPropertyChanged(100);
    }
}

/*
 * Observable profile record: id, head image, nickname, phone, a code picture, two prom fields and
 * a QQ number. Each setter stores the value and then fires a change notice, so views bound to the
 * record update as soon as a field is set.
 */
package com.valretia.origin.lottery.moduel.model;

import android.databinding.BaseObservable;

public class PersonalInformation extends BaseObservable {
    /**
     * The fields have no access modifier. Code in the same package can therefore write them
     * directly, and such writes skip the change notices that the setters send.
     */
    int id;
    String imgUrl;
    String nickname;
    String phone;
    String codePicture;
    String promId;
    /**
     * An int, while promId is a String; the two are set independently.
     */
    int promProf;
    String qq;

    public String getPhone() {
        return phone;
    }

    public String getPromId() {
        return promId;
    }

    public int getPromProf() {
        return promProf;
    }

    public String getQq() {
        return qq;
    }

    public void setPhone(String phone) {
        this.phone = phone;
        notifyPropertyChanged(148);
    }

    public void setPromId(String promId) {
        this.promId = promId;
        notifyPropertyChanged(153);
    }

    public void setPromProf(int promProf) {
        this.promProf = promProf;
        notifyPropertyChanged(154);
    }

    public void setQq(String qq) {
        this.qq = qq;
        notifyPropertyChanged(157);
    }


    public String getCodePicture() {
        return codePicture;
    }

    public void setCodePicture(String codePicture) {
        this.codePicture = codePicture;
        // Bound image views reload when this notice arrives, so setting the same value again still
        // triggers a refresh.
        notifyPropertyChanged(40);
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
        // An int id here, unlike the long ids of most other models in this package.
        notifyPropertyChanged(97);
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
        notifyPropertyChanged(99);
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
        notifyPropertyChanged(132);
    }
}

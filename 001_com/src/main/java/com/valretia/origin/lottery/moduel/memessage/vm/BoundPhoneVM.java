/*
 * Holds the values of a form as bindable properties for data binding. Each setter except setSend
 * stores its value and then calls notifyPropertyChanged with its own fixed numeric id, so views
 * bound to that property re-read it through the matching getter. The getters only return the
 * stored field. Nothing here validates or transforms input, so null strings and any type number
 * are kept exactly as given.
 */
package com.valretia.origin.lottery.moduel.memessage.vm;

import android.graphics.Bitmap;

public class BoundPhoneVM extends kale.dbinding.BaseViewModel<BoundPhoneVM> {

    String phone;
    String imgCode;
    String messageCode;
    String invite;
    Bitmap bitmap;
    String name;
    String qq;
    int thisType;
    /**
     * Set by setSend. Unlike the other properties, its setter raises no change notification, so a
     * bound view sees a new value only when it reads the model again for some other reason.
     */
    boolean isSend;

    public String getPhone() {
        return phone;
    }

    public String getImgCode() {
        return imgCode;
    }

    public String getMessageCode() {
        return messageCode;
    }

    public String getInvite() {
        return invite;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public String getName() {
        return name;
    }

    public String getQq() {
        return qq;
    }

    public int getThisType() {
        return thisType;
    }

    public boolean isSend() {
        return isSend;
    }

    public void setSend(boolean send) {
        isSend = send;
    }

    public void setPhone(String phone) {
        this.phone = phone;
        notifyPropertyChanged(148);
    }

    public void setImgCode(String imgCode) {
        this.imgCode = imgCode;
        notifyPropertyChanged(98);
    }

    public void setMessageCode(String messageCode) {
        this.messageCode = messageCode;
        notifyPropertyChanged(120);
    }

    public void setInvite(String invite) {
        this.invite = invite;
        notifyPropertyChanged(108);
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        notifyPropertyChanged(18);
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(125);
    }

    public void setQq(String qq) {
        this.qq = qq;
        notifyPropertyChanged(157);
    }

    public void setThisType(int thisType) {
        this.thisType = thisType;
        notifyPropertyChanged(202);
    }
}

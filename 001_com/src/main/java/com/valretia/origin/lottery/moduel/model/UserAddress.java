/*
 * Observable delivery address: receiver, phone, address text, a state, the owning user and a UI
 * selection flag. It is serializable so that it can travel in an Intent or Bundle. Every setter
 * stores the value and then fires a change notice, so a bound list reflects edits and selection at
 * once.
 */
package com.valretia.origin.lottery.moduel.model;

import android.databinding.BaseObservable;

import java.io.Serializable;

public class UserAddress extends BaseObservable implements Serializable {

    /**
     * Package-private, and has no role in the address data itself; writing it directly from the
     * same package skips the notice that setSelected sends.
     */
    boolean isSelected;
    private String address;
    private long id;
    /**
     * names and receiverName are separate fields with separate notices; setting one does not fill
     * the other.
     */
    private String names;
    private String phone;
    private String receiverName;
    /**
     * A raw int whose values are interpreted by the code that reads it.
     */
    private int state;
    private long userId;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
        notifyPropertyChanged(9);
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
        notifyPropertyChanged(97);
    }

    public String getNames() {
        return names;
    }

    public void setNames(String names) {
        this.names = names;
        notifyPropertyChanged(126);
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
        notifyPropertyChanged(148);
    }

    public String getReceiverName() {
        return receiverName;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
        notifyPropertyChanged(159);
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
        notifyPropertyChanged(197);
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
        notifyPropertyChanged(221);
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
        // Selection is a per-instance flag: selecting one address does not clear any other, so a
        // single-choice list must reset the others itself.
        notifyPropertyChanged(186);
    }
}

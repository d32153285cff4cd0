/*
 * Observable holder for a card number, password and integer state; every setter assigns and then
 * notifies bound views with its property id, while getters only read.
 */
package com.valretia.origin.lottery.moduel.model;

public class AwardGoods extends android.databinding.BaseObservable {


    /**
     * Package-private, so writes from the same package bypass the setters and send no
     * notification.
     */
    String cardNumber;

    String password;

    int state;

    public String getCardNumber() {
        return cardNumber;
    }
    public String getPassword() {
        return password;
    }
    public int getState() {
        return state;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
        notifyPropertyChanged(30);
    }
    public void setPassword(String password) {
        this.password = password;
        notifyPropertyChanged(143);
    }
    public void setState(int state) {
        this.state = state;
        notifyPropertyChanged(197);
    }
}

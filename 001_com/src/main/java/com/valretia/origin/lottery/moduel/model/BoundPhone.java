/*
 * Plain holder for a single phone number string, stored and returned unchanged.
 */
package com.valretia.origin.lottery.moduel.model;

public class BoundPhone {
    String phoneNumber;

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}

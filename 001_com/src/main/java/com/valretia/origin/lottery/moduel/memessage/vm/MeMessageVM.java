/*
 * Holds one PersonalInformation object as a bindable property and raises a change notification
 * with a fixed id whenever setData replaces it.
 */
package com.valretia.origin.lottery.moduel.memessage.vm;

import com.valretia.origin.lottery.moduel.model.PersonalInformation;

public class MeMessageVM extends kale.dbinding.BaseViewModel<MeMessageVM> {

    PersonalInformation data;

    public PersonalInformation getData() {
        return data;
    }

    public void setData(PersonalInformation data) {
        this.data = data;
        notifyPropertyChanged(56);
    }
}

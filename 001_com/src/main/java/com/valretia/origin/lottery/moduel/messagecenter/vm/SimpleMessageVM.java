package com.valretia.origin.lottery.moduel.messagecenter.vm;

import com.valretia.origin.lottery.moduel.model.UserMessage;

import java.util.List;

import kale.dbinding.BaseViewModel;

public class SimpleMessageVM extends BaseViewModel<SimpleMessageVM> {
    private List<UserMessage> data;

    public List<UserMessage> getData() {
        return data;
    }

    /**
     * Sends no change notification; the fragment hands the list to its adapter itself.
     */
    public void setData(List<UserMessage> data) {
        this.data = data;
    }
}

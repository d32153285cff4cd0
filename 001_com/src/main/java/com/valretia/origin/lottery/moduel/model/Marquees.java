/*
 * Bindable marquee entry pairing a line of text with the commodity id it refers to. Both setters
 * notify their BR id, so a bound ticker updates in place.
 */
package com.valretia.origin.lottery.moduel.model;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import com.valretia.origin.lottery.BR;

public class Marquees extends BaseObservable {
    long commId;
    String content;
    @Bindable
    public long getCommId() {
        return commId;
    }

    public void setCommId(long commId) {
        this.commId = commId;
        notifyPropertyChanged(BR.commId);
    }
    @Bindable
    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
        notifyPropertyChanged(BR.content);
    }
}

/*
 * Wraps one code string as an observable, so views bound to getCode refresh when setCode changes
 * it.
 */
package com.valretia.origin.lottery.moduel.model;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.valretia.origin.lottery.BR;

/**
 * A lucky number.
 */
public class Code extends BaseObservable {
    private String code;

    public Code(String code) {
        this.code = code;
    }

    @Bindable
    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
        // The notification goes out only here; the constructor sets the value without notifying.
        notifyPropertyChanged(BR.code);
    }
}

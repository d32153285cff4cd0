/*
 * Holds one message's id, title, date and content as an observable bean. Each setter stores its
 * value and then calls notifyPropertyChanged with its own fixed numeric id, so views bound to that
 * property refresh, while the getters just return the fields.
 */
package com.valretia.origin.lottery.moduel.model;

import android.databinding.BaseObservable;

public class UserMessage extends BaseObservable {
    long  id;
    String title;
    String date;
    String content;


    public String getContent() {
        return content;
    }

    public String getDate() {
        return date;
    }

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public void setContent(String content) {
        this.content = content;
        notifyPropertyChanged(51);
    }

    public void setDate(String date) {
        this.date = date;
        notifyPropertyChanged(57);
    }

    public void setId(long id) {
        this.id = id;
        notifyPropertyChanged(97);
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(209);
    }
}

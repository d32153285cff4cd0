/*
 * Wraps one page of HomeLast items together with the number of the page to request next. Its
 * setters only assign and send no binding notifications.
 */
package com.valretia.origin.lottery.moduel.model;

import android.databinding.BaseObservable;
import java.io.Serializable;
import java.util.List;

public class HomeLastBean extends BaseObservable implements Serializable{

    int nextPage;
    List<HomeLast> list;

    public int getNextPage() {
        return nextPage;
    }

    public void setNextPage(int nextPage) {
        this.nextPage = nextPage;
    }

    public List<HomeLast> getList() {
        return list;
    }

    public void setList(List<HomeLast> list) {
        this.list = list;
    }
}

/*
 * Holds a list of ClassifyCommodity items for data binding; the setter replaces the stored
 * reference and then raises a property-change notification with a fixed numeric id.
 */
package com.valretia.origin.lottery.moduel.search.vm;

import com.valretia.origin.lottery.moduel.model.ClassifyCommodity;

import java.util.List;

public class SearchTypeVM extends kale.dbinding.BaseViewModel<SearchViewModel> {

    List<ClassifyCommodity> data;

    public List<ClassifyCommodity> getData() {
        return data;
    }

    public void setData(List<ClassifyCommodity> data) {
        this.data = data;
        notifyPropertyChanged(56);
    }
}

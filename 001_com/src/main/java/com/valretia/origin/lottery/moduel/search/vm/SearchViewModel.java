/*
 * Holds two lists for data binding, one of Banners entries and one of HotType entries. Each setter
 * stores the new reference and then raises a property-change notification with its own numeric id,
 * so bound views reread only that property.
 */
package com.valretia.origin.lottery.moduel.search.vm;

import com.valretia.origin.lottery.moduel.model.Banners;
import com.valretia.origin.lottery.moduel.model.HotType;

import java.util.List;

public class SearchViewModel extends kale.dbinding.BaseViewModel<SearchViewModel> {
    List<Banners> hotTop;
    List<HotType> typeData;

    public List<Banners> getHotTop() {
        return hotTop;
    }

    public List<HotType> getTypeData() {
        return typeData;
    }

    public void setHotTop(List<Banners> hotTop) {
        this.hotTop = hotTop;
        notifyPropertyChanged(96);
    }

    public void setTypeData(List<HotType> typeData) {
        this.typeData = typeData;
        notifyPropertyChanged(211);
    }
}

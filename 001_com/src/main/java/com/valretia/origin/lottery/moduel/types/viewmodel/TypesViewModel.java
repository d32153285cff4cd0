/*
 * Holds the selected category id and the latest commodity batch for data binding; each setter
 * notifies bound views with its fixed property id.
 */
package com.valretia.origin.lottery.moduel.types.viewmodel;

import com.valretia.origin.lottery.moduel.model.ClassifyCommodity;

import java.util.List;

public class TypesViewModel extends kale.dbinding.BaseViewModel<TypesViewModel> {

    private long categoryId;

    private List<ClassifyCommodity> commodities;

    public long getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(long categoryId) {
        this.categoryId = categoryId;
        notifyPropertyChanged(45);
    }


    public void setCommodities(List<ClassifyCommodity> commodities) {
        this.commodities = commodities;
        notifyPropertyChanged(56);
    }

    /**
     * Returns only the latest batch, not everything shown; the fragment appends batches to its
     * adapter itself.
     */
    public List<ClassifyCommodity> getCommodities() {
        return commodities;
    }
}

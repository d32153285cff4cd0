/*
 * Holds one record list's paging state: the current rows, the page they came from, the last page
 * and the page to request next.
 */
package com.valretia.origin.lottery.moduel.indianarecord.indianafragment.vm;

import com.valretia.origin.lottery.moduel.model.IndianaRecord;

import java.util.List;

public class IndianaRecordFragmentVM extends kale.dbinding.BaseViewModel<IndianaRecordFragmentVM> {
    List<IndianaRecord> data;
    int page;
    int lastPage;
    int nextPage;

    public List<IndianaRecord> getData() {
        return data;
    }

    public int getPage() {
        return page;
    }

    public int getLastPage() {
        return lastPage;
    }

    public int getNextPage() {
        return nextPage;
    }

    /**
     * Only this setter notifies binding observers; the page numbers change silently and the
     * fragment reads them directly.
     */
    public void setData(List<IndianaRecord> data) {
        this.data = data;
        notifyPropertyChanged(56);
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setLastPage(int lastPage) {
        this.lastPage = lastPage;
    }

    public void setNextPage(int nextPage) {
        this.nextPage = nextPage;
    }
}

/*
 * A generic page of results: a list of items plus the current, next and last page numbers, all
 * stored as given with no checks between them.
 */
package com.valretia.origin.lottery.moduel.model;

import java.util.List;

public class AttendPage<T> {
    private int lastPage;
    /**
     * Null until setList is called, so callers must check it before iterating.
     */
    private List<T> list;
    private int nextPage;
    private int pageNum;

    public int getLastPage() {
        return lastPage;
    }

    public List<T> getList() {
        return list;
    }

    public int getNextPage() {
        return nextPage;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setLastPage(int lastPage) {
        this.lastPage = lastPage;
    }

    public void setList(List<T> list) {
        this.list = list;
    }

    public void setNextPage(int nextPage) {
        this.nextPage = nextPage;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }
}

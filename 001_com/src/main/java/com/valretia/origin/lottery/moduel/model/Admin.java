/*
 * Holds a name, a pwd string and a rem flag as a LitePal DataSupport record, so instances are
 * saved and queried through LitePal.
 */
package com.valretia.origin.lottery.moduel.model;

import org.litepal.crud.DataSupport;

/**
 * The remembered login account (LitePal).
 */
public class Admin extends DataSupport {
    private String name;
    private String pwd;
    /**
     * Defaults to false until setRem assigns it.
     */
    private boolean rem;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPwd() {
        return pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public boolean isRem() {
        return rem;
    }

    public void setRem(boolean rem) {
        this.rem = rem;
    }
}

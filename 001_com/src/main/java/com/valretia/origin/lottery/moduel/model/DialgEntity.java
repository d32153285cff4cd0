/*
 * Pairs an int drowable with a text string for a dialog entry.
 */
package com.valretia.origin.lottery.moduel.model;

public class DialgEntity {

    /**
     * There is no no-argument constructor, so both values are supplied on creation.
     */
    public DialgEntity(int drowable, String text) {
        this.drowable = drowable;
        this.text = text;
    }

    private int drowable;
    private String text;

    public int getDrowable() {
        return drowable;
    }

    public String getText() {
        return text;
    }

    public void setDrowable(int drowable) {
        this.drowable = drowable;
    }

    public void setText(String text) {
        this.text = text;
    }
}

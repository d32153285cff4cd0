package com.valretia.origin.lottery.moduel.model;

import java.io.Serializable;

/**
 * 商品分类标题
 */
public class ClassifyTitle implements Serializable {
    private long id;
    private String name;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}

/*
 * A read-only id and name pair; because it is Serializable, instances can go through Java object
 * serialization.
 */
package com.valretia.origin.lottery.moduel.model;

import java.io.Serializable;

/**
 * A goods category title.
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

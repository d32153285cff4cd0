/*
 * Holds an int remainder and the Long list useRedPackets, both stored and returned as given.
 */
package com.valretia.origin.lottery.moduel.model;

import java.util.List;

public class GiveMoney {

    private int remainder;
    /**
     * Elements are boxed, so an entry may be null, and unboxing it into a long would throw.
     */
    private List<Long> useRedPackets;

    public int getRemainder() {
        return remainder;
    }

    public List<Long> getUseRedPackets() {
        return useRedPackets;
    }

    public void setRemainder(int remainder) {
        this.remainder = remainder;
    }

    public void setUseRedPackets(List<Long> useRedPackets) {
        this.useRedPackets = useRedPackets;
    }
}

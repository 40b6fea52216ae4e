/*
 * Holds one paid grant as a mutable bean with value equality: equals and hashCode both use start,
 * end, name and vrp, so two grants with the same period, name and vehicle count as one in sets and
 * maps.
 */
package ru.galnelio.domain.entity;

import java.util.Objects;

/**
 * The grant (subscription or benefit) a payment paid for: its name, the vehicle and the period,
 * as times in milliseconds.
 */
public class PaidGrant {

    /**
     * start and end are 0 until set; nothing in this class orders or compares them with each
     * other.
     */
    private long start;
    private long end;
    private String name;
    private String vrp;

    public long getStart() {
        return start;
    }

    public void setStart(long start) {
        this.start = start;
    }

    public long getEnd() {
        return end;
    }

    public void setEnd(long end) {
        this.end = end;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getVrp() {
        return vrp;
    }

    public void setVrp(String vrp) {
        this.vrp = vrp;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        PaidGrant that = (PaidGrant) o;
        return start == that.start && end == that.end
                && Objects.equals(name, that.name) && Objects.equals(vrp, that.vrp);
    }

    @Override
    public int hashCode() {
        return Objects.hash(start, end, name, vrp);
    }
}

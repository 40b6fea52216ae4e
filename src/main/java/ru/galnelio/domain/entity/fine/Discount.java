/*
 * Immutable discount fixed at construction: a sum, a ratio and an end date, with no setters. It is
 * serializable so it can be stored or passed as a whole.
 */
package ru.galnelio.domain.entity.fine;

import java.io.Serializable;

import org.joda.time.DateTime;

public class Discount implements Serializable {

    private Integer sum;
    private Integer ratio;
    private DateTime endDate;

    public Discount(Integer sum, Integer ratio, DateTime endDate) {
        this.sum = sum;
        this.ratio = ratio;
        this.endDate = endDate;
    }

    public DateTime getEndDate() {
        return endDate;
    }

    public Integer getRatio() {
        return ratio;
    }

    public Integer getSum() {
        return sum;
    }

}

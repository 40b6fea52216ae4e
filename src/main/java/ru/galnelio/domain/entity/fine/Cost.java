/*
 * Mutable set of amounts for a fine: total, paid and rest sums as whole ints, plus an optional
 * Discount.
 */
package ru.galnelio.domain.entity.fine;

public class Cost {

    /**
     * Null until setDiscount is called, so readers must handle its absence.
     */
    private Discount discount;
    private int paidSum;
    /**
     * Set independently of totalSum and paidSum; no setter keeps rest equal to total minus paid.
     */
    private int restSum;
    private int totalSum;

    public Discount getDiscount() {
        return discount;
    }

    public int getPaidSum() {
        return paidSum;
    }

    public int getRestSum() {
        return restSum;
    }

    public int getTotalSum() {
        return totalSum;
    }

    public void setDiscount(Discount discount) {
        this.discount = discount;
    }

    public void setPaidSum(int paidSum) {
        this.paidSum = paidSum;
    }

    public void setRestSum(int restSum) {
        this.restSum = restSum;
    }

    public void setTotalSum(int totalSum) {
        this.totalSum = totalSum;
    }

}

/*
 * Holds the priced result of a reservation request: total, saving and refill sums, whether the
 * money is enough, grants, a per-interval breakdown, legal-entity driver costs and a nullable
 * parking flag. Apart from plain accessors, its one piece of logic walks the interval list against
 * a balance to find where the funds run out.
 */
package ru.galnelio.domain.entity.reservation;

import java.util.List;

import ru.galnelio.domain.entity.legalentity.LegalEntityDriverCostInfo;

public class Cost {

    private boolean enoughMoney;

    private List<ReservationGrant> grants;

    private int refillSum;

    private List<ReservationInterval> reservationIntervals;

    private int savingSum;

    private int sum;

    private List<LegalEntityDriverCostInfo> legalEntityDriversCostInfo;

    private Boolean parkingAllowed;

    /**
     * Subtracts each interval's sum from the balance in list order and returns the first interval
     * whose sum exceeds what is left. For example, a balance of 100 with sums 40, 50 and 30 leaves
     * 60, then 10, and returns the third interval. The balance is a local copy, so the caller's
     * value is unchanged. An empty list throws IndexOutOfBoundsException at the fallback, and a
     * null list throws NullPointerException.
     */
    public ReservationInterval getFirstNotEnoughMoneyInterval(int balance) {
        for (ReservationInterval interval : reservationIntervals) {
            if (interval.getSum() > balance) {
                return interval;
            }
            balance -= interval.getSum();
        }
        // Все интервалы покрываются балансом, возвращаем первый
        return reservationIntervals.get(0);
    }

    public List<ReservationGrant> getGrants() {
        return grants;
    }

    public List<LegalEntityDriverCostInfo> getLegalEntityDriversCostInfo() {
        return legalEntityDriversCostInfo;
    }

    public int getRefillSum() {
        return refillSum;
    }

    public List<ReservationInterval> getReservationIntervals() {
        return reservationIntervals;
    }

    public int getSavingSum() {
        return savingSum;
    }

    public int getSum() {
        return sum;
    }

    public boolean isEnoughMoney() {
        return enoughMoney;
    }

    /**
     * Boxed, so it can return null; unboxing the result into a boolean would then throw
     * NullPointerException.
     */
    public Boolean isParkingAllowed() {

        return parkingAllowed;
    }

    public void setEnoughMoney(boolean enoughMoney) {
        this.enoughMoney = enoughMoney;
    }

    public void setGrants(List<ReservationGrant> grants) {
        this.grants = grants;
    }

    public void setLegalEntityDriversCostInfo(List<LegalEntityDriverCostInfo> legalEntityDriversCostInfo) {
        this.legalEntityDriversCostInfo = legalEntityDriversCostInfo;
    }

    public void setParkingAllowed(Boolean parkingAllowed) {
        this.parkingAllowed = parkingAllowed;
    }

    public void setRefillSum(int refillSum) {
        this.refillSum = refillSum;
    }

    public void setReservationIntervals(List<ReservationInterval> reservationIntervals) {
        this.reservationIntervals = reservationIntervals;
    }

    public void setSavingSum(int savingSum) {
        this.savingSum = savingSum;
    }

    public void setSum(int sum) {
        this.sum = sum;
    }

    /**
     * Leaves out grants, legal-entity driver costs and the parking flag.
     */
    @Override
    public String toString() {
        return "Cost{" +
                "enoughMoney=" + enoughMoney +
                ", sum=" + sum +
                ", savingSum=" + savingSum +
                ", refillSum=" + refillSum +
                ", reservationIntervals=" + reservationIntervals +
                '}';
    }
}

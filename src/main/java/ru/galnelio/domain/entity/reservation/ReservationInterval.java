/*
 * Describes one priced slice of a reservation: start and end times, the sum charged, the saving,
 * the grant id and the tariff rule. Cost keeps these in a list and compares each sum against a
 * balance in list order to find the first interval the money does not cover.
 */
package ru.galnelio.domain.entity.reservation;

public class ReservationInterval {

    private long end;

    private int grantId;

    private int savingSum;

    private long start;

    private int sum;

    private TariffRule tariffRule;

    public long getEnd() {
        return end;
    }

    public int getGrantId() {
        return grantId;
    }

    public int getSavingSum() {
        return savingSum;
    }

    public long getStart() {
        return start;
    }

    public int getSum() {
        return sum;
    }

    public TariffRule getTariffRule() {
        return tariffRule;
    }

    public void setEnd(long end) {
        this.end = end;
    }

    public void setGrantId(int grantId) {
        this.grantId = grantId;
    }

    public void setSavingSum(int savingSum) {
        this.savingSum = savingSum;
    }

    public void setStart(long start) {
        this.start = start;
    }

    public void setSum(int sum) {
        this.sum = sum;
    }

    public void setTariffRule(TariffRule tariffRule) {
        this.tariffRule = tariffRule;
    }
}

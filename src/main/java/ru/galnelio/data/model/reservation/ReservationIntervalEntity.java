/*
 * Holds one interval: its start and end times, a sum and a saving sum, a grant id and a
 * TariffRuleEntity, through plain accessors with no checks.
 */
package ru.galnelio.data.model.reservation;

public class ReservationIntervalEntity {

  private long              end;
  /**
   * grantId is a primitive int, so an interval set without one reads 0, and tariffRule stays null
   * until set.
   */
  private int               grantId;
  private int               savingSum;
  private long              start;
  private int               sum;
  private TariffRuleEntity tariffRule;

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

  public TariffRuleEntity getTariffRule() {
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

  public void setTariffRule(TariffRuleEntity tariffRule) {
    this.tariffRule = tariffRule;
  }
}

/*
 * Holds one grant: a Benefit, a start and end time, an id and a saving sum, through plain
 * accessors with no checks.
 */
package ru.galnelio.data.model.reservation;

import ru.galnelio.domain.entity.reservation.Benefit;

public class ReservationGrantEntity {

  private Benefit              benefit;
  private long                 end;
  /**
   * id and savingSum are boxed Integers that can be null, unlike the primitive start and end, so
   * unboxing either to int throws NullPointerException when it was never set.
   */
  private Integer              id;
  private Integer              savingSum;
  private long                 start;

  public Benefit getBenefit() {
    return benefit;
  }

  public long getEnd() {
    return end;
  }

  public Integer getId() {
    return id;
  }

  public Integer getSavingSum() {
    return savingSum;
  }

  public long getStart() {
    return start;
  }

  public void setBenefit(Benefit benefit) {
    this.benefit = benefit;
  }

  public void setEnd(long end) {
    this.end = end;
  }

  public void setId(Integer id) {
    this.id = id;
  }

  public void setSavingSum(Integer savingSum) {
    this.savingSum = savingSum;
  }

  public void setStart(long start) {
    this.start = start;
  }
}

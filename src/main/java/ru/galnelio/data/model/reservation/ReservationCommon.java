/*
 * Holds a reservation's id with its end time and remaining time as longs, through plain accessors
 * with no checks; unset fields read as zero.
 */
package ru.galnelio.data.model.reservation;

public class ReservationCommon {

  private long end;
  private int id;
  private long remainingTime;

  public long getEnd() {
    return end;
  }

  public int getId() {
    return id;
  }

  public long getRemainingTime() {
    return remainingTime;
  }

  public void setEnd(long end) {
    this.end = end;
  }

  public void setId(int id) {
    this.id = id;
  }

  public void setRemainingTime(long remainingTime) {
    this.remainingTime = remainingTime;
  }
}

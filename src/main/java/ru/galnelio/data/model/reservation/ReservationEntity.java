/*
 * Describes one reservation: its id, account, payment and return-payment ids, time bounds, hourly
 * price, vehicle fields, zone and state flags. All members are plain accessors with no validation,
 * so nothing here keeps start before end or derives remainingTime from them, and each value is
 * stored exactly as given.
 */
package ru.galnelio.data.model.reservation;

public class ReservationEntity {

  private int     accountId;
  /**
   * end and endFixed are separate fields set independently, and neither setter touches the other.
   */
  private long    end;
  private long    endFixed;
  private int     id;
  /**
   * The ids are primitive ints, so a missing one reads as 0 rather than null.
   */
  private int     paymentId;
  private int     pricePerHour;
  /**
   * Stored as given and not recomputed when start or end change.
   */
  private long    remainingTime;
  /**
   * The three flags default to false when never set.
   */
  private boolean renewable;
  private boolean renewed;
  private int     returnPaymentId;
  private long    start;
  private boolean updatable;
  /**
   * The String fields stay null until set.
   */
  private String  vehicleType;
  private String  vrp;
  private String  zoneNumber;

  public int getAccountId() {
    return accountId;
  }

  public long getEnd() {
    return end;
  }

  public long getEndFixed() {
    return endFixed;
  }

  public int getId() {
    return id;
  }

  public int getPaymentId() {
    return paymentId;
  }

  public int getPricePerHour() {
    return pricePerHour;
  }

  public long getRemainingTime() {
    return remainingTime;
  }

  public int getReturnPaymentId() {
    return returnPaymentId;
  }

  public long getStart() {
    return start;
  }

  public String getVehicleType() {
    return vehicleType;
  }

  public String getVrp() {
    return vrp;
  }

  public String getZoneNumber() {
    return zoneNumber;
  }

  public boolean isRenewable() {
    return renewable;
  }

  public boolean isRenewed() {
    return renewed;
  }

  public boolean isUpdatable() {
    return updatable;
  }

  public void setAccountId(int accountId) {
    this.accountId = accountId;
  }

  public void setEnd(long end) {
    this.end = end;
  }

  public void setEndFixed(long endFixed) {
    this.endFixed = endFixed;
  }

  public void setId(int id) {
    this.id = id;
  }

  public void setPaymentId(int paymentId) {
    this.paymentId = paymentId;
  }

  public void setPricePerHour(int pricePerHour) {
    this.pricePerHour = pricePerHour;
  }

  public void setRemainingTime(long remainingTime) {
    this.remainingTime = remainingTime;
  }

  public void setRenewable(boolean renewable) {
    this.renewable = renewable;
  }

  public void setRenewed(boolean renewed) {
    this.renewed = renewed;
  }

  public void setReturnPaymentId(int returnPaymentId) {
    this.returnPaymentId = returnPaymentId;
  }

  public void setStart(long start) {
    this.start = start;
  }

  public void setUpdatable(boolean updatable) {
    this.updatable = updatable;
  }

  public void setVehicleType(String vehicleType) {
    this.vehicleType = vehicleType;
  }

  public void setVrp(String vrp) {
    this.vrp = vrp;
  }

  public void setZoneNumber(String zoneNumber) {
    this.zoneNumber = zoneNumber;
  }
}

/*
 * Bundles a reservation with its vehicle and the money side of the operation, namely a balance,
 * payment and return sums, a payment URL and a transaction id, through plain accessors.
 */
package ru.galnelio.data.model.reservation;

public class ReservationWrapperEntity {

  /**
   * The int sums read as 0 when never set, so here a zero cannot be told apart from a missing
   * value.
   */
  private int               balance;
  private int               paymentSum;
  private String            paymentUrl;
  /**
   * reservation and vehicle are stored by reference and stay null until set, and paymentUrl
   * likewise may be null.
   */
  private ReservationEntity reservation;
  private int               returnSum;
  private int               transactionId;
  private VehicleEntity     vehicle;

  public int getBalance() {
    return balance;
  }

  public int getPaymentSum() {
    return paymentSum;
  }

  public String getPaymentUrl() {
    return paymentUrl;
  }

  public ReservationEntity getReservation() {
    return reservation;
  }

  public int getReturnSum() {
    return returnSum;
  }

  public int getTransactionId() {
    return transactionId;
  }

  public VehicleEntity getVehicle() {
    return vehicle;
  }

  public void setBalance(int balance) {
    this.balance = balance;
  }

  public void setPaymentSum(int paymentSum) {
    this.paymentSum = paymentSum;
  }

  public void setPaymentUrl(String paymentUrl) {
    this.paymentUrl = paymentUrl;
  }

  public void setReservation(ReservationEntity reservation) {
    this.reservation = reservation;
  }

  public void setReturnSum(int returnSum) {
    this.returnSum = returnSum;
  }

  public void setTransactionId(int transactionId) {
    this.transactionId = transactionId;
  }

  public void setVehicle(VehicleEntity vehicle) {
    this.vehicle = vehicle;
  }
}

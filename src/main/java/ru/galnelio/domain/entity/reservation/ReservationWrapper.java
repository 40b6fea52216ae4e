/*
 * Bundles a Reservation with the money side of an operation on it: balance, payment sum, return
 * sum, transaction id, a payment URL string and the plate. It is a mutable holder with no logic.
 * The reservation reference is stored and returned as given, so changes made through either side
 * are visible to both.
 */
package ru.galnelio.domain.entity.reservation;

public class ReservationWrapper {
    private int balance;
    private int paymentSum;
    private String paymentUrl;
    private Reservation reservation;
    private int returnSum;
    /**
     * Spelled transactionId here, unlike the transcationId property of Reservation.
     */
    private int transactionId;
    private String vrp;

    public int getBalance() {
        return balance;
    }

    public int getPaymentSum() {
        return paymentSum;
    }

    public String getPaymentUrl() {
        return paymentUrl;
    }

    public Reservation getReservation() {
        return reservation;
    }

    public int getReturnSum() {
        return returnSum;
    }

    public int getTransactionId() {
        return transactionId;
    }

    public String getVrp() {
        return vrp;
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

    public void setReservation(Reservation reservation) {
        this.reservation = reservation;
    }

    public void setReturnSum(int returnSum) {
        this.returnSum = returnSum;
    }

    public void setTransactionId(int transactionId) {
        this.transactionId = transactionId;
    }

    public void setVrp(String vrp) {
        this.vrp = vrp;
    }

}

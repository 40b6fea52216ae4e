package ru.galnelio.domain.entity;

/**
 * Balance and payment sum are in kopecks, unlike GatedParkingCost, whose sum is in roubles.
 */
public class GatedParkingPayment {

    /**
     * Остаток денег на счету в копейках.
     */
    private int balance;

    /**
     * Тариф.
     */
    private String tariffDescription;

    /**
     * Сумма, взятая за эту парковку. В копейках.
     */
    private int paymentSum;

    /**
     * Дата отъезда на которую осталось средств в миллисекундах
     */
    private long departureDate;

    public int getBalance() {
        return balance;
    }

    /**
     * Kopecks are kept: 12345 gives 123.45 roubles.
     */
    public double getBalanceInRoubles() {
        return getBalance() / 100d;
    }

    public long getDepartureDate() {
        return departureDate;
    }

    public int getPaymentSum() {
        return paymentSum;
    }

    /**
     * Same conversion as the balance: 999 kopecks gives 9.99 roubles.
     */
    public double getPaymentSumInRoubles() {
        return getPaymentSum() / 100d;
    }

    public String getTariffDescription() {
        return tariffDescription;
    }

    public void setBalance(int balance) {
        this.balance = balance;
    }

    public void setDepartureDate(long departureDate) {
        this.departureDate = departureDate;
    }

    public void setPaymentSum(int paymentSum) {
        this.paymentSum = paymentSum;
    }

    public void setTariffDescription(String tariffDescription) {
        this.tariffDescription = tariffDescription;
    }

}

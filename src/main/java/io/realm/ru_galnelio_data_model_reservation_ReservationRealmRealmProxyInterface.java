/*
 * Declares the accessor contract for a stored parking reservation as `realmGet$`/`realmSet$`
 * pairs. It holds the period, price, vehicle plate and zone, plus `int` ids that refer to the
 * related payment, return payment, parking, transaction and account. None of these are object
 * links, so resolving what an id points to is left to the caller. Five `boolean` flags record
 * lifecycle states such as cancelled, renewable and renewed.
 */
package io.realm;

public interface ru_galnelio_data_model_reservation_ReservationRealmRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public int realmGet$pricePerHour();
    public void realmSet$pricePerHour(int value);
    public boolean realmGet$cancelled();
    public void realmSet$cancelled(boolean value);
    public String realmGet$legalEntityJson();
    public void realmSet$legalEntityJson(String value);
    public String realmGet$legalEntityDriverJson();
    public void realmSet$legalEntityDriverJson(String value);
    public String realmGet$vrp();
    public void realmSet$vrp(String value);
    public String realmGet$vrpFormat();
    public void realmSet$vrpFormat(String value);
    public long realmGet$start();
    public void realmSet$start(long value);
    public long realmGet$end();
    public void realmSet$end(long value);
    public String realmGet$vehicleType();
    public void realmSet$vehicleType(String value);
    public int realmGet$sum();
    public void realmSet$sum(int value);
    /**
     * `paymentId` and `returnPaymentId` are bare ints; a primitive cannot be null, so code that
     * needs "no payment" must agree on a sentinel value.
     */
    public int realmGet$paymentId();
    public void realmSet$paymentId(int value);
    public int realmGet$returnPaymentId();
    public void realmSet$returnPaymentId(int value);
    public int realmGet$parkingId();
    public void realmSet$parkingId(int value);
    public String realmGet$zoneNumber();
    public void realmSet$zoneNumber(String value);
    /**
     * These flags are independent primitives, and nothing in this contract keeps combinations such
     * as cancelled and renewed consistent.
     */
    public boolean realmGet$renewable();
    public void realmSet$renewable(boolean value);
    public boolean realmGet$endedToday();
    public void realmSet$endedToday(boolean value);
    public boolean realmGet$updatable();
    public void realmSet$updatable(boolean value);
    public boolean realmGet$renewed();
    public void realmSet$renewed(boolean value);
    public int realmGet$transactionId();
    public void realmSet$transactionId(int value);
    public int realmGet$accountId();
    public void realmSet$accountId(int value);
}

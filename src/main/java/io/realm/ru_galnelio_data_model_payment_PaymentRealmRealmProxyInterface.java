/*
 * Declares the accessor contract for a stored payment record. Each field has a `realmGet$` and
 * `realmSet$` method with a matching type, and this naming is what code in the `io.realm` package
 * uses to read and write the record. Amounts and identifiers are `int`, timestamps are `long`, and
 * free-form or structured data is a `String`. The grant is held as a linked `PaidGrantRealm`
 * object rather than as an id.
 */
package io.realm;

import ru.galnelio.data.model.payment.PaidGrantRealm;

public interface ru_galnelio_data_model_payment_PaymentRealmRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public int realmGet$sum();
    public void realmSet$sum(int value);
    /**
     * The payment date, like every other time field here, is a raw `long`; what unit and time zone
     * it uses is left to the callers.
     */
    public long realmGet$date();
    public void realmSet$date(long value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public String realmGet$purpose();
    public void realmSet$purpose(String value);
    public String realmGet$purposeTitle();
    public void realmSet$purposeTitle(String value);
    public String realmGet$vehicleType();
    public void realmSet$vehicleType(String value);
    public String realmGet$vrp();
    public void realmSet$vrp(String value);
    public String realmGet$vrpFormat();
    public void realmSet$vrpFormat(String value);
    public String realmGet$zoneNumber();
    public void realmSet$zoneNumber(String value);
    /**
     * The reservation start and end are plain copies stored on the payment, not a link to a
     * reservation record.
     */
    public long realmGet$reservationStart();
    public void realmSet$reservationStart(long value);
    public long realmGet$reservationEnd();
    public void realmSet$reservationEnd(long value);
    public long realmGet$operationDayTimeStamp();
    public void realmSet$operationDayTimeStamp(long value);
    public long realmGet$operationDateTimeStamp();
    public void realmSet$operationDateTimeStamp(long value);
    public String realmGet$gatedParkingNumber();
    public void realmSet$gatedParkingNumber(String value);
    public long realmGet$gatedParkingSessionStart();
    public void realmSet$gatedParkingSessionStart(long value);
    public long realmGet$gatedParkingSessionDepartureDate();
    public void realmSet$gatedParkingSessionDepartureDate(long value);
    /**
     * This is the only field that points to another stored object, so reading it returns that
     * object rather than a scalar.
     */
    public PaidGrantRealm realmGet$paidGrant();
    public void realmSet$paidGrant(PaidGrantRealm value);
    public String realmGet$serviceId();
    public void realmSet$serviceId(String value);
    /**
     * Legal entity data is kept as a single `String`, so writers must serialize it and readers
     * must parse it themselves.
     */
    public String realmGet$legalEntityJson();
    public void realmSet$legalEntityJson(String value);
    public String realmGet$sourceValue();
    public void realmSet$sourceValue(String value);
}

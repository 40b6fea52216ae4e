/*
 * Stores one payment as a Realm record keyed by an int id, holding several long time values, many
 * descriptive strings, an int sum and an optional link to a PaidGrantRealm. Each public getter and
 * setter forwards to its realmGet$/realmSet$ counterpart. On a plain instance these touch the
 * private fields, and on a managed proxy Realm overrides them to read and write the stored record.
 * Because of that split, code should go through the public accessors, and changes to a managed
 * instance need a write transaction.
 */
package ru.galnelio.data.model.payment;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.ru_galnelio_data_model_payment_PaymentRealmRealmProxyInterface;

public class PaymentRealm extends RealmObject implements ru_galnelio_data_model_payment_PaymentRealmRealmProxyInterface {
    /**
     * The int primary key defaults to 0, so callers must assign a distinct id before saving; two
     * new payments left at 0 would collide on the key.
     */
    @PrimaryKey
    private int id;
    /**
     * The long time fields carry no unit or time zone in this class; each defaults to 0 until set,
     * which cannot be told apart from a real value of 0.
     */
    private long date;
    private long gatedParkingSessionDepartureDate;
    private long gatedParkingSessionStart;
    private long operationDateTimeStamp;
    /**
     * operationDateTimeStamp and operationDayTimeStamp are stored independently; nothing here
     * derives one from the other.
     */
    private long operationDayTimeStamp;
    /**
     * reservationStart and reservationEnd, like the gated parking pair above, are not checked for
     * order.
     */
    private long reservationEnd;
    private long reservationStart;
    private String gatedParkingNumber;
    /**
     * Kept as raw text; this class neither parses nor validates the JSON, so readers must handle
     * null or malformed content.
     */
    private String legalEntityJson;
    private String purpose;
    private String purposeTitle;
    private String serviceId;
    private String sourceValue;
    private String type;
    private String vehicleType;
    private String vrp;
    private String vrpFormat;
    private String zoneNumber;
    /**
     * Link to a PaidGrantRealm record; null when the payment has no grant. On a managed payment
     * the getter returns the managed grant object.
     */
    private PaidGrantRealm paidGrant;
    /**
     * Plain int with no currency or scale stated here; defaults to 0.
     */
    private int sum;

    /**
     * Runs for both plain and proxy instances; only a Realm proxy passes the instanceof test and
     * gets its object context injected.
     */
    public PaymentRealm() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Forwards to realmGet$date so a managed proxy can return the saved value instead of the
     * field.
     */
    public long getDate() {
        return realmGet$date();
    }

    public void setDate(long date) {
        realmSet$date(date);
    }

    public long getGatedParkingSessionDepartureDate() {
        return realmGet$gatedParkingSessionDepartureDate();
    }

    public void setGatedParkingSessionDepartureDate(long gatedParkingSessionDepartureDate) {
        realmSet$gatedParkingSessionDepartureDate(gatedParkingSessionDepartureDate);
    }

    public long getGatedParkingSessionStart() {
        return realmGet$gatedParkingSessionStart();
    }

    public void setGatedParkingSessionStart(long gatedParkingSessionStart) {
        realmSet$gatedParkingSessionStart(gatedParkingSessionStart);
    }

    public long getOperationDateTimeStamp() {
        return realmGet$operationDateTimeStamp();
    }

    public void setOperationDateTimeStamp(long operationDateTimeStamp) {
        realmSet$operationDateTimeStamp(operationDateTimeStamp);
    }

    public long getOperationDayTimeStamp() {
        return realmGet$operationDayTimeStamp();
    }

    public void setOperationDayTimeStamp(long operationDayTimeStamp) {
        realmSet$operationDayTimeStamp(operationDayTimeStamp);
    }

    public long getReservationEnd() {
        return realmGet$reservationEnd();
    }

    public void setReservationEnd(long reservationEnd) {
        realmSet$reservationEnd(reservationEnd);
    }

    public long getReservationStart() {
        return realmGet$reservationStart();
    }

    public void setReservationStart(long reservationStart) {
        realmSet$reservationStart(reservationStart);
    }

    public String getGatedParkingNumber() {
        return realmGet$gatedParkingNumber();
    }

    public void setGatedParkingNumber(String gatedParkingNumber) {
        realmSet$gatedParkingNumber(gatedParkingNumber);
    }

    /**
     * Returns the stored text unchanged; callers parse the JSON themselves.
     */
    public String getLegalEntityJson() {
        return realmGet$legalEntityJson();
    }

    public void setLegalEntityJson(String legalEntityJson) {
        realmSet$legalEntityJson(legalEntityJson);
    }

    public String getPurpose() {
        return realmGet$purpose();
    }

    public void setPurpose(String purpose) {
        realmSet$purpose(purpose);
    }

    public String getPurposeTitle() {
        return realmGet$purposeTitle();
    }

    public void setPurposeTitle(String purposeTitle) {
        realmSet$purposeTitle(purposeTitle);
    }

    public String getServiceId() {
        return realmGet$serviceId();
    }

    public void setServiceId(String serviceId) {
        realmSet$serviceId(serviceId);
    }

    public String getSourceValue() {
        return realmGet$sourceValue();
    }

    public void setSourceValue(String sourceValue) {
        realmSet$sourceValue(sourceValue);
    }

    public String getType() {
        return realmGet$type();
    }

    public void setType(String type) {
        realmSet$type(type);
    }

    public String getVehicleType() {
        return realmGet$vehicleType();
    }

    public void setVehicleType(String vehicleType) {
        realmSet$vehicleType(vehicleType);
    }

    public String getVrp() {
        return realmGet$vrp();
    }

    public void setVrp(String vrp) {
        realmSet$vrp(vrp);
    }

    public String getVrpFormat() {
        return realmGet$vrpFormat();
    }

    public void setVrpFormat(String vrpFormat) {
        realmSet$vrpFormat(vrpFormat);
    }

    public String getZoneNumber() {
        return realmGet$zoneNumber();
    }

    public void setZoneNumber(String zoneNumber) {
        realmSet$zoneNumber(zoneNumber);
    }

    public int getSum() {
        return realmGet$sum();
    }

    public void setSum(int sum) {
        realmSet$sum(sum);
    }

    /**
     * On an unmanaged payment this returns whatever grant object was set, which may itself be
     * unmanaged.
     */
    public PaidGrantRealm getPaidGrant() {
        return realmGet$paidGrant();
    }

    /**
     * On a managed payment, passing an unmanaged grant makes Realm copy it into the database;
     * passing null clears the link.
     */
    public void setPaidGrant(PaidGrantRealm paidGrant) {
        realmSet$paidGrant(paidGrant);
    }
    public int getId() {
        return realmGet$id();
    }

    /**
     * Realm forbids changing the primary key of a stored payment, so set the id only before the
     * first save.
     */
    public void setId(int id) {
        realmSet$id(id);
    }

    /**
     * Plain-instance path: returns the Java field; a managed proxy overrides this to read the
     * stored column.
     */
    @Override
    public long realmGet$date() {
        return date;
    }

    @Override
    public long realmGet$gatedParkingSessionDepartureDate() {
        return gatedParkingSessionDepartureDate;
    }

    @Override
    public long realmGet$gatedParkingSessionStart() {
        return gatedParkingSessionStart;
    }

    @Override
    public long realmGet$operationDateTimeStamp() {
        return operationDateTimeStamp;
    }

    @Override
    public long realmGet$operationDayTimeStamp() {
        return operationDayTimeStamp;
    }

    @Override
    public long realmGet$reservationEnd() {
        return reservationEnd;
    }

    @Override
    public long realmGet$reservationStart() {
        return reservationStart;
    }

    @Override
    public String realmGet$gatedParkingNumber() {
        return gatedParkingNumber;
    }

    @Override
    public String realmGet$legalEntityJson() {
        return legalEntityJson;
    }

    @Override
    public String realmGet$purpose() {
        return purpose;
    }

    @Override
    public String realmGet$purposeTitle() {
        return purposeTitle;
    }

    @Override
    public String realmGet$serviceId() {
        return serviceId;
    }

    @Override
    public String realmGet$sourceValue() {
        return sourceValue;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public String realmGet$vehicleType() {
        return vehicleType;
    }

    @Override
    public String realmGet$vrp() {
        return vrp;
    }

    @Override
    public String realmGet$vrpFormat() {
        return vrpFormat;
    }

    @Override
    public String realmGet$zoneNumber() {
        return zoneNumber;
    }

    @Override
    public int realmGet$sum() {
        return sum;
    }

    /**
     * Returns the field directly; no copy of the linked grant is made here.
     */
    @Override
    public PaidGrantRealm realmGet$paidGrant() {
        return paidGrant;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    /**
     * Plain-instance path: writes only the Java field; nothing reaches the database until the
     * object is copied into a Realm.
     */
    @Override
    public void realmSet$date(long value) {
        this.date = value;
    }

    @Override
    public void realmSet$gatedParkingSessionDepartureDate(long value) {
        this.gatedParkingSessionDepartureDate = value;
    }

    @Override
    public void realmSet$gatedParkingSessionStart(long value) {
        this.gatedParkingSessionStart = value;
    }

    @Override
    public void realmSet$operationDateTimeStamp(long value) {
        this.operationDateTimeStamp = value;
    }

    @Override
    public void realmSet$operationDayTimeStamp(long value) {
        this.operationDayTimeStamp = value;
    }

    @Override
    public void realmSet$reservationEnd(long value) {
        this.reservationEnd = value;
    }

    @Override
    public void realmSet$reservationStart(long value) {
        this.reservationStart = value;
    }

    @Override
    public void realmSet$gatedParkingNumber(String value) {
        this.gatedParkingNumber = value;
    }

    @Override
    public void realmSet$legalEntityJson(String value) {
        this.legalEntityJson = value;
    }

    @Override
    public void realmSet$purpose(String value) {
        this.purpose = value;
    }

    @Override
    public void realmSet$purposeTitle(String value) {
        this.purposeTitle = value;
    }

    @Override
    public void realmSet$serviceId(String value) {
        this.serviceId = value;
    }

    @Override
    public void realmSet$sourceValue(String value) {
        this.sourceValue = value;
    }

    @Override
    public void realmSet$type(String value) {
        this.type = value;
    }

    @Override
    public void realmSet$vehicleType(String value) {
        this.vehicleType = value;
    }

    @Override
    public void realmSet$vrp(String value) {
        this.vrp = value;
    }

    @Override
    public void realmSet$vrpFormat(String value) {
        this.vrpFormat = value;
    }

    @Override
    public void realmSet$zoneNumber(String value) {
        this.zoneNumber = value;
    }

    @Override
    public void realmSet$sum(int value) {
        this.sum = value;
    }

    /**
     * Stores the reference as given, so a later change to that grant object is visible through
     * this payment too.
     */
    @Override
    public void realmSet$paidGrant(PaidGrantRealm value) {
        this.paidGrant = value;
    }

    /**
     * On an unmanaged object the id can be changed freely; the key rule applies once the payment
     * is saved.
     */
    @Override
    public void realmSet$id(int value) {
        this.id = value;
    }
}

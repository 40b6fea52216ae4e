/*
 * Mutable payment record gathering the operation's kind, amount, timestamps, vehicle, parking and
 * reservation details, and an optional legal entity. Values enter only through setters and leave
 * through matching getters, with no checks or derived fields. Boxed Long fields can be null to
 * mean unset, while the int id and sum default to 0, so a zero sum cannot be told apart from one
 * never set.
 */
package ru.galnelio.domain.entity.payment;

import ru.galnelio.domain.entity.PaidGrant;
import ru.galnelio.domain.entity.account.VehicleType;
import ru.galnelio.domain.entity.account.VrpFormat;
import ru.galnelio.domain.entity.legalentity.LegalEntity;

public class Payment {

    /**
     * Named values for the String type field; setType does not check against them, so any other
     * string is stored as is.
     */
    public static final String TYPE_RETURN = "return";
    public static final String TYPE_UNKNOWN = "unknown";
    public static final String TYPE_REFILL = "refill";
    public static final String TYPE_WRITE_OFF = "writeoff";

    /**
     * Timestamps are boxed Long and may be null; the class puts no unit or ordering rule on them.
     */
    private Long date;
    private int id;
    private Long operationDateTimeStamp;
    private Long operationDayTimeStamp;
    /**
     * Parsed purpose, kept apart from purposeTitle; the two are set independently and nothing here
     * keeps them consistent.
     */
    private PurposeType purpose;
    private String purposeTitle;
    /**
     * Plain int with no sign or range check, and 0 when never set.
     */
    private int sum;
    private String type;
    private VehicleType vehicleType;
    /**
     * Plate text and its format are stored separately and are not validated against each other.
     */
    private String vrp;
    private VrpFormat vrpFormat;
    private String zoneNumber;
    private PaidGrant paidGrant;
    private String serviceId;
    /**
     * Reservation start and end have independent setters; nothing here enforces that both are
     * present or that start precedes end.
     */
    private Long reservationStart;
    private Long reservationEnd;
    /**
     * Gated parking number, session start and departure date stay null unless set.
     */
    private String gatedParkingNumber;
    private Long gatedParkingSessionStart;
    private Long gatedParkingSessionDepartureDate;
    private String sourceValue;
    private LegalEntity legalEntity;

    public Long getDate() {
        return date;
    }

    public String getGatedParkingNumber() {
        return gatedParkingNumber;
    }

    public Long getGatedParkingSessionDepartureDate() {
        return gatedParkingSessionDepartureDate;
    }

    public Long getGatedParkingSessionStart() {
        return gatedParkingSessionStart;
    }

    public int getId() {
        return id;
    }

    public Long getOperationDateTimeStamp() {
        return operationDateTimeStamp;
    }

    public Long getOperationDayTimeStamp() {
        return operationDayTimeStamp;
    }

    public PaidGrant getPaidGrant() {
        return paidGrant;
    }

    public PurposeType getPurpose() {
        return purpose;
    }

    public String getPurposeTitle() {
        return purposeTitle;
    }

    public Long getReservationEnd() {
        return reservationEnd;
    }

    public Long getReservationStart() {
        return reservationStart;
    }

    public String getServiceId() {
        return serviceId;
    }

    public String getSourceValue() {
        return sourceValue;
    }

    public int getSum() {
        return sum;
    }

    public String getType() {
        return type;
    }

    public VehicleType getVehicleType() {
        return vehicleType;
    }

    public String getVrp() {
        return vrp;
    }

    public VrpFormat getVrpFormat() {
        return vrpFormat;
    }

    public String getZoneNumber() {
        return zoneNumber;
    }

    public LegalEntity getlegalEntity() {
        return legalEntity;
    }

    public void setDate(Long date) {
        this.date = date;
    }

    public void setGatedParkingNumber(String gatedParkingNumber) {
        this.gatedParkingNumber = gatedParkingNumber;
    }

    public void setGatedParkingSessionDepartureDate(Long gatedParkingSessionDepartureDate) {
        this.gatedParkingSessionDepartureDate = gatedParkingSessionDepartureDate;
    }

    public void setGatedParkingSessionStart(Long gatedParkingSessionStart) {
        this.gatedParkingSessionStart = gatedParkingSessionStart;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLegalEntity(LegalEntity legalEntity) {
        this.legalEntity = legalEntity;
    }

    public void setOperationDateTimeStamp(Long operationDateTimeStamp) {
        this.operationDateTimeStamp = operationDateTimeStamp;
    }

    public void setOperationDayTimeStamp(Long operationDayTimeStamp) {
        this.operationDayTimeStamp = operationDayTimeStamp;
    }

    public void setPaidGrant(PaidGrant paidGrant) {
        this.paidGrant = paidGrant;
    }

    public void setPurpose(PurposeType purpose) {
        this.purpose = purpose;
    }

    public void setPurposeTitle(String purposeTitle) {
        this.purposeTitle = purposeTitle;
    }

    public void setReservationEnd(Long reservationEnd) {
        this.reservationEnd = reservationEnd;
    }

    public void setReservationStart(Long reservationStart) {
        this.reservationStart = reservationStart;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public void setSourceValue(String sourceValue) {
        this.sourceValue = sourceValue;
    }

    public void setSum(int sum) {
        this.sum = sum;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setVehicleType(VehicleType vehicleType) {
        this.vehicleType = vehicleType;
    }

    public void setVrp(String vrp) {
        this.vrp = vrp;
    }

    public void setVrpFormat(VrpFormat vrpFormat) {
        this.vrpFormat = vrpFormat;
    }

    public void setZoneNumber(String zoneNumber) {
        this.zoneNumber = zoneNumber;
    }
}

/*
 * Collects the inputs of a reservation request: zone, parking, plate, vehicle type and plate
 * format, start, duration in minutes, refill sum, bank card text, reservation type and a
 * reservation id. Every field is mutable, and none is validated here.
 */
package ru.galnelio.domain.entity.reservation;

import ru.galnelio.domain.entity.account.VehicleType;
import ru.galnelio.domain.entity.account.VrpFormat;

public class ReservationDto {

    /**
     * Equals the default of an unset long field, so start reads as this value until setStart is
     * called.
     */
    public static final long INVALID_LONG_VALUE = 0L;

    /**
     * Likewise for the int fields: durationInMinutes, parkingId, refillSum and reservationId read
     * as zero until set, matching this value.
     */
    public static final int INVALID_INT_VALUE = 0;

    private String bankCardNumber;
    private int durationInMinutes;
    /**
     * Primitive int, unlike the Integer parkingId of Reservation, so an absent parking cannot be
     * null here and reads as zero when unset.
     */
    private int parkingId;
    private int refillSum;
    private int reservationId;
    private ReservationType reservationType;
    private long start;
    /**
     * Typed as enums here, while Reservation stores vehicle type and plate format as strings.
     */
    private VehicleType vehicleType;
    private String vrp;
    private VrpFormat vrpFormat;
    private String zoneNumber;

    public String getBankCardNumber() {
        return bankCardNumber;
    }

    public int getDurationInMinutes() {
        return durationInMinutes;
    }

    public int getParkingId() {
        return parkingId;
    }

    public int getRefillSum() {
        return refillSum;
    }

    public int getReservationId() {
        return reservationId;
    }

    public ReservationType getReservationType() {
        return reservationType;
    }

    public long getStart() {
        return start;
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

    public void setBankCardNumber(String bankCardNumber) {
        this.bankCardNumber = bankCardNumber;
    }

    public void setDurationInMinutes(int durationInMinutes) {
        this.durationInMinutes = durationInMinutes;
    }

    public void setParkingId(int parkingId) {
        this.parkingId = parkingId;
    }

    public void setRefillSum(int refillSum) {
        this.refillSum = refillSum;
    }

    public void setReservationId(int reservationId) {
        this.reservationId = reservationId;
    }

    public void setReservationType(ReservationType reservationType) {
        this.reservationType = reservationType;
    }

    public void setStart(long start) {
        this.start = start;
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

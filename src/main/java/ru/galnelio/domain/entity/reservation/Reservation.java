/*
 * Carries one reservation's state: account, zone, vehicle plate and format, start and end times,
 * sums and payment ids, and status flags such as renewed, cancelled and updatable. Besides
 * accessors, it derives a duration and parses the zone number and the stored format string on
 * read. It also defines value equality with a matching hash code.
 */
package ru.galnelio.domain.entity.reservation;

import java.util.Objects;

import ru.galnelio.domain.entity.HasIdentifier;
import ru.galnelio.domain.entity.account.VrpFormat;
import ru.galnelio.domain.entity.legalentity.LegalEntityDriverInfo;

public class Reservation implements HasIdentifier {
    private int accountId;
    private boolean cancelled;
    private long end;
    private boolean endedToday;
    private int id;
    private LegalEntityDriverInfo legalEntityDriverInfo;
    private Integer parkingId;
    private int paymentId;
    private int pricePerHour;
    private long remainingTime;
    private boolean renewable;
    private boolean renewed;
    private int returnPaymentId;
    private long start;
    private int sum;
    private int transcationId;
    private boolean updatable;
    private String vehicleType;
    private String vrp;
    /**
     * Stored as raw text and converted through VrpFormat.fromString on each getVrpFormat call,
     * while the setter keeps the text unchanged.
     */
    private String vrpFormat;
    /**
     * Kept as a string; getZoneNumberAsInt parses it on demand.
     */
    private String zoneNumber;

    /**
     * Two reservations that differ only in accountId, pricePerHour, returnPaymentId or
     * transcationId are equal. Primitive fields are checked first and reference fields through
     * Objects.equals, so a null field matches only null. The exact class check rejects subclasses
     * as well as other types.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        Reservation that = (Reservation) o;

        if (id != that.id) {
            return false;
        }
        if (start != that.start) {
            return false;
        }
        if (end != that.end) {
            return false;
        }
        if (renewed != that.renewed) {
            return false;
        }
        if (remainingTime != that.remainingTime) {
            return false;
        }
        if (paymentId != that.paymentId) {
            return false;
        }
        if (endedToday != that.endedToday) {
            return false;
        }
        if (sum != that.sum) {
            return false;
        }
        if (renewable != that.renewable) {
            return false;
        }
    if (updatable != that.updatable) {
        return false;
    }
    if (cancelled != that.cancelled) {
        return false;
    }
        if (!Objects.equals(zoneNumber, that.zoneNumber)) {
            return false;
        }
        if (!Objects.equals(vrp, that.vrp)) {
            return false;
        }
        if (!Objects.equals(vrpFormat, that.vrpFormat)) {
            return false;
        }
        if (!Objects.equals(vehicleType, that.vehicleType)) {
            return false;
        }
        if (!Objects.equals(legalEntityDriverInfo, that.legalEntityDriverInfo)) {
            return false;
        }
        return Objects.equals(parkingId, that.parkingId);
    }

    /**
     * Mixes the same fields that equals compares, so equal reservations get equal hashes. Each
     * step multiplies by 31 and adds the next field; longs are folded by XOR of their high and low
     * 32 bits, booleans count as 1 or 0, and null references count as 0. The field order differs
     * from equals, which does not affect consistency, but a new field has to be added to both
     * methods.
     */
    @Override
    public int hashCode() {
        int result = id;
        result = 31 * result + (zoneNumber != null ? zoneNumber.hashCode() : 0);
        result = 31 * result + (int) (start ^ (start >>> 32));
        result = 31 * result + (int) (end ^ (end >>> 32));
        result = 31 * result + (vrp != null ? vrp.hashCode() : 0);
        result = 31 * result + (vrpFormat != null ? vrpFormat.hashCode() : 0);
        result = 31 * result + (vehicleType != null ? vehicleType.hashCode() : 0);
        result = 31 * result + (renewed ? 1 : 0);
        result = 31 * result + (int) (remainingTime ^ (remainingTime >>> 32));
        result = 31 * result + paymentId;
        result = 31 * result + (legalEntityDriverInfo != null ? legalEntityDriverInfo.hashCode() : 0);
        result = 31 * result + (parkingId != null ? parkingId.hashCode() : 0);
        result = 31 * result + (endedToday ? 1 : 0);
        result = 31 * result + sum;
        result = 31 * result + (renewable ? 1 : 0);
        result = 31 * result + (updatable ? 1 : 0);
        result = 31 * result + (cancelled ? 1 : 0);
        return result;
    }

    /**
     * Depends only on renewed, so it stays true until the reservation is marked renewed, whatever
     * the renewable field holds.
     */
    public boolean canRenew() {
        return !isRenewed();
    }

    public int getAccountId() {
        return accountId;
    }

    /**
     * Plain difference in whatever unit start and end are stored in; for example, start 1000 and
     * end 4600 give 3600. Returns a negative value if end is earlier than start.
     */
    public long getDuration() {
        return end - start;
    }

    public long getEnd() {
        return end;
    }

    @Override
    public int getId() {
        return id;
    }

    public LegalEntityDriverInfo getLegalEntityDriverInfo() {
        return legalEntityDriverInfo;
    }

    public Integer getParkingId() {
        return parkingId;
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

    public int getSum() {
        return sum;
    }

    public int getTranscationId() {
        return transcationId;
    }


    public String getVehicleType() {
        return vehicleType;
    }

    public String getVrp() {
        return vrp;
    }

    /**
     * Converts the stored text on each call, so the result depends on VrpFormat.fromString
     * accepting that text.
     */
    public VrpFormat getVrpFormat() {
        return VrpFormat.fromString(vrpFormat);
    }

    public String getZoneNumber() {
        return zoneNumber;
    }

    /**
     * Integer.parseInt throws NumberFormatException when zoneNumber is null or not a decimal
     * integer, such as "12a".
     */
    public int getZoneNumberAsInt() {
        return Integer.parseInt(zoneNumber);
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public boolean isEndedToday() {
        return endedToday;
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

    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }

    public void setEnd(long end) {
        this.end = end;
    }

    public void setEndedToday(boolean endedToday) {
        this.endedToday = endedToday;
    }

    /**
     * id is part of equals and hashCode, so changing it on an object already held in a hash set or
     * used as a map key leaves it in the wrong bucket.
     */
    @Override
    public void setId(int id) {
        this.id = id;
    }

    public void setLegalEntityDriverInfo(LegalEntityDriverInfo legalEntityDriverInfo) {
        this.legalEntityDriverInfo = legalEntityDriverInfo;
    }

    public void setParkingId(Integer parkingId) {
        this.parkingId = parkingId;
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

    public void setSum(int sum) {
        this.sum = sum;
    }

    public void setTranscationId(int transcationId) {
        this.transcationId = transcationId;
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

    /**
     * Takes the raw text without checking it, so any problem with the text surfaces only when
     * getVrpFormat is called.
     */
    public void setVrpFormat(String vrpFormat) {
        this.vrpFormat = vrpFormat;
    }

    public void setZoneNumber(String zoneNumber) {
        this.zoneNumber = zoneNumber;
    }
}

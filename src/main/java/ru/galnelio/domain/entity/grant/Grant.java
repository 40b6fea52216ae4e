/*
 * Mutable grant record: its id, the benefit id and name, start and end dates, suspension state,
 * target kind, parking area, zone numbers, expand options, vrp and an optional Abonement. Identity
 * rests on the id alone, because equals and hashCode both ignore every other field.
 */
package ru.galnelio.domain.entity.grant;

import java.util.Date;
import java.util.List;

import ru.galnelio.domain.entity.abonement.Abonement;

public class Grant {

    private Abonement abonement;
    private int benefitId;
    private String benefitName;
    private Date end;
    /**
     * The list is stored and returned as given, so a caller changing it changes this grant's list
     * too.
     */
    private List<ExpandOption> expandOptions;
    private int id;
    private String parkingArea;
    private Date start;
    private boolean suspended;
    /**
     * A long rather than a Date, unlike start and end; it stays 0 until set, and nothing keeps it
     * in step with the suspended flag.
     */
    private long suspensionDate;
    private GrantTarget target;
    private String vrp;
    private List<String> zoneNumbers;


    /**
     * Two grants with id 7 are equal even if their vrp or dates differ; the getClass check means a
     * subclass instance never equals a plain Grant.
     */
    @Override
    public boolean equals(Object o) {
        if(this == o) return true;
        if(o == null || getClass() != o.getClass()) return false;
        Grant grant = (Grant) o;
        return id == grant.id;
    }

    public Abonement getAbonement() {
        return abonement;
    }

    public int getBenefitId() {
        return benefitId;
    }

    public String getBenefitName() {
        return benefitName;
    }

    public Date getEnd() {
        return end;
    }

    public List<ExpandOption> getExpandOptions() {
        return expandOptions;
    }

    public int getId() {
        return id;
    }

    public String getParkingArea() {
        return parkingArea;
    }

    public Date getStart() {
        return start;
    }

    public long getSuspensionDate() {
        return suspensionDate;
    }

    public GrantTarget getTarget() {
        return target;
    }

    public String getVrp() {
        return vrp;
    }

    public List<String> getZoneNumbers() {
        return zoneNumbers;
    }

    /**
     * Returning id matches equals, so equal grants hash alike. Changing id with setId while the
     * grant sits in a HashSet or as a HashMap key leaves it unreachable there.
     */
    @Override
    public int hashCode() { return id; }

    public boolean isSuspended() {
        return suspended;
    }

    public void setAbonement(Abonement abonement) {
        this.abonement = abonement;
    }

    public void setBenefitId(int benefitId) {
        this.benefitId = benefitId;
    }

    public void setBenefitName(String benefitName) {
        this.benefitName = benefitName;
    }

    public void setEnd(Date end) {
        this.end = end;
    }

    public void setExpandOptions(List<ExpandOption> expandOptions) {
        this.expandOptions = expandOptions;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setParkingArea(String parkingArea) {
        this.parkingArea = parkingArea;
    }

    public void setStart(Date start) {
        this.start = start;
    }

    public void setSuspended(boolean suspended) {
        this.suspended = suspended;
    }

    public void setSuspensionDate(long suspensionDate) {
        this.suspensionDate = suspensionDate;
    }

    public void setTarget(GrantTarget target) {
        this.target = target;
    }

    public void setVrp(String vrp) {
        this.vrp = vrp;
    }

    public void setZoneNumbers(List<String> zoneNumbers) {
        this.zoneNumbers = zoneNumbers;
    }

}

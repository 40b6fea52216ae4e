/*
 * Mutable holder for evacuation details: the evacuation parking address, the uvd name, address and
 * phone, the violation address and date, the vrp string and an evacuated flag. Each field is set
 * and read on its own through plain accessors, and nothing is checked, parsed or derived.
 */
package ru.galnelio.domain.entity.evacuation;

public class EvacuationDetails {

    private String evacuationParkingAddress;
    /**
     * Starts false until setEvacuated is called; the accessor pair is isEvacuated and
     * setEvacuated, so JavaBeans tools see a property named evacuated.
     */
    private boolean isEvacuated;
    private String uvdAddress;
    private String uvdName;
    private String uvdPhone;
    private String violationAddress;
    /**
     * Kept as raw text rather than a date type, so whatever format the caller supplies is stored
     * unchanged and never validated here.
     */
    private String violationDate;
    private String vrp;

    public String getEvacuationParkingAddress() {
        return evacuationParkingAddress;
    }

    public String getUvdAddress() {
        return uvdAddress;
    }

    public String getUvdName() {
        return uvdName;
    }

    public String getUvdPhone() {
        return uvdPhone;
    }

    public String getViolationAddress() {
        return violationAddress;
    }

    public String getViolationDate() {
        return violationDate;
    }

    public String getVrp() {
        return vrp;
    }

    public boolean isEvacuated() {
        return isEvacuated;
    }

    public void setEvacuated(boolean evacuated) {
        isEvacuated = evacuated;
    }

    public void setEvacuationParkingAddress(String evacuationParkingAddress) {
        this.evacuationParkingAddress = evacuationParkingAddress;
    }

    public void setUvdAddress(String uvdAddress) {
        this.uvdAddress = uvdAddress;
    }

    public void setUvdName(String uvdName) {
        this.uvdName = uvdName;
    }

    public void setUvdPhone(String uvdPhone) {
        this.uvdPhone = uvdPhone;
    }

    public void setViolationAddress(String violationAddress) {
        this.violationAddress = violationAddress;
    }

    public void setViolationDate(String violationDate) {
        this.violationDate = violationDate;
    }

    public void setVrp(String vrp) {
        this.vrp = vrp;
    }

}

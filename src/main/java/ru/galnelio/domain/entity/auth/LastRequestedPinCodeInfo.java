/*
 * Mutable record of a phone, a city id and a request time. A request time of -1 means the time was
 * never set, and isRequestTimeInitialized tests for that value.
 */
package ru.galnelio.domain.entity.auth;

public class LastRequestedPinCodeInfo {
    /**
     * Sentinel compared against requestTime. The field also starts at this value, so a no-argument
     * instance reports not initialized.
     */
    public static final long REQUEST_TIME_NOT_INITIALIZES = -1;

    private String cityId;
    private String phone;
    private Long requestTime = -1L;

    public LastRequestedPinCodeInfo()
    {
        // The two shorter constructors set cityId to an empty string instead of leaving it null.
        cityId = "";
    }

    public LastRequestedPinCodeInfo(String phone, Long requestTime) {
        cityId = "";
        this.phone = phone;
        this.requestTime = requestTime;
    }

    public LastRequestedPinCodeInfo(String phone, Long requestTime, String cityId) {
        this.phone = phone;
        this.requestTime = requestTime;
        this.cityId = cityId;
    }

    public String getCityId() {
        return cityId;
    }

    public String getPhone() {
        return phone;
    }

    public Long getRequestTime() {
        return requestTime;
    }

    public boolean isRequestTimeInitialized() {
        // Unboxes requestTime, so a null passed to a constructor or to setRequestTime throws
        // NullPointerException here.
        return requestTime != REQUEST_TIME_NOT_INITIALIZES;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRequestTime(Long requestTime) {
        this.requestTime = requestTime;
    }
}

/*
 * Mutable holder that carries a phone, a pin code and a city id together.
 */
package ru.galnelio.domain.entity.auth;

public class PinCodeParams {
    private String phone;
    private String pinCode;
    private String cityId;

    /**
     * Phone-only form: pinCode and cityId stay null until their setters run, so readers of those
     * getters must handle null.
     */
    public PinCodeParams(String phone) {
        this.phone = phone;
    }

    public PinCodeParams(String phone, String pinCode, String cityId) {
        this.phone = phone;
        this.pinCode = pinCode;
        this.cityId = cityId;
    }

    public String getCityId() {
        return cityId;
    }

    public String getPhone() {
        return phone;
    }

    public String getPinCode() {
        return pinCode;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPinCode(String pinCode) {
        this.pinCode = pinCode;
    }
}

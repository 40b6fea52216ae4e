/*
 * Holds two Phone values, a main one and an additional one, each null until its setter runs.
 */
package ru.galnelio.domain.entity.config;

public class Contacts {
    private Phone additionalPhone;
    private Phone phone;

    public Phone getAdditionalPhone() {
        return additionalPhone;
    }

    public Phone getPhone() {
        return phone;
    }

    public void setAdditionalPhone(Phone additionalPhone) {
        this.additionalPhone = additionalPhone;
    }

    public void setPhone(Phone phone) {
        this.phone = phone;
    }
}

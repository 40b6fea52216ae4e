/*
 * Groups six lists of PayMethodInfo, one each for refill, reservation, abonement, fine, evacuation
 * and benefit, behind getters and setters. Each getter returns the stored list reference itself,
 * so a caller's changes affect this object.
 */
package ru.galnelio.domain.entity.config;

import java.util.List;

public class PayMethods {
    /**
     * Every list is null until its setter runs, so readers must tell a null list apart from an
     * empty one.
     */
    private List<PayMethodInfo> refill;
    private List<PayMethodInfo> reservation;
    private List<PayMethodInfo> abonement;
    private List<PayMethodInfo> fine;
    private List<PayMethodInfo> evacuation;
    private List<PayMethodInfo> benefit;

    public List<PayMethodInfo> getAbonement() {
        return abonement;
    }

    public List<PayMethodInfo> getBenefit() {
        return benefit;
    }

    public List<PayMethodInfo> getEvacuation() {
        return evacuation;
    }

    public List<PayMethodInfo> getFine() {
        return fine;
    }

    public List<PayMethodInfo> getRefill() {
        return refill;
    }

    public List<PayMethodInfo> getReservation() {
        return reservation;
    }

    public void setAbonement(List<PayMethodInfo> abonement) {
        this.abonement = abonement;
    }

    public void setBenefit(List<PayMethodInfo> benefit) {
        this.benefit = benefit;
    }

    public void setEvacuation(List<PayMethodInfo> evacuation) {
        this.evacuation = evacuation;
    }

    public void setFine(List<PayMethodInfo> fine) {
        this.fine = fine;
    }

    public void setRefill(List<PayMethodInfo> refill) {
        this.refill = refill;
    }

    public void setReservation(List<PayMethodInfo> reservation) {
        this.reservation = reservation;
    }
}

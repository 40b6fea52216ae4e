/*
 * Bundles boolean feature flags with two notification settings, all read through getters and
 * written through setters. Every flag is a primitive and reads false until its setter runs. A
 * SettingsNotification can be held directly in fineCreate and also inside the Notifications
 * object. These are separate fields, and Config.getNotificationsFineCreate reads only the one
 * inside Notifications.
 */
package ru.galnelio.domain.entity.config;

import ru.galnelio.domain.entity.settings.SettingsNotification;

public class Features {
    private boolean abonementOnlinePayment;
    private boolean adaptivePastReservationDuration;
    private boolean allowPastReservation;
    private boolean cabinetFinesFind;
    private boolean feedback;

    private boolean gatedParkingPayment;

    private boolean parkingResolutionsFind;

    /**
     * Independent of notifications.getFineCreate(): setting one does not change the other, so code
     * that reads a fine-create setting must pick the matching path.
     */
    private SettingsNotification fineCreate;
    /**
     * Null until setNotifications runs, in which case Config.getNotificationsFineCreate returns
     * null rather than throwing.
     */
    private Notifications notifications;

    public SettingsNotification getFineCreate() {
        return fineCreate;
    }

    public Notifications getNotifications() {
        return notifications;
    }

    public boolean isAbonementOnlinePayment() {
        return abonementOnlinePayment;
    }

    public boolean isAdaptivePastReservationDuration() {
        return adaptivePastReservationDuration;
    }

    public boolean isAllowPastReservation() {
        return allowPastReservation;
    }

    public boolean isCabinetFinesFind() {
        return cabinetFinesFind;
    }

    public boolean isFeedback() {
        return feedback;
    }

    public boolean isGatedParkingPayment() {
        return gatedParkingPayment;
    }

    public boolean isParkingResolutionsFind() {
        return parkingResolutionsFind;
    }

    public void setAbonementOnlinePayment(boolean abonementOnlinePayment) {
        this.abonementOnlinePayment = abonementOnlinePayment;
    }

    public void setAdaptivePastReservationDuration(boolean adaptivePastReservationDuration) {
        this.adaptivePastReservationDuration = adaptivePastReservationDuration;
    }

    public void setAllowPastReservation(boolean allowPastReservation) {
        this.allowPastReservation = allowPastReservation;
    }

    public void setCabinetFinesFind(boolean cabinetFinesFind) {
        this.cabinetFinesFind = cabinetFinesFind;
    }

    public void setFeedback(boolean feedback) {
        this.feedback = feedback;
    }

    public void setFineCreate(SettingsNotification fineCreate) {
        this.fineCreate = fineCreate;
    }

    public void setGatedParkingPayment(boolean gatedParkingPayment) {
        this.gatedParkingPayment = gatedParkingPayment;
    }

    public void setNotifications(Notifications notifications) {
        this.notifications = notifications;
    }

    public void setParkingResolutionsFind(boolean parkingResolutionsFind) {
        this.parkingResolutionsFind = parkingResolutionsFind;
    }
}

/*
 * Bundles a reservation with its vehicles, duration options and reminder times into one input
 * object held in plain fields.
 */
package ru.galnelio.domain.entity.payment;

import java.util.List;

import ru.galnelio.domain.entity.account.Vehicle;
import ru.galnelio.domain.entity.reservation.Reservation;

public class ReservationInputWrapper {

    /**
     * Integer lists; the class sets no unit, order or emptiness rule on them.
     */
    private List<Integer> durations;
    private List<Integer> reminderTimes;
    private Reservation reservation;
    private List<Vehicle> vehicles;

    public List<Integer> getDurations() {
        return durations;
    }

    public List<Integer> getReminderTimes() {
        return reminderTimes;
    }

    public Reservation getReservation() {
        return reservation;
    }

    public List<Vehicle> getVehicles() {
        return vehicles;
    }

    /**
     * Setters store the given list reference, so later changes to the caller's list show here.
     */
    public void setDurations(List<Integer> durations) {
        this.durations = durations;
    }

    public void setReminderTimes(List<Integer> reminderTimes) {
        this.reminderTimes = reminderTimes;
    }

    public void setReservation(Reservation reservation) {
        this.reservation = reservation;
    }

    public void setVehicles(List<Vehicle> vehicles) {
        this.vehicles = vehicles;
    }
}

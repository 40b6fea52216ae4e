/*
 * Bundles an account's balance and three flags, fixed at construction, with vehicle and
 * reservation lists and a plate hash that are set afterwards. getFirstNonparkedVehicle works on
 * the lists, not on the hasNonparkedVehicle flag, matching each vehicle's plate against the
 * reservations' plates. equals and hashCode cover every field, while toString prints only the
 * balance and flags.
 */
package ru.galnelio.domain.entity.account;

import java.util.List;

import ru.galnelio.domain.entity.reservation.Reservation;


public class AccountContext {

	private List<Reservation> reservations;

	private List<Vehicle> vehicles;

	private String vrpsHash;

	/**
	 * The balance and flags are final and set only by the constructor; the lists and hash stay
	 * null until their setters run.
	 */
	private final int balance;

	private final boolean hasVehicle;

	private final boolean hasNonparkedVehicle;

	private final boolean hasReservations;

	public AccountContext(int balance, boolean hasVehicle, boolean hasNonparkedVehicle, boolean hasReservations) {
		this.balance = balance;
		this.hasVehicle = hasVehicle;
		this.hasNonparkedVehicle = hasNonparkedVehicle;
		this.hasReservations = hasReservations;
	}

	@Override
	public boolean equals(Object object) {
		if (this == object) return true;

		if (object == null || getClass() != object.getClass()) return false;

		AccountContext accountContext =  (AccountContext) object;

		if (balance != accountContext.balance) return false;
		if (hasVehicle != accountContext.hasVehicle) return false;
		if (hasNonparkedVehicle != accountContext.hasNonparkedVehicle) return false;
		if (hasReservations != accountContext.hasReservations) return false;
		if (vehicles != null ? !vehicles.equals(accountContext.vehicles) : accountContext.vehicles != null) return false;

		if (reservations != null ? !reservations.equals(accountContext.reservations) : accountContext.reservations != null) return false;

		return vrpsHash != null ? vrpsHash.equals(accountContext.vrpsHash) : accountContext.vrpsHash == null;
	}

	/**
	 * With no reservation list, the first vehicle is returned as is, or null if the list is empty
	 * or its first entry is null. With a reservation list, plates are matched: vehicles A1 and B2
	 * against a reservation for A1 give B2. If every vehicle has a reservation, the result is
	 * null. An empty reservation list leaves every vehicle unmatched, so the first one is
	 * returned.
	 */
	public Vehicle getFirstNonparkedVehicle() {
		Vehicle result = null;

		if (vehicles != null && vehicles.size() > 0 && vehicles.get(0) != null && reservations == null) {
			result = vehicles.get(0);
		}

		// First vehicle that has no reservation with the same plate number
		if (vehicles != null && vehicles.size() > 0 && reservations != null) {
			for (Vehicle vehicle : vehicles) {
				int reservation_exists = 0;

				for (Reservation reservation : reservations) {
					// Plates are compared null-safely through Objects.equals rather than String.equals.
					if(java.util.Objects.equals(reservation.getVrp(), vehicle.getVrp())) {
						// Two null plates also count as a match here.
						++reservation_exists;
					}
				}

				if (reservation_exists == 0) {
					result = vehicle;
					break;
				}
			}
		}

		return result;
	}

	/**
	 * Mixes the same seven values as equals, with each boolean counted as 1 or 0.
	 */
	@Override
	public int hashCode() {
		int result = balance;
		result = 31 * result + (hasVehicle ? 1 : 0);
		result = 31 * result + (hasNonparkedVehicle ? 1 : 0);
		result = 31 * result + (hasReservations ? 1 : 0);
		result = 31 * result + (vehicles != null ? vehicles.hashCode() : 0);
		result = 31 * result + (reservations != null ? reservations.hashCode() : 0);
		result = 31 * result + (vrpsHash != null ? vrpsHash.hashCode() : 0);
		return result;
	}

	public int getBalance() {
		return balance;
	}

	public List<Reservation> getReservations() {
		return reservations;
	}

	public List<Vehicle> getVehicles() {
		return vehicles;
	}

	public boolean hasNonparkedVehicle() {
		return hasNonparkedVehicle;
	}

	public boolean hasReservations() {
		return hasReservations;
	}

	public boolean isHasVehicle() {
		return hasVehicle;
	}

	public void setReservations(List<Reservation> reservations) {
		this.reservations = reservations;
	}

	public void setVehicles(List<Vehicle> vehicles) {
		this.vehicles = vehicles;
	}

	public void setVrpsHash(String vrpsHash) {
		this.vrpsHash = vrpsHash;
	}

	/**
	 * Leaves out the lists and vrpsHash.
	 */
	@Override
	public String toString() {
		return "AccountContext{" +
				"balance=" + balance +
				", hasVehicle=" + hasVehicle +
				", hasNonparkedVehicle=" + hasNonparkedVehicle +
				", hasReservations=" + hasReservations +
				'}';
	}

}

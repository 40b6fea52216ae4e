/*
 * Models a customer account as a mutable bean holding a balance, phones, vehicles, a user and
 * legal-entity driver info. Equality and hashing cover all eight fields. A few helpers answer
 * null-safe questions about the phone list and the user's email and full name.
 */
package ru.galnelio.domain.entity.account;

import java.util.List;
import java.util.Objects;

import ru.galnelio.domain.entity.legalentity.LegalEntityDriverInfo;

public class Account {

	private int balance;

	private int id;

	private List<String> phones;

	private String primaryPhone;

	private List<Vehicle> vehicles;

	/**
	 * Held as a String, not as one of the Vehicle objects in vehicles.
	 */
	private String primaryVehicle;

	private User user;

	private List<LegalEntityDriverInfo> legalEntityDriversInfo;

	public Account() {}

	/**
	 * Uses getClass, so a subclass instance never equals an Account; list fields compare element
	 * by element through List.equals.
	 */
	@Override
	public boolean equals(Object object) {
		if (this == object) return true;

		if (object == null || getClass() != object.getClass()) return false;

		Account account =  (Account) object;

		if (id != account.id) return false;
		if (balance != account.balance) return false;
		if (!Objects.equals(phones, account.phones)) return false;
		if (!Objects.equals(primaryPhone, account.primaryPhone)) return false;
		if (!Objects.equals(vehicles, account.vehicles)) return false;
		if (!Objects.equals(primaryVehicle, account.primaryVehicle)) return false;
		if (!Objects.equals(user, account.user)) return false;

		return Objects.equals(legalEntityDriversInfo, account.legalEntityDriversInfo);
	}

	/**
	 * A null phone list counts as zero phones.
	 */
	public int getPhonesCount() {
		return (phones != null) ? phones.size() : 0;
	}

	/**
	 * Folds the same eight fields as equals with the factor 31, a null field adding 0, so equal
	 * accounts hash equally.
	 */
	@Override
	public int hashCode() {
		int result = id;
		result = 31 * result + balance;
		result = 31 * result + (phones != null ? phones.hashCode() : 0);
		result = 31 * result + (primaryPhone != null ? primaryPhone.hashCode() : 0);
		result = 31 * result + (vehicles != null ? vehicles.hashCode() : 0);
		result = 31 * result + (primaryVehicle != null ? primaryVehicle.hashCode() : 0);
		result = 31 * result + (user != null ? user.hashCode() : 0);
		result = 31 * result + (legalEntityDriversInfo != null ? legalEntityDriversInfo.hashCode() : 0);
		return result;
	}

	public int getBalance() {
		return balance;
	}

	public int getId() {
		return id;
	}

	public List<LegalEntityDriverInfo> getLegalEntityDriversInfo() {
		return legalEntityDriversInfo;
	}

	public List<String> getPhones() {
		return phones;
	}

	public String getPrimaryPhone() {
		return primaryPhone;
	}

	public String getPrimaryVehicle() {
		return primaryVehicle;
	}

	public User getUser() {
		return user;
	}

	public List<Vehicle> getVehicles() {
		return vehicles;
	}

	/**
	 * Checks the user first, so a null user gives false instead of NullPointerException.
	 */
	public boolean hasEmail() {
		return getUser() != null && getUser().getEmail() != null;
	}

	public boolean hasFullName() {
		return getUser() != null && getUser().getFullName() != null;
	}

	/**
	 * Gives false when the user or email is null, so callers can tell a missing email (hasEmail
	 * false) from an empty one (this true).
	 */
	public boolean isEmailEmpty() {
		return hasEmail() && getUser().getEmail().isEmpty();
	}

	/**
	 * Like isEmailEmpty: a null full name gives false, not true.
	 */
	public boolean isFullNameEmpty() {
		return hasFullName() && getUser().getFullName().isEmpty();
	}

	public void setBalance(int balance) {
		this.balance = balance;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setLegalEntityDriversInfo(List<LegalEntityDriverInfo> legalEntityDriversInfo) {
		this.legalEntityDriversInfo = legalEntityDriversInfo;
	}

	public void setPhones(List<String> phones) {
		this.phones = phones;
	}

	public void setPrimaryPhone(String primaryPhone) {
		this.primaryPhone = primaryPhone;
	}

	public void setPrimaryVehicle(String primaryVehicle) {
		this.primaryVehicle = primaryVehicle;
	}

	public void setUser(User user) {
		this.user = user;
	}

	public void setVehicles(List<Vehicle> vehicles) {
		this.vehicles = vehicles;
	}
}

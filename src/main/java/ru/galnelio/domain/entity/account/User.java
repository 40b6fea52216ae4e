/*
 * Holds an account's user as a mutable bean, filled through setters after the empty constructor.
 * equals and hashCode cover all seven fields: id, the email and four name strings, and the
 * notification list, so a change to any one of them gives a different value and hash.
 */
package ru.galnelio.domain.entity.account;

import java.util.List;
import java.util.Objects;

import ru.galnelio.domain.entity.settings.SettingsNotification;

/**
 * The person behind an account: names, email, and how they want to be notified.
 */
public class User {

	/**
	 * id is 0 and every other field is null until set.
	 */
	private int id;

	private String email;

	private String fullName;

	private String firstName;

	private String lastName;

	private String middleName;

	/**
	 * Compared with List.equals, so the same settings in another order make two users unequal;
	 * each element is compared by SettingsNotification.equals.
	 */
	private List<SettingsNotification> notifications;

	public User() {}

	@Override
	public boolean equals(Object object) {
		if (this == object) return true;
		if (object == null || getClass() != object.getClass()) return false;
		User user = (User) object;
		return id == user.id
				&& Objects.equals(email, user.email)
				&& Objects.equals(fullName, user.fullName)
				&& Objects.equals(firstName, user.firstName)
				&& Objects.equals(lastName, user.lastName)
				&& Objects.equals(middleName, user.middleName)
				&& Objects.equals(notifications, user.notifications);
	}

	@Override
	public int hashCode() {
		// Lists the same fields as equals, so equal users have equal hashes; changing a field
		// while the user is a hash map key hides it from lookup.
		return Objects.hash(id, email, fullName, firstName, lastName, middleName, notifications);
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getFullName() {
		return fullName;
	}

	public void setFullName(String fullName) {
		this.fullName = fullName;
	}

	public String getFirstName() {
		return firstName;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public String getLastName() {
		return lastName;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	public String getMiddleName() {
		return middleName;
	}

	public void setMiddleName(String middleName) {
		this.middleName = middleName;
	}

	public List<SettingsNotification> getNotifications() {
		return notifications;
	}

	public void setNotifications(List<SettingsNotification> notifications) {
		this.notifications = notifications;
	}
}

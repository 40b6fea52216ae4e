package ru.galnelio.data.mapper.account;

import javax.inject.Inject;

/**
 * Holds no mapping logic; exists only for injection.
 */
public class NotificationsToNotificationsJsonMapper {
	@Inject
	public NotificationsToNotificationsJsonMapper() {
	}
}

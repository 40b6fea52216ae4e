package ru.galnelio.data.mapper.account;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import ru.galnelio.domain.entity.settings.SettingsNotification;

/**
 * Writes the user's notification choices as the account's "notifications" object that the server takes.
 */
public class NotificationsToNotificationsJsonMapper {
	@Inject
	public NotificationsToNotificationsJsonMapper() {
	}

	/** The notifications as the account's "notifications" object: by type, its "sms" and "email" flags. */
	public final Map<String, Object> mapNotificationsToJson(List<SettingsNotification> notifications) {
		Map<String, Object> json = new HashMap<>();
		for (SettingsNotification notification : notifications) {
			Map<String, Object> flags = new HashMap<>();
			flags.put("sms", notification.isSms());
			flags.put("email", notification.isEmail());
			json.put(notification.getNotificationType().toString(), flags);
		}
		return json;
	}
}

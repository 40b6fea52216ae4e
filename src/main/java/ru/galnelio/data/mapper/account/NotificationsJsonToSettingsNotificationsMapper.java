/*
 * The same mapping as NotificationsJsonToNotificationsMapper, done inside handleAction. For each
 * NotificationType in enum order whose key is present and non-null, it adds one
 * SettingsNotification with sms and email flags, each false when its key is missing or null.
 */
package ru.galnelio.data.mapper.account;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

import ru.galnelio.domain.entity.settings.NotificationType;
import ru.galnelio.domain.entity.settings.SettingsNotification;

import unnamed.ActionHandler;
import unnamed.ParkingUtilsKt;

public class NotificationsJsonToSettingsNotificationsMapper extends ActionHandler<String, List<SettingsNotification>> {
	@Inject
	public NotificationsJsonToSettingsNotificationsMapper() {
	}

	@Override
	public final List<SettingsNotification> handleAction(String notificationsJson) {
		List<SettingsNotification> result = new ArrayList<>();

		// Null or malformed input returns an empty list. A JSONException during the loop, for
		// example a flag that cannot be read as a boolean, ends the loop and keeps the entries
		// already added.
		if (notificationsJson != null) {
			try {
				JSONObject notifications = new JSONObject(notificationsJson);
				for (NotificationType type : NotificationType.values()) {
					if (ParkingUtilsKt.hasNonNullField(notifications, type.toString())) {
						JSONObject typeObject = notifications.getJSONObject(type.toString());
						Boolean sms = false;
						if (ParkingUtilsKt.hasNonNullField(typeObject, "sms")) {
							sms = typeObject.getBoolean("sms");
						}
						Boolean email = false;
						if (ParkingUtilsKt.hasNonNullField(typeObject, "email")) {
							email = typeObject.getBoolean("email");
						}

						SettingsNotification settingsNotification = new SettingsNotification();
						settingsNotification.setNotificationType(type);
						settingsNotification.setSms(sms);
						settingsNotification.setEmail(email);

						result.add(settingsNotification);
					}
				}
			}
			catch (JSONException e) {
				e.printStackTrace();
			}
		}

		return result;
	}
}

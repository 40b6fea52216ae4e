/*
 * Reads a notifications JSON object into SettingsNotification entries. There is one entry for each
 * NotificationType whose toString() key is present with a non-null value, in enum order, and its
 * sms and email flags default to false. mapJsonToNotifications is public so other mappers can call
 * it directly; handleAction only delegates to it.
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

public class NotificationsJsonToNotificationsMapper extends ActionHandler<String, List<SettingsNotification>> {
	@Inject
	public NotificationsJsonToNotificationsMapper() {
	}

	@Override
	public final List<SettingsNotification> handleAction(String notificationsJson) {
		return mapJsonToNotifications(notificationsJson);
	}

	public final List<SettingsNotification> mapJsonToNotifications(String notificationsJson) {
		List<SettingsNotification> result = new ArrayList<>();

		// Null or malformed JSON yields an empty list. A JSONException in the middle of the loop,
		// such as a type key holding a non-object or a flag that cannot be read as a boolean,
		// stops the loop, so the list keeps only the types handled before it.
		if (notificationsJson != null) {
			try {
				JSONObject notifications = new JSONObject(notificationsJson);

				for (NotificationType type : NotificationType.values()) {
					if (ParkingUtilsKt.hasNonNullField(notifications, type.toString())) {
						JSONObject typeObject = notifications.getJSONObject(type.toString());
						// Example: {"T":{"sms":true}}, for a type whose toString() is "T", gives
						// sms true and email false.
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
						if (sms != null) {
							settingsNotification.setSms(sms);
						}
						if (email != null) {
							settingsNotification.setEmail(email);
						}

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

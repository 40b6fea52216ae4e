/*
 * Turns a push payload map into the ExternalData variant chosen by its "type" entry, reading only
 * the keys that variant needs. Types that are not listed yield null. Several fields use safe casts
 * and fall back to null or an empty string, while the INFO branch also relies on hard casts that
 * throw on bad input.
 */
package ru.galnelio.domain.push

import javax.inject.Inject
import ru.galnelio.domain.entity.pushnotification.ExternalData
import ru.galnelio.domain.entity.pushnotification.PushNotificationRemoteType

class PushNotificationDataMapper @Inject constructor() {
    fun mapToExternalData(data: HashMap<String, Any?>): ExternalData? {
        // A missing or non-String type entry becomes null here.
        val pushNotificationType = data["type"] as? String

        return when (pushNotificationType) {
            PushNotificationRemoteType.FINE.value -> ExternalData.FineExternal(
                data["uid"] as? String
            )

            // Text defaults to an empty string and the second argument is fixed at 0. If neither
            // time key is present the time is 0L. A present time value that is not a Long, or a
            // missing or non-String notificationId, makes the cast throw.
            PushNotificationRemoteType.INFO.value -> ExternalData.InfoExternal(
                data["text"] as? String ?: "",
                0,
                // Firebase's send time is preferred over the payload timestamp
                (data["google.sent_time"]
                    ?: data["timestamp"]
                    ?: 0L) as Long,
                data["notificationId"] as String,
            )

            // All six grant and benefit event types map to the same AbonementExternal object,
            // which carries no payload fields.
            PushNotificationRemoteType.ABONEMENT_GRANT_CREATE.value,
            PushNotificationRemoteType.ABONEMENT_GRANT_END.value,
            PushNotificationRemoteType.BENEFIT_GRANT_CREATE.value,
            PushNotificationRemoteType.BENEFIT_GRANT_END.value,
            PushNotificationRemoteType.BENEFIT_RESUME.value,
            PushNotificationRemoteType.BENEFIT_SUSPEND.value -> ExternalData.AbonementExternal

            PushNotificationRemoteType.EVACUATION.value -> ExternalData.EvacuationExternal(
                data["vrp"] as? String
            )

            // A missing id or short name becomes an empty string rather than null.
            PushNotificationRemoteType.LEGAL_ENTITY_DRIVER_ADDED.value -> ExternalData.LegalEntityInfoExternal(
                data["legalEntityId"] as? String ?: "",
                data["legalEntityShortName"] as? String ?: ""
            )

            else -> null
        }
    }
}

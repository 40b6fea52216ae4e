/*
 * Holds string keys for a notification, its ID and its parameters: dialog text, title resource ID
 * and push text.
 */
package ru.galnelio.domain.entity.notification

class Notifications {
    companion object {
        const val NOTIFICATION = "NOTIFICATION"
        const val NOTIFICATION_ID = "NOTIFICATION_ID"
        const val NOTIFICATION_PARAMS_DIALOG_TEXT = "NOTIFICATION_PARAMS_DIALOG_TEXT"
        const val NOTIFICATION_PARAMS_TITLE_RES_ID = "NOTIFICATION_PARAMS_TITLE_RES_ID"
        const val NOTIFICATION_PARAMS_PUSH_TEXT = "NOTIFICATION_PARAMS_PUSH_TEXT"
    }
}

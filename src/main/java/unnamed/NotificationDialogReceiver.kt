/*
 * Listens for two parking reminder broadcasts and shows each one as a NotificationDialogFragment
 * over the activity it was created with. onReceive reads the title resource, the text and both ids
 * from the intent. Based on the action, it picks the button labels, the id key and the push type,
 * then hands them all to showDialog. showDialog packs them into the fragment's arguments and shows
 * the fragment at once.
 */
package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.annotation.StringRes
import androidx.fragment.app.FragmentActivity
import java.lang.ref.WeakReference
import ru.garrotor.featuremain.notificationdialog.internal.view.NotificationDialogFragment
import ru.galnelio.domain.entity.settings.PushNotificationType

class NotificationDialogReceiver(activity: BaseActivity): BroadcastReceiver() {

    /**
     * The activity is held weakly, so the receiver does not keep it alive.
     */
    private val activityRef = WeakReference(activity)

    override fun onReceive(context: Context, intent: Intent) {
        val action = intent.action
        // A missing title extra becomes resource id 0.
        val titleInt = intent.getIntExtra("NOTIFICATION_PARAMS_TITLE_RES_ID", 0)
        val text = intent.getStringExtra("NOTIFICATION_PARAMS_DIALOG_TEXT")
        // If the activity has already been collected, the broadcast is dropped and no dialog is
        // shown.
        activityRef.get()?.let { activity ->
            val reservationId = intent.getIntExtra("RESERVATION_ID_KEY", -1)
            val parkingId = intent.getIntExtra("PARKING_ID_KEY", -1)
            // Any action other than these two is ignored.
            if (action == "SHOW_FIFTEEN_MINUTES_DIALOG_ACTION") {
                showDialog(
                    title = titleInt,
                    text = text ?: "",
                    positiveTextRes = StringResourceIds.alert_dialog_fifteen_minutes_reminder_positive_button,
                    negativeTextRes = StringResourceIds.alert_dialog_fifteen_minutes_reminder_negative_button,
                    idKey = "RESERVATION_ID_KEY",
                    entityId = reservationId,
                    notificationType = PushNotificationType.ReminderParkingFifteenMinutesToEnd,
                    activity = activity
                )
            } else if (action == "SHOW_HAS_EXPIRED_DIALOG_ACTION") {
                showDialog(
                    title = titleInt,
                    text = text ?: "",
                    positiveTextRes = StringResourceIds.alert_dialog_has_expired_reminder_positive_button,
                    negativeTextRes = StringResourceIds.alert_dialog_has_expired_reminder_negative_button,
                    idKey = "PARKING_ID_KEY",
                    entityId = parkingId,
                    notificationType = PushNotificationType.ReminderParkingHasExpired,
                    activity = activity
                )
            }
        }

    }

    /**
     * The title and both button labels are string resource ids, not text.
     */
    private fun showDialog(
        @StringRes title: Int,
        text: String,
        @StringRes positiveTextRes: Int,
        @StringRes negativeTextRes: Int,
        idKey: String,
        entityId: Int,
        notificationType: PushNotificationType,
        activity: FragmentActivity
    ) {
        // showNow commits the fragment at once, with a null tag, on the activity's support
        // fragment manager.
        NotificationDialogFragment().apply {
            arguments = Bundle().apply {
                putInt("KEY_TITLE_RES_ID", title)
                putString("KEY_TEXT", text)
                putInt("KEY_POSITIVE_BUTTON_RES_ID", positiveTextRes)
                putInt("KEY_NEGATIVE_BUTTON_RES_ID", negativeTextRes)
                // The id is stored under the same key it was read from, so the dialog finds either
                // RESERVATION_ID_KEY or PARKING_ID_KEY.
                putInt(idKey, entityId)
                putSerializable("NOTIFICATION_TYPE_KEY_EXTRA", notificationType)
            }
        }.showNow(activity.supportFragmentManager, null)
    }
}

/*
 * Shows an alert dialog for a push notification, built entirely from the fragment's arguments:
 * title, message, both button labels, reservation and parking ids, and the notification type.
 * Dependencies come through the StatefulComponent pair: getState runs the shared listener before
 * returning the shared state, and setState reads the dialog output from its component. The
 * positive button carries the type and both ids, and the negative button does not.
 */
package ru.garrotor.featuremain.notificationdialog.internal.view

import android.app.Dialog
import android.os.Bundle
import javax.inject.Inject
import ru.galnelio.domain.entity.settings.PushNotificationType
import unnamed.BaseDialogFragment
import unnamed.DaggerChecks
import unnamed.dialogOutputProvider
import unnamed.LifecycleListener
import unnamed.NegativeClickListener
import unnamed.NotificationDialogClickListener
import unnamed.SharedFlagHolder
import unnamed.SharedState
import unnamed.StatefulComponent
import androidx.appcompat.app.AlertDialog

internal class NotificationDialogFragment : BaseDialogFragment(), StatefulComponent<SharedState> {

    @Inject
    internal lateinit var dialogOutput: LifecycleListener

    override fun setState(t: SharedState) {
        val output = t.appComponent.dialogOutputProvider.get()
        DaggerChecks.checkNotNullFromComponent(output)
        dialogOutput = output
    }

    public override fun getState(): SharedState {
        SharedFlagHolder.listener?.invoke(SharedFlagHolder.INSTANCE)
        return SharedFlagHolder.INSTANCE.state
    }

    override fun onCreateDialog(bundle: Bundle?): Dialog {
        // The !! calls throw if the fragment is not attached or was created without arguments.
        val builder = AlertDialog.Builder(activity!!)
        val titleResId = arguments!!.getInt("KEY_TITLE_RES_ID")
        val positiveButtonResId = arguments!!.getInt("KEY_POSITIVE_BUTTON_RES_ID")
        val negativeButtonResId = arguments!!.getInt("KEY_NEGATIVE_BUTTON_RES_ID")
        val content = arguments!!.getString("KEY_TEXT")
        // getInt gives 0 for a missing id, so an absent reservation or parking id reaches the
        // listener as 0.
        val reservationId = arguments!!.getInt("RESERVATION_ID_KEY")
        val parkingId = arguments!!.getInt("PARKING_ID_KEY")
        // A missing type makes getSerializable return null, which then fails the non-null cast.
        val type = arguments!!.getSerializable("NOTIFICATION_TYPE_KEY_EXTRA") as PushNotificationType

        builder.setTitle(titleResId)
        builder.setMessage(content)

        val positiveClickListener =
            NotificationDialogClickListener(this, type, reservationId, parkingId)

        // The positive button carries the click listener with the notification type and both ids.
        builder.setPositiveButton(positiveButtonResId, positiveClickListener)

        builder.setNegativeButton(
            negativeButtonResId,
            NegativeClickListener(0)
        )
        return builder.create().apply {
            // Only outside touches are ignored, and the back key can still cancel the dialog.
            setCanceledOnTouchOutside(false)
        }
    }

    override fun getComponentKey() = this::class.java.name
}

/*
 * Shows a location-permission dialog as soon as the screen is created, with no transition
 * animation. Choosing agree finishes the screen directly. Choosing no cancels the dialog, which
 * runs the cancel listener and also finishes it, as does a back press because the dialog is
 * cancelable.
 */
package ru.garrotor.fedfeaturemap.map.internal.presentation.view

import android.content.DialogInterface
import android.os.Build
import android.os.Bundle

import androidx.appcompat.app.AlertDialog
import ru.zalvizo.gentleman.appearance.Appearance
import unnamed.CancelReservationStringIds

class TopHatAppearance : Appearance() {
    var dialogShown: Boolean = false

    override fun onCreate(savedState: Bundle?) {
        super.onCreate(savedState)

        // убираем анимацию перехода
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            // API 34 and newer use the per-activity override for the opening transition, and older
            // versions use the pending-transition call. Both pass resource 0, which means no
            // animation.
            overrideActivityTransition(OVERRIDE_TRANSITION_OPEN, NO_ANIMATION, NO_ANIMATION)
        } else {
            overridePendingTransition(NO_ANIMATION, NO_ANIMATION)
        }

        val builder = AlertDialog.Builder(this)
        builder.setMessage(CancelReservationStringIds.location_dialog_permission_message)
        builder.setPositiveButton(CancelReservationStringIds.location_dialog_i_agree) { _, _ ->
            dialogShown = false
            finish()
        }
        // Cancelling here instead of dismissing routes this button through the cancel listener
        // below.
        builder.setNegativeButton(CancelReservationStringIds.location_dialog_no) { dialog, _ ->
            dialog.cancel()
        }

        // The builder's own setters fill its dialog parameters (cancelable, the cancel listener).
        builder.setCancelable(true)
        // This listener is the common exit for the no button and for a back press.
        builder.setOnCancelListener(DialogInterface.OnCancelListener {
            dialogShown = false
            finish()
        })

        builder.show()
    }

    private companion object {
        private const val NO_ANIMATION: Int = 0
    }
}

package unnamed

import android.content.DialogInterface
import androidx.fragment.app.Fragment
import ru.garrotor.featuremain.notificationdialog.internal.view.NotificationDialogFragment
import ru.garrotor.fedfeaturemap.main.internal.presentation.MainScreen
import ru.garrotor.fedfeaturemap.main.internal.view.MainFlowFragment
import ru.galnelio.domain.entity.settings.PushNotificationType

/**
 * Handles the positive button of a push notification dialog for the two parking reminder types;
 * other types are ignored.
 */
internal class NotificationDialogClickListener(
    private val dialogFragment: NotificationDialogFragment,
    private val notificationType: PushNotificationType,
    private val reservationId: Int,
    private val parkingId: Int
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        // Nothing happens if the dialog is no longer attached to an activity.
        val fragments = dialogFragment.activity?.supportFragmentManager?.fragments ?: return
        @Suppress("UNCHECKED_CAST")
        val currentFragment = (fragments as List<Fragment>)
            .filterNot { it is NotificationDialogFragment }.last()
        when (notificationType) {
            PushNotificationType.ReminderParkingFifteenMinutesToEnd -> {
                (dialogFragment.dialogOutput as MainPresenter).run {
                    // Goes back to the main screen (the parking panels live in it) only when it is
                    // not already on top.
                    if (currentFragment !is MainFlowFragment) {
                        router.backTo(MainScreen(""))
                    }
                    // The reservation's id (NotificationDialogFragment passes the reservation and
                    // parking ids) goes to the map and to the duration selection before the refresh.
                    mainAndMapMediator.handle(FifteenMinutesReminderEvent(reservationId))
                    selectDuration(reservationId)
                    requestUpdate()
                }
            }
            PushNotificationType.ReminderParkingHasExpired -> {
                (dialogFragment.dialogOutput as MainPresenter).run {
                    if (currentFragment !is MainFlowFragment) {
                        router.backTo(MainScreen(""))
                    }
                    // The parking's id goes to the map and to the period selection before the
                    // refresh.
                    mainAndMapMediator.handle(ParkingExpiredEvent(parkingId))
                    selectPeriod(parkingId)
                    requestUpdate()
                }
            }
            else -> {}
        }
    }
}

package unnamed

import android.content.DialogInterface
import androidx.fragment.app.Fragment
import ru.garrotor.featuremain.notificationdialog.internal.view.NotificationDialogFragment
import ru.garrotor.fedfeaturemap.main.internal.presentation.MainScreen
import ru.galnelio.domain.entity.settings.PushNotificationType

/**
 * Handles the positive button of a push notification dialog for the two parking reminder types;
 * other types are ignored.
 */
internal class NotificationDialogClickListener(
    private val dialogFragment: NotificationDialogFragment,
    private val notificationType: PushNotificationType,
    private val remainingMinutes: Int,
    private val expiredMinutes: Int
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
                    // Navigates to the main screen only when the parking dialog is not already on
                    // top.
                    if (currentFragment !is ParkingDialogFragment) {
                        router.dispatch(MainScreen(""))
                    }
                    // Remaining minutes feed both the map event and the preselected duration
                    // before the refresh.
                    mainAndMapMediator.handle(FifteenMinutesReminderEvent(remainingMinutes))
                    selectDuration(remainingMinutes)
                    requestUpdate()
                }
            }
            PushNotificationType.ReminderParkingHasExpired -> {
                (dialogFragment.dialogOutput as MainPresenter).run {
                    if (currentFragment !is ParkingDialogFragment) {
                        router.dispatch(MainScreen(""))
                    }
                    // Expired minutes feed both the map event and the preselected period before
                    // the refresh.
                    mainAndMapMediator.handle(ParkingExpiredEvent(expiredMinutes))
                    selectPeriod(expiredMinutes)
                    requestUpdate()
                }
            }
            else -> {}
        }
    }
}

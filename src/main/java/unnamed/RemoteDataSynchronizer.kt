package unnamed

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Holds the subscriptions of the main screen's sync with the server (its state, actions and
 * effects, and the sync running now), so that a logout (LogoutActionHandler) stops them all, and
 * the map objects' bootstrap sync that the main screen starts (MainSyncAction; SyncDependencies
 * holds it too).
 */
@Singleton
class RemoteDataSynchronizer @Inject constructor(
    val fedBootStrapMapObjectsSynchronizer: ParkingSyncCoordinator,
    /** The account syncher (SyncDependencies holds it too); the main screen's sync runs its job. */
    val accountSyncherScheduler: AccountSyncherScheduler,
    /** The reminders of the running reservations (SyncDependencies holds them too); the main screen's sync starts them. */
    val reservationNotificationScheduler: ReservationNotificationScheduler
) {

    val stateSubscriptions = CompositeDisposable()

    val actionSubscriptions = CompositeDisposable()

    val effectSubscriptions = CompositeDisposable()

    val subscriptionHolder = SubscriptionHolder()

    /** The subscription of the sync that runs now, if any. */
    class SubscriptionHolder {
        @Volatile
        var current: Disposable? = null
    }
}

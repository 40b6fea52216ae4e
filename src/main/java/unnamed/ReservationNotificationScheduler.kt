package unnamed

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import ru.galnelio.domain.entity.reservation.Reservation
import ru.galnelio.domain.entity.settings.PushNotificationType
import ru.galnelio.domain.usecase.notification.CancelNotificationsByIdsUseCase
import ru.galnelio.domain.usecase.notification.CreateNotificationsUseCase
import ru.galnelio.domain.usecase.notification.HideNotificationUseCase
import ru.galnelio.domain.usecase.reservation.GetNotificationAboutEndReservationIdsLocalUseCase
import ru.galnelio.domain.usecase.reservation.GetReservationsLocalUseCase
import ru.galnelio.domain.usecase.reservation.RemoveNotificationAboutEndReservationUseCase
import ru.galnelio.domain.usecase.reservation.SaveReservationIdsLocalUseCase
import ru.galnelio.domain.usecase.settings.fifteenminutes.GetNotificationParkingFifteenMinutesUseCase
import ru.galnelio.domain.usecase.settings.hasexpired.GetNotificationParkingHasExpiredUseCase
import ru.galnelio.domain.usecase.time.OnChangeDeltaTimeUseCase

/**
 * Keeps the reminders of the running reservations (fifteen minutes before the end, expired) in
 * step with the stored reservations: what it needs to read the reservations and the user's
 * reminder settings, and to create, cancel and hide the notifications; the reminders fire by the
 * server's clock, the device's plus the stored difference that [onChangeDeltaTimeUseCase] gives.
 */
class ReservationNotificationScheduler(
    val getReservationsLocalUseCase: GetReservationsLocalUseCase,
    val getNotificationParkingFifteenMinutesUseCase: GetNotificationParkingFifteenMinutesUseCase,
    val getNotificationParkingHasExpiredUseCase: GetNotificationParkingHasExpiredUseCase,
    val cancelNotificationsByIdsUseCase: CancelNotificationsByIdsUseCase,
    val createNotificationsUseCase: CreateNotificationsUseCase,
    val saveReservationIdsLocalUseCase: SaveReservationIdsLocalUseCase,
    val getNotificationAboutEndReservationIdsLocalUseCase: GetNotificationAboutEndReservationIdsLocalUseCase,
    val removeNotificationAboutEndReservationUseCase: RemoveNotificationAboutEndReservationUseCase,
    val hideNotificationUseCase: HideNotificationUseCase,
    val notificationHelper: NotificationHelper,
    val timeManager: TimeManager,
    val onChangeDeltaTimeUseCase: OnChangeDeltaTimeUseCase? = null
) {

    /** What the reminders are built from (PushQueryFunction kind 10): fifteen minutes before the end, and at the end. */
    private val state by lazy {
        val strings = notificationHelper.resourceManager
        ItemSyncState(
            ServerClock(timeManager), 15 * 60 * 1000L, 0L,
            ItemSyncState.NotificationFactory(strings, ItemSyncState.ChannelConfig(strings.getString(StringResourceIds2.default_notification_channel_id))),
            hideNotificationUseCase, createNotificationsUseCase.notificationRepository as NotificationScheduler,
            createNotificationsUseCase, saveReservationIdsLocalUseCase
        )
    }

    private var subscription: Disposable? = null

    /** From now on, each change of the stored reservations or of the server's clock difference schedules their reminders anew, of each kind the user keeps on. */
    fun start() {
        subscription?.dispose()
        val deltas = (onChangeDeltaTimeUseCase?.buildUseCaseObservable(null) ?: Observable.just(0L)).doOnNext { state.clock.deltaTimeSource.delta = it }
        subscription = Observable.combineLatest(getReservationsLocalUseCase.buildUseCaseObservable(null), deltas,
            BiFunction { reservations: List<Reservation>, _: Long -> reservations }).switchMapCompletable { reservations ->
            remind(reservations, PushNotificationType.ReminderParkingFifteenMinutesToEnd, getNotificationParkingFifteenMinutesUseCase.buildUseCase(null))
                .andThen(remind(reservations, PushNotificationType.ReminderParkingHasExpired, getNotificationParkingHasExpiredUseCase.buildUseCase(null)))
        }.subscribe({}, { AppLogger.instance.tag("ReservationNotificationScheduler"); LogRouter.log() })
    }

    /** Schedules the reminders of [type] for [reservations] in place of the stored ones; with the setting off, withdraws them. */
    @Suppress("UNCHECKED_CAST")
    private fun remind(reservations: List<Reservation>, type: PushNotificationType, enabled: Observable<Boolean>): Completable =
        (getNotificationAboutEndReservationIdsLocalUseCase.getEndReservationIds(type) as io.reactivex.Single<Any?>).flatMapCompletable { ids ->
            enabled.first(false).flatMapCompletable { on ->
                if (on) PushQueryFunction(state, reservations, type, 10).apply(ids!!) as Completable
                else cancelNotificationsByIdsUseCase.cancelNotifications(ids as List<*>)
                    .andThen(removeNotificationAboutEndReservationUseCase.removeNotificationAboutEndReservation(type))
            }
        }
}

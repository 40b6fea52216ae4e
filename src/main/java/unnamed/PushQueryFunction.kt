/*
 * Maps one input value to a result through one of twelve branches picked by kind, reading the
 * three constructor values as branch-specific types. apply is the only entry point. The chosen
 * branch casts receiver, argument and extra to the types it expects, so pairing a kind with values
 * of other types throws a ClassCastException when apply runs, not at construction. Most branches
 * narrow a RealmQuery by bounds, categories, ids or text and return it or pass it to a repository.
 * The rest store tokens, save a news record, schedule reminders or pick a balance update, and
 * apply2 and apply10 return Completables whose work runs only when subscribed.
 */
package unnamed

import io.realm.Case
import io.realm.RealmQuery
import org.json.JSONException
import org.json.JSONObject
import ru.galnelio.authservice.oauth2service.entity.OAuth2Data
import ru.galnelio.data.model.news.NewsRealm
import ru.galnelio.data.repositoryimpl.account.AccountRepositoryImpl
import ru.galnelio.data.repositoryimpl.news.NewsRepositoryImpl
import ru.galnelio.data.repositoryimpl.parking.ParkingRepositoryImpl
import ru.galnelio.domain.entity.config.PayMethodInfo
import ru.galnelio.domain.entity.mapitem.MapBounds
import ru.galnelio.domain.entity.news.News
import ru.galnelio.domain.entity.news.NewsSource
import ru.galnelio.domain.entity.reservation.Reservation
import ru.galnelio.domain.entity.reservation.ReservationWrapper
import ru.galnelio.domain.entity.search.SearchObjectType
import ru.galnelio.domain.entity.settings.PushNotificationType
import ru.galnelio.domain.usecase.notification.HideNotificationUseCase
import ru.galnelio.domain.usecase.reservation.BalanceUpdater
import ru.galnelio.domain.usecase.reservation.RenewReservationWithPayUseCase
import ru.galnelio.domain.usecase.reservation.SaveReservationIdsLocalUseCase

/**
 * receiver, argument and extra have no fixed meaning: receiver is a map repository in kind 1 but a
 * sync state in kind 10, and kind alone selects how all three are read.
 */
class PushQueryFunction(
    val receiver: Any?,
    val argument: Any?,
    val extra: Any?,
    val kind: Int,
) : Mapper2<Any?, Any?> {

    /**
     * The values are swapped: id is stored as argument and content as extra, and apply2 reads them
     * back in that order, so both places must change together.
     */
    constructor(receiver: NewsRepositoryImpl, content: String?, id: String?) : this(receiver, id, content, 2)

    /**
     * Any kind outside 0..10, negatives included, falls to applyLegacy.
     */
    override fun apply(value: Any): Any? = when (kind) {
        2 -> apply2(value)
        0 -> apply0(value)
        10 -> apply10(value)
        1 -> apply1(value)
        3 -> apply3(value)
        4 -> apply4(value)
        5 -> apply5(value)
        6 -> apply6(value)
        7 -> apply7(value)
        8 -> apply8(value)
        9 -> apply9(value)
        else -> applyLegacy(value)
    }

    /**
     * Stores the received OAuth data as tokens for the profile under the phone, then returns a
     * Single that always emits true; a storage failure throws from apply rather than reaching the
     * Single.
     */
    private fun apply0(value: Any?): Any? {
        val repository = receiver as AuthRepositoryImpl
        val profile = argument as StoredProfile
        val phone = extra as String
        val oauth = value as OAuth2Data
        repository.profileStorage.storeTokensForProfile(phone, oauth, profile)
        return Single.just(true)
    }

    private fun apply1(value: Any?): Any? {
        val repository = receiver as MapItemRepositoryImpl
        val bounds = argument as MapBounds
        val queryText = extra as String?
        val query = value as RealmQuery<*>
        // Bounds are inclusive on both sides: with minLat 55.5 and maxLat 56.0, an item at lat
        // exactly 56.0 still matches.
        query.lessThanOrEqualTo("lat", bounds.maxLat.toDouble())
            .greaterThanOrEqualTo("lat", bounds.minLat.toDouble())
            .lessThanOrEqualTo("lon", bounds.maxLon.toDouble())
            .greaterThanOrEqualTo("lon", bounds.minLon.toDouble())
        // Null or empty text adds no type filter; otherwise the text must appear inside the type
        // field.
        if (!queryText.isNullOrEmpty()) {
            query.and().contains("type", queryText)
        }
        // A completed or failed subject holds no search type
        var current: Any? = (repository.searchTypeState as SearchTypeHolder).searchTypeSubject.valueReference.get()
        if (current === Signal.COMPLETE || current is ErrorSignal) {
            current = null
        }
        val type = current as SearchObjectType?
        val searchType = if (type !== SearchObjectType.ALL) type else null
        if (searchType != null) {
            query.and().equalTo("searchObjectType", searchType.toString())
        }
        // The flag is read when apply runs, so a later toggle only affects queries built after it.
        if (repository.handicappedFilter.isHandicappedFilterEnabled()) {
            query.and().equalTo("hasHandicappedSpaces", true)
        }
        return repository.observeQuery(query)
    }

    /**
     * Builds one local reminder for each reservation that still qualifies, then returns a
     * Completable chain that clears old reminders, schedules the new ones and records their keys.
     */
    private fun apply10(value: Any?): Any? {
        val state = receiver as ItemSyncState
        val reservations = argument as List<Reservation>
        val pushType = extra as PushNotificationType?
        val parkingIds = value as List<Int>?
        val notifications = ArrayList<LocalNotification>()

        for (reservation in reservations) {
            // Only the two reminder types create notifications; any other or null type leaves the
            // list empty, yet the chain below still hides, removes and stores an empty key set
            // under KEY_RESERVATION_BEFORE_END_IDS.
            when (pushType) {
                PushNotificationType.ReminderParkingFifteenMinutesToEnd -> {
                    val serverClock = state.clock as ServerClock
                    // Skipped unless more than endReminderOffset remains: with end 10,000,000,
                    // server time 9,000,000 and offset 900,000, 1,000,000 remains, so a reminder
                    // is made; with offset 1,200,000 none is.
                    if (reservation.end - serverClock.currentTime() > state.endReminderOffset) {
                        val strings = state.notificationFactory.strings as ResourceManager
                        val title = strings.getFormattedString(
                            CommonStringIds.parking_end_reminder,
                            reservation.vrp,
                            reservation.zoneNumber,
                        )
                        val content = String.format(
                            strings.getString(CommonStringIds.parking_end_reminder_dialog_template),
                            reservation.vrp,
                            reservation.zoneNumber,
                        )
                        val notification = LocalNotification(
                            state.notificationFactory.channelConfig.channelId,
                            title,
                            content,
                            ColorResourceIds.brandLight,
                            IconRes.ic_status_bar_sync,
                            strings.getString(CommonStringIds.settings_notify_15_minutes_before_parking_reservation_end),
                            System.currentTimeMillis().toString(),
                        )
                        // The key reads type_reservationId_parkingId, with an empty last part when
                        // parkingId is null; for id 42 and parkingId 7 it ends in _42_7.
                        val extraKey = buildString {
                            append(PushNotificationType.ReminderParkingFifteenMinutesToEnd.toString())
                            append("_")
                            append(reservation.id.toString())
                            append("_")
                            append(reservation.parkingId?.toString().orEmpty())
                        }
                        notification.key = extraKey
                        notification.createdAt = System.currentTimeMillis().toString()
                        // Trigger time is end minus deltaTimeSource.current() minus the offset:
                        // end 10,000,000, delta 2,000 and offset 900,000 give 9,098,000.
                        notification.triggerTime =
                            reservation.end - serverClock.deltaTimeSource.current() - state.endReminderOffset
                        notifications.add(notification)
                    }
                }

                PushNotificationType.ReminderParkingHasExpired -> {
                    val serverClock = state.clock as ServerClock
                    // Only reservations whose end is still ahead of server time qualify.
                    if (reservation.end - serverClock.currentTime() > 0L) {
                        val strings = state.notificationFactory.strings as ResourceManager
                        val title = String.format(
                            strings.getString(CommonStringIds.parking_has_expired_reminder_template),
                            reservation.vrp,
                            reservation.zoneNumber,
                        )
                        val content = String.format(
                            strings.getString(CommonStringIds.parking_has_expired_reminder_dialog_template),
                            reservation.vrp,
                            reservation.zoneNumber,
                        )
                        val notification = LocalNotification(
                            state.notificationFactory.channelConfig.channelId,
                            title,
                            content,
                            ColorResourceIds.brandLight,
                            IconRes.ic_status_bar_sync,
                            strings.getString(CommonStringIds.settings_notify_before_parking_reservation_end),
                            System.currentTimeMillis().toString(),
                        )
                        // This key leaves out the reservation id, so reservations that share
                        // parking id, vrp and zone number produce equal keys.
                        val extraKey = buildString {
                            append(PushNotificationType.ReminderParkingHasExpired.toString())
                            append("_")
                            append(reservation.parkingId?.toString().orEmpty())
                            append("_")
                            append(reservation.vrp.orEmpty())
                            append("_")
                            append(reservation.zoneNumber.orEmpty())
                        }
                        notification.key = extraKey
                        notification.createdAt = System.currentTimeMillis().toString()
                        notification.triggerTime =
                            reservation.end - serverClock.deltaTimeSource.current() - state.expiredReminderOffset
                        notifications.add(notification)
                    }
                }

                else -> Unit
            }
        }

        // Keys are collected in list order; the HashSet stored at the end drops duplicates such as
        // equal expired-reminder keys.
        val notificationTypes = ArrayList<String?>()
        for (notification in notifications) {
            notificationTypes.add(notification.key)
        }

        // Hide old notifications, drop the given ones, schedule the new ones, then store their keys
        val hidePredicate = MaskCompiler(ArrayList<Any?>(reservations), 5)
        val hideUseCase: HideNotificationUseCase = state.hideNotificationUseCase
        val hideCall = TaskDispatcher(hideUseCase, hidePredicate, 27)
        // Completable.create defers the hide call until subscription, and removal of the given
        // parking ids starts only after hiding completes.
        val hidden = io.reactivex.Completable.create(hideCall)
            .andThen(state.notificationRepository.removeNotifications(parkingIds))
        val scheduler = state.scheduleNotificationsUseCase.notificationRepository as NotificationScheduler
        // Scheduling waits for the removal; an error from hiding or removal ends the chain before
        // anything is scheduled or stored.
        val scheduled = hidden.andThen(io.reactivex.Completable.fromAction { scheduler.schedule(notifications) })
        val saveUseCase: SaveReservationIdsLocalUseCase = state.saveReservationIdsLocalUseCase
        val storage = saveUseCase.reservationRepository as ReservationRepositoryImpl
        // Any type other than the fifteen-minute reminder, null included, is stored under the
        // before-end key.
        val key = if (pushType == PushNotificationType.ReminderParkingFifteenMinutesToEnd) {
            "KEY_RESERVATION_BEFORE_FIFTEEN_MINUTES_IDS"
        } else {
            "KEY_RESERVATION_BEFORE_END_IDS"
        }
        return scheduled.andThen(io.reactivex.Completable.fromAction {
            storage.localStorage.putStringSet(key, HashSet(notificationTypes))
        })
    }

    /**
     * Matches items whose name or zone number contains every term, or whose address contains the
     * fallback text, all case-insensitively.
     */
    private fun apply4(value: Any?): Any? {
        val repository = receiver as ParkingRepositoryImpl
        val terms = argument as Array<String>
        val fallback = extra as String?
        val query = value as RealmQuery<*>
        query.beginGroup()
        for (index in terms.indices) {
            // Only the first term opens its group without and(), so the term groups are joined by
            // AND, and each group tests name OR zone number; for terms [abc, 12] and fallback "abc
            // 12" the filter is ((name~abc OR zone~abc) AND (name~12 OR zone~12)) OR address~"abc
            // 12".
            if (index == 0) {
                query.beginGroup().contains("nameLowerCase", terms[index], Case.INSENSITIVE)
            } else {
                query.and().beginGroup().contains("nameLowerCase", terms[index], Case.INSENSITIVE)
            }
            query.or().contains("zone.number", terms[index], Case.INSENSITIVE)
            query.endGroup()
        }
        query.or().contains("addressLowerCase", fallback, Case.INSENSITIVE)
        query.endGroup()
        return repository.filterByCity(query)
    }

    /**
     * Builds a news JSON record from the push content, passes it with the first stored news item,
     * if any, to NewsJsonWriter, and returns a Completable that saves it to Realm.
     */
    private fun apply2(value: Any?): Any? {
        val repository = receiver as NewsRepositoryImpl
        val content = extra as String?
        val notificationId = argument as String?
        val news = value as OptionalValue<*>
        // An empty optional and an empty list both mean no existing item; otherwise only the first
        // element is used.
        val existing = if (news.isEmpty() || (news.get() as List<*>).isEmpty()) {
            null
        } else {
            (news.get() as List<*>)[0] as News
        }

        // A JSONException here is printed, the puts after the failing one are skipped, and the
        // save still goes ahead.
        val urlObject = JSONObject()
        try {
            urlObject.put("content", content)
            urlObject.put("active", true)
            urlObject.put("unread", true)
            urlObject.put("closed", false)
            urlObject.put("notificationId", notificationId)
            urlObject.put("source", NewsSource.PUSH_NOTIFICATION.name)
        } catch (exception: JSONException) {
            exception.printStackTrace()
        }

        // The writer gets the preferences and the existing item, or null, before the object is
        // saved.
        NewsJsonWriter(repository.preferences, existing).writeTo(urlObject)

        var id: Int? = null
        try {
            id = urlObject.getInt("id")
        } catch (exception: JSONException) {
            exception.printStackTrace()
        }

        // Nothing is written when apply returns; saveObject runs only on subscription, and each
        // retry runs it again.
        val local = io.reactivex.Completable.fromAction {
            (repository.realm as RealmProvider).saveObject(NewsRealm::class.java, urlObject).execute()
        }
        // Retried with a 4000 ms delay
        // Each failure resubscribes after the 4000 ms delay.
        return local.retryWhen { errors -> errors.delay(4000L, java.util.concurrent.TimeUnit.MILLISECONDS) }
    }

    /**
     * Keeps items inside the bounds and, when categories are given, only those categories, then
     * hands the query to filterByCity.
     */
    private fun apply3(value: Any?): Any? {
        val repository = receiver as ParkingRepositoryImpl
        val bounds = argument as MapBounds
        val categories = extra as List<Int>?
        val query = value as RealmQuery<*>
        query.lessThanOrEqualTo("latitude", bounds.maxLat.toDouble())
            .greaterThanOrEqualTo("latitude", bounds.minLat.toDouble())
            .lessThanOrEqualTo("longitude", bounds.maxLon.toDouble())
            .greaterThanOrEqualTo("longitude", bounds.minLon.toDouble())
        // A null or empty list adds no category filter.
        if (!categories.isNullOrEmpty()) {
            query.and().beginGroup()
            // Several ids are joined with or() inside the group opened above; exactly one id
            // becomes a single equalTo, and that branch closes the group itself.
            if (categories.size > 1) {
                for (id in categories) {
                    query.or().equalTo("category.id", id)
                }
                query.endGroup()
            } else if (categories.size == 1) {
                query.equalTo("category.id", categories[0]).endGroup()
            }
        }
        return repository.filterByCity(query)
    }

    /**
     * Same bounds and category filtering as apply3, with the receiver cast to ParkingRepository
     * instead of ParkingRepositoryImpl.
     */
    private fun apply5(value: Any?): Any? {
        val repository = receiver as ParkingRepository
        val bounds = argument as MapBounds
        val categories = extra as List<Int>?
        val query = value as RealmQuery<*>
        query.lessThanOrEqualTo("latitude", bounds.maxLat.toDouble())
            .greaterThanOrEqualTo("latitude", bounds.minLat.toDouble())
            .lessThanOrEqualTo("longitude", bounds.maxLon.toDouble())
            .greaterThanOrEqualTo("longitude", bounds.minLon.toDouble())
        if (!categories.isNullOrEmpty()) {
            query.and().beginGroup()
            if (categories.size > 1) {
                for (id in categories) {
                    query.or().equalTo("category.id", id)
                }
                query.endGroup()
            } else if (categories.size == 1) {
                query.equalTo("category.id", categories[0]).endGroup()
            }
        }
        return repository.filterByCity(query)
    }

    /**
     * Excludes the given ids when the list is non-empty and always requires cityId to match
     * through Realm's like pattern; the query is returned as it is, not passed to a repository.
     */
    private fun apply6(value: Any?): Any? {
        val repository = receiver as ParkomatRepository
        val ids = argument as List<Int>?
        val cityId = extra as String?
        val query = value as RealmQuery<*>
        if (ids != null && ids.isNotEmpty()) {
            query.not().`in`("id", ids.toTypedArray())
        }
        return query.and().like("cityId", cityId)
    }

    private fun apply7(value: Any?): Any? {
        val filter = receiver as ParkingRepository
        val ids = argument as List<Int>?
        val categories = extra as List<Int>?
        val query = value as RealmQuery<*>
        var current = query
        // Each non-empty list adds its own NOT IN: with ids [1,2] and categories [5] both
        // exclusions apply, and with both lists null the query reaches filterByCity unchanged.
        if (ids != null && ids.isNotEmpty()) {
            current = current.not().`in`("id", ids.toTypedArray())
        }
        if (categories != null && categories.isNotEmpty()) {
            current = current.not().`in`("category.id", categories.toTypedArray())
        }
        return filter.filterByCity(current)
    }

    /**
     * Same bounds and category filtering as apply3 and apply5.
     */
    private fun apply8(value: Any?): Any? {
        val filter = receiver as ParkingRepository
        val bounds = argument as MapBounds
        val categories = extra as List<Int>?
        val query = value as RealmQuery<*>
        query.lessThanOrEqualTo("latitude", bounds.maxLat.toDouble())
            .greaterThanOrEqualTo("latitude", bounds.minLat.toDouble())
            .lessThanOrEqualTo("longitude", bounds.maxLon.toDouble())
            .greaterThanOrEqualTo("longitude", bounds.minLon.toDouble())
        if (!categories.isNullOrEmpty()) {
            query.and().beginGroup()
            if (categories.size > 1) {
                for (id in categories) {
                    query.or().equalTo("category.id", id)
                }
                query.endGroup()
            } else if (categories.size == 1) {
                query.equalTo("category.id", categories[0]).endGroup()
            }
        }
        return filter.filterByCity(query)
    }

    /**
     * Unlike apply6, ids must be non-null, since casting null to a non-null List throws; the
     * exclusion is always added before the cityId like match.
     */
    private fun apply9(value: Any?): Any? {
        val filter = receiver as ZoneRepository
        val ids = argument as List<Int>
        val cityId = extra as String?
        val query = value as RealmQuery<*>
        return query.not().`in`("id", ids.toTypedArray()).and().like("cityId", cityId)
    }

    /**
     * Chooses the balance update that follows a renewal: a Completable that completes at once,
     * unless the payment is not SMS and the reservation has no payment URL.
     */
    private fun applyLegacy(value: Any?): Any? {
        val useCase = receiver as RenewReservationWithPayUseCase
        val payRequest = argument as RenewRequest
        val prepayReservation = extra as OptionalValue<*>?
        val orderStatus = value as OptionalValue<*>?
        var balanceUpdate: io.reactivex.CompletableSource = io.reactivex.Completable.complete()

        if (PayMethodInfo.PaymentMethod.SMS.toString() != payRequest.paymentMethodStr) {
            // For non-SMS payments prepayReservation must be present, or the !! throws.
            val reservation = prepayReservation!!.get() as ReservationWrapper
            val updater: BalanceUpdater = useCase.balanceUpdater
            // Only when the payment URL is null is the local account updated with the
            // reservation's balance.
            if (reservation.paymentUrl == null) {
                val balance = reservation.balance
                balanceUpdate = (updater.accountRepository as AccountRepositoryImpl).updateLocalAccount(balance)
            }
        }

        return balanceUpdate
    }
}

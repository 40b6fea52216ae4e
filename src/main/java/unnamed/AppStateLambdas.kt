package unnamed

import ru.galnelio.domain.entity.reservation.Reservation

/** Functions of the main screen's app-state streams (see [ListenWebViewAction] 23, 24, 25). */
object AppStateLambdas {

    /**
     * The update status that the repository keeps (0 none, 1 available, 2 downloaded) becomes
     * [UpdateAppInfo]: the banner shows for 1 and 2, 2 also tells the update is downloaded.
     */
    @JvmField val TO_UPDATE_STATUS: (Any?) -> Any? = { UpdateAppInfo(it as Int != 0, it == 2) }

    /** The stored list is there (it comes unwrapped; an empty list counts as 0, so the count can drop back). */
    @JvmField val HAS_RESERVATIONS: (Any?) -> Boolean = { it is List<*> }

    /** The reservations that did not end today. */
    @JvmField val TO_RESERVATIONS_COUNT: (Any?) -> Any? = { list ->
        (list as List<*>).count { !(it as Reservation).isEndedToday }
    }

    @JvmField val TO_COUNT_CHANGED: (Any?) -> Any? = { ReservationsCountChanged(it as Int) }

    /** The signal shows until the settings section has been viewed. */
    @JvmField val TO_SETTINGS_VIEWED: (Any?) -> Any? = { EventSignalVisibilityChanged(!(it as Boolean)) }
}

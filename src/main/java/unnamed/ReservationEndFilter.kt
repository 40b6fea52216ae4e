/*
 * Function object whose kind selects one of two mappings built on a TimeManager. Kind 0 takes a
 * pair of an optional reservation list and a Config, and answers whether any reservation ends in
 * the future once its end is placed in the config's timezone. Other kinds ignore the incoming Long
 * and return the current time in milliseconds.
 */
package unnamed

import ru.galnelio.domain.entity.config.Config
import ru.galnelio.domain.entity.reservation.Reservation

class ReservationEndFilter(@JvmField val timeManager: TimeManager, @JvmField val kind: Int) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (this.kind) {
            0 -> {
                val reservationsWithConfig = p1 as Pair<*, *>
                val reservations = reservationsWithConfig.first as OptionalValue<*>
                val config = reservationsWithConfig.second as Config
                // An absent or empty list yields false, and so does a present list of two
                // reservations that both ended an hour ago.
                var hasUnfinished = false
                if (reservations.hasValue()) {
                    if (!(reservations.value as Collection<*>).isEmpty()) {
                        // True when at least one reservation ends after the current time in the city's timezone.
                        hasUnfinished = (reservations.value as Iterable<*>).any { reservation ->
                            val end = (reservation as Reservation).end
                            val timezone: String = config.timezone
                            DateTimeUtils.isInFuture(DateTimeUtils.toZonedTime(end, timezone), this.timeManager)
                        }
                    }
                }
                return hasUnfinished
            }
            1 -> return this.mapToTimestamp(p1 as Long)
            else -> return this.mapToTimestamp(p1 as Long)
        }
    }

    fun mapToTimestamp(p1: Long): Long {
        // The cast requires the injected TimeManager to be a TimeManagerImpl.
        return (this.timeManager as TimeManagerImpl).now().time
    }

}

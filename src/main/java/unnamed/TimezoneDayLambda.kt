/*
 * Function whose mode picks a conversion that uses the timezone in the SetConfigAction config held
 * as actionBuilder. Mode 0 turns a Long into a zoned date-time, and other modes turn a DateTime
 * into a TimeUntilNextDay.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class TimezoneDayLambda(val actionBuilder: Any, val mode: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (mode) {
            0 -> {
                // Mode 0 needs a Long input and other modes need a DateTime, and a wrong type
                // throws ClassCastException.
                val it = p1 as Long
                return it.dateTimeInZone((actionBuilder as SetConfigAction).config.timezone)
            }
            else -> {
                val currentTime = p1 as DateTime
                val nextDayMillis = currentTime.plusDays(1).millis
                // Time left from now until the next day starts in the configured timezone
                return TimeUntilNextDay(
                    toZonedMillis(nextDayMillis,
                        (actionBuilder as SetConfigAction).config.timezone
                    ) - currentTime.millis
                )
            }
        }
    }
}

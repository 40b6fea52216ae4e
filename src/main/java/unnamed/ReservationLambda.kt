/*
 * Single-argument function whose behaviour is chosen by kind. Kind 0 ignores its argument and
 * builds a Reservation from the holder's DTO. Any other kind treats the argument as a Config and
 * returns the DTO's start only when past reservations are allowed.
 */
package unnamed

import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Lambda
import ru.galnelio.domain.entity.config.Config
import ru.galnelio.domain.entity.reservation.Reservation

class ReservationLambda(
    private val holder: ReservationHolder,
    private val kind: Int,
) : Lambda<Any?>(1), (Any?) -> Any? {

    // Start of the held reservation when past reservations are allowed, else 0.
    fun startIfPastAllowed(config: Config): Long? {
        var start: Long? = 0L
        if (config.features.isAllowPastReservation) {
            // A null reservationDto yields null here rather than 0.
            start = holder.reservationDto?.start
        }
        return start
    }

    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val reservation = Reservation()
                val reservationDto = holder.reservationDto
                reservation.vrp = reservationDto?.vrp
                val dto = holder.reservationDto
                reservation.setVrpFormat(dto?.vrpFormat.toString())
                reservation.zoneNumber = dto?.zoneNumber
                reservation.start = dto?.start ?: 0L
                val start = reservation.start
                // End is start plus the duration in milliseconds, so start 1000 with 30 minutes
                // gives 1,801,000; missing values count as 0.
                reservation.end = TimeUnit.MINUTES.toMillis((dto?.durationInMinutes ?: 0).toLong()) + start
                return reservation
            }
            1 -> return startIfPastAllowed(value as Config)
            else -> return startIfPastAllowed(value as Config)
        }
    }
}

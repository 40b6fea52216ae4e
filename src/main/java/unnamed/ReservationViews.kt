package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import ru.garrotor.widget.domain.Reservation

/**
 * The widget's [ReservationCard] for callers that hold the composer themselves (compiled
 * composable lambdas): the Compose plugin turns [card] into a lambda that takes the composer and
 * the changed bits after its two arguments, and [reservationCard] calls it so.
 */
object ReservationViews {
    private val card: @Composable (Reservation, String) -> Unit = { reservation, caption ->
        ReservationCard(reservation, caption)
    }

    @Suppress("UNCHECKED_CAST")
    fun reservationCard(reservation: Reservation, caption: String, composer: Composer, changed: Int) {
        (card as (Reservation, String, Composer, Int) -> Unit)(reservation, caption, composer, changed)
    }
}

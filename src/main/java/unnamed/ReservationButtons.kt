package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * The widget's [FinishReservationButton] and [ExtendReservationButton] for callers that hold the
 * composer themselves (compiled restart lambdas): the Compose plugin turns [finish] and [extend]
 * into lambdas that take the composer and the changed bits after the reservation id, and the two
 * functions call them so (as [ReservationViews] does for the card).
 */
object ReservationButtons {
    private val finish: @Composable (Int) -> Unit = { id ->
        unnamed.FinishReservationButton(id)
    }

    private val extend: @Composable (Int) -> Unit = { id ->
        unnamed.ExtendReservationButton(id)
    }

    @Suppress("UNCHECKED_CAST")
    fun FinishReservationButton(id: Int, composer: Composer?, changed: Int) {
        (finish as (Int, Composer?, Int) -> Unit)(id, composer, changed)
    }

    @Suppress("UNCHECKED_CAST")
    fun ExtendReservationButton(id: Int, composer: Composer?, changed: Int) {
        (extend as (Int, Composer?, Int) -> Unit)(id, composer, changed)
    }
}

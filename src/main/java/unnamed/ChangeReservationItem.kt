package unnamed

import java.util.HashMap
import ru.galnelio.domain.entity.payment.EnoughMoneyState
import ru.galnelio.domain.entity.reservation.ReservationDto

/**
 * The completed reservation is to be changed: [dto] is the changed reservation, [params] the
 * URI-encoded texts of the result screen, [enoughMoneyState] whether the balance covers the
 * refill sum, and [screenKey] the screen that asks.
 */
data class ChangeReservationItem(
    val screenKey: String,
    val params: HashMap<String, String>,
    val enoughMoneyState: EnoughMoneyState,
    val dto: ReservationDto
) : ChangeShouldForwardToInnerPresenter()

package unnamed

import androidx.compose.runtime.Composable
import ru.garrotor.widget.domain.Reservation

/**
 * What [ReservationCard] shows of a reservation: its zone, its vehicle's registration plate and
 * the card's caption.
 */
@Composable
fun ReservationCardContent(reservation: Reservation, caption: String) {
    ZoneNumberText(reservation)
    WidgetUi.text(reservation.vrp.orEmpty(), style = TextStyles.smallLabelStyle)
    WidgetUi.text(caption, style = TextStyles.captionStyle)
}

package unnamed

import androidx.compose.runtime.Composable
import ru.garrotor.widget.domain.Reservation

/**
 * The home-screen widget's composable content that stood under the name GetInfoComParkingLambda
 * (its kinds 1, 2 and the rest, in the compiled form that took the composer and the changed
 * flags): 1 refreshes the widget's state, 2 draws the content placeholder, the rest the zone
 * number of [captured]'s reservation. A composable, so only composable content calls it; nothing
 * passes these kinds today.
 */
class GetInfoComParkingContentLambda(
    val captured: Any?,
    val kind: Int,
) {

    @Composable
    fun renderContent() {
        when (kind) {
            // The widget's content functions take no composer or changed flags here: each
            // restarted group just renders its part again.
            1 -> (captured as WidgetStateHolder).refreshState()
            2 -> (captured as ContentPlaceholder).composeContent()
            else -> ZoneNumberText(captured as Reservation)
        }
    }
}

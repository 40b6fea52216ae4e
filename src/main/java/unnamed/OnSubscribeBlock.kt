package unnamed

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

/**
 * The body of a map effect's stream, made from the action that started it (see [MapLiteReducers]):
 * - 17: a tap on the light map ([OnMapTap]). The light map's reducer has already dealt with the tap
 *   (the selection is cleared) and the light map has no controller to tell of it, so the stream
 *   ends without an action.
 * - 18: a click on a row of the nearest panel ([NearestReservationAction.OnItemClick]): the parking
 *   or the reservation (the session parked now) the row stands for is clicked as a map object
 *   ([ClickedMapObject]), which the panel's click effect hands to the map.
 */
class OnSubscribeBlock(private val action: Any, private val kind: Int) : ObservableOnSubscribe<Any> {

    override fun subscribe(emitter: ObservableEmitter<Any>) {
        when (kind) {
            17 -> emitter.onComplete()
            else -> {
                val item = (action as NearestReservationAction.OnItemClick).item
                val type = if (item is ReservationCollapsedItem) PanelObjectType.RESERVATION else PanelObjectType.PARKING
                emitter.onNext(ClickedMapObject(type, item.id))
                emitter.onComplete()
            }
        }
    }
}

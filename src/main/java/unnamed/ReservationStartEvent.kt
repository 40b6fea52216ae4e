package unnamed

/**
 * The map's event that a reservation check has started: pushed to the map screen on
 * [MapPresenter.events] before the map items around the reservation are loaded; use [instance].
 */
class ReservationStartEvent private constructor() {
    override fun toString(): String = "ReservationStartEvent"

    companion object {
        @JvmField
        val instance = ReservationStartEvent()
    }
}

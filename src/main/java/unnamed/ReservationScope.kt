package unnamed

/**
 * The reservation selection's scope as the map's screens see it: they hand it actions, such as
 * the closing of the selection panel.
 */
interface ReservationScope {
    fun dispatch(action: Any)
}

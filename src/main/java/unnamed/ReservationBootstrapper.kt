package unnamed

/**
 * The start action of [ReservationStore], one of its actions (BaseAction4, which its filters take): sent once every source of the store is subscribed; no reducer,
 * side effect or handler takes it, so the store starts with its state unchanged.
 */
object ReservationBootstrapper : BaseAction4() {
    override fun toString(): String = "ReservationBootstrapper"
}

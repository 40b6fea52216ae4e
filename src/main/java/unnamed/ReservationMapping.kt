package unnamed

/** Steps of the menu's reservations counter (MainMenuLambda 4): the stored list read, then its size. */
object ReservationMapping {

    /** Lets through only a read that found the stored reservations. */
    @JvmField
    val toItems: (Any?) -> Any? = { (it as OptionalValue<*>).isPresent() }

    /** The number of reservations read. */
    @JvmField
    val toCount: (Any?) -> Any? = { ((it as OptionalValue<*>).get() as List<*>).size }
}

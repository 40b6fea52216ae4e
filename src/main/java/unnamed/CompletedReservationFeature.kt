package unnamed

/**
 * The provider of the completed-reservation screen's component. The screen runs [initializer]
 * with this holder, the reservation id and its coroutine scope, then reads [component]. Its
 * [index] 3 tells it apart from ParkingFixedComponentProvider, which shares its shape.
 */
object CompletedReservationFeature {

    val index: Int = 3

    /** The provider itself, under the names that the screen reads it by. */
    val factory: CompletedReservationFeature
        get() = this
    val holder: CompletedReservationFeature
        get() = this

    /** Stays null until the application installs it; the screen then keeps the current component. */
    var initializer: ((Any, Any?, Any?) -> Unit)? = null

    lateinit var component: Any
}

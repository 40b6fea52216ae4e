package unnamed

/**
 * The first action of the light selected-parking panel's store ([SelectedParkingLiteStore]): it
 * carries nothing and its reducer leaves the start state as it is.
 */
object StoreDefaults {
    override fun toString(): String = "StoreDefaults"
}

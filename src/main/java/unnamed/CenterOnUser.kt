package unnamed

/** The map is asked to centre on the user's location. */
object CenterOnUser : MapAction() {
    override fun toString(): String = "CenterOnUser"
}

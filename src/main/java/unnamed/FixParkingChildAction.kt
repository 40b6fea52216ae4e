package unnamed

/** What the fixed-time parking coordinator tells its inner screen. */
enum class FixParkingChildAction {
    /** Open the parking screen. */
    OPEN,
}

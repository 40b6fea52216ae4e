package unnamed

/** The selected parking is one with reservations: its bottom sheet is to be shown. */
object IsReservationParking : MapLiteAction {
    override fun toString(): String = "IsReservationParking"
}

package unnamed

/** Actions that the nearest-reservation panel's view sends to its store. */
abstract class NearestReservationAction {

    /** The panel became active (shown): its data is to be (re)loaded. */
    object OnActive : NearestReservationAction() {
        override fun toString(): String = "OnActive"
    }

    /** An item of the panel's list was clicked. */
    data class OnItemClick(val item: HasId) : NearestReservationAction()
}

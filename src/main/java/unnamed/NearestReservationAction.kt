package unnamed

/**
 * Actions that the nearest-reservation panel's view sends to its store: clicked actions of the
 * store, as its handlers (ActionHandlerLambda) take them.
 */
abstract class NearestReservationAction : ClickedAction() {

    /** The panel became active (shown): its data is to be (re)loaded. */
    object OnActive : NearestReservationAction() {
        override fun toString(): String = "OnActive"
    }

    /** An item of the panel's list was clicked. */
    data class OnItemClick(val item: HasId) : NearestReservationAction()

    /** The panel's menu button was clicked: the menu is to open. */
    object OnMenuClick : NearestReservationAction() {
        override fun toString(): String = "OnMenuClick"
    }

    /** The panel's vehicles button was clicked: the user's vehicles are to open. */
    object OnVehiclesClick : NearestReservationAction() {
        override fun toString(): String = "OnVehiclesClick"
    }

    /** The location permission card was closed without granting the permission. */
    object OnClosePermissionsClick : NearestReservationAction() {
        override fun toString(): String = "OnClosePermissionsClick"
    }
}

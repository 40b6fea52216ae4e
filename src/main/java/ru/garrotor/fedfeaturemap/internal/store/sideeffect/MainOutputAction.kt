package ru.garrotor.fedfeaturemap.internal.store.sideeffect

/**
 * What the map's select-reservation flow asks of the main screen: switch to the reservations tab,
 * or show an error (with the action to retry, if any).
 */
sealed class MainOutputAction {

    object SwitchToReservationTab : MainOutputAction() {
        override fun toString(): String = "SwitchToReservationTab"
    }

    data class Error(val throwable: Throwable, val returnAction: Any?) : MainOutputAction()
}

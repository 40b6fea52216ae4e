package ru.garrotor.fedfeaturemap.internal.store.sideeffect

import ru.galnelio.domain.entity.PushNotificationParams

/**
 * What the map's flows and the main store's handlers ask of the main screen's output: switch to the
 * reservations tab, open a screen that leaves the main screen, log out, or show an error (with the
 * action to retry, if any).
 */
sealed class MainOutputAction {

    object SwitchToReservationTab : MainOutputAction() {
        override fun toString(): String = "SwitchToReservationTab"
    }

    data class Error(val throwable: Throwable, val returnAction: Any?) : MainOutputAction()

    object OpenCakeOnboarding : MainOutputAction() {
        override fun toString(): String = "OpenCakeOnboarding"
    }

    object OpenSearch : MainOutputAction() {
        override fun toString(): String = "OpenSearch"
    }

    object OpenDefaultPanel : MainOutputAction() {
        override fun toString(): String = "OpenDefaultPanel"
    }

    /** The screen that a push notification leads to. */
    data class OpenDesiredScreen(val params: PushNotificationParams) : MainOutputAction()

    object OpenRefillBalance : MainOutputAction() {
        override fun toString(): String = "OpenRefillBalance"
    }

    object OpenReservationsOnboarding : MainOutputAction() {
        override fun toString(): String = "OpenReservationsOnboarding"
    }

    object Logout : MainOutputAction() {
        override fun toString(): String = "Logout"
    }
}

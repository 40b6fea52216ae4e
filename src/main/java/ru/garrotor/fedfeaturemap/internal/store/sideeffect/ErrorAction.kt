package ru.garrotor.fedfeaturemap.internal.store.sideeffect

/**
 * An error of the select-reservation flow for its screen to show, with the action to retry, if
 * any.
 */
sealed class ErrorAction {

    data class Show(val throwable: Throwable, val returnAction: Any?) : ErrorAction()
}

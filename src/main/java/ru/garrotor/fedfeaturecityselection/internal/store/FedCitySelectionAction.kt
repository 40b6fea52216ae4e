package ru.garrotor.fedfeaturecityselection.internal.store

import unnamed.Action

/**
 * The actions of the city selection store: what the user did on the screen and what the system
 * reported (location provider, permissions), as the store's side effects and bind action sources
 * filter them.
 */
sealed class FedCitySelectionAction : Action() {

    /** The user picked the city of [cityId] (with its [code]) from the list. */
    data class SelectionCityByUser(val cityId: String?, val code: String?) : FedCitySelectionAction()

    /** The user took back the selection before it was saved. */
    object CancelSelectionCityByUser : FedCitySelectionAction()

    /** The location provider was turned on or off. */
    object LocationProvideStateChanged : FedCitySelectionAction()

    /** The user came back from the system location settings. */
    object EnableLocationProvideStateChanged : FedCitySelectionAction()

    /** A position of the user came in: the distances to the cities can be counted again. */
    object GeoPositionReceived : FedCitySelectionAction()

    /** The screen may ask for the location and notification permissions now. */
    object GrantedState : FedCitySelectionAction()

    /** Load the list of cities, of those with the given services when [enabledServices] is set. */
    data class CallCities(val enabledServices: List<String>? = null) : FedCitySelectionAction()

    /** Load the cities that the user has signed in to before. */
    object CallSavedCities : FedCitySelectionAction()

    /** Open the app's page of the system settings, to grant a permission asked for before. */
    object OpenSettingsPermission : FedCitySelectionAction()

    /** The user confirmed signing out of the current city to go to another one. */
    object ContinueLogoutCity : FedCitySelectionAction()

    /** The city's configuration changed so that its session has to end. */
    object UpdateCityWithLogout : FedCitySelectionAction()

    /** The user leaves the current city: its data is cleared. */
    object LeaveCity : FedCitySelectionAction()
}

package ru.garrotor.fedfeaturecityselection.internal.store

/**
 * State mappers shared by the city selection store's effects.
 */
object FedCitySelectionMapper {

    /** An effect failed: loading ends and the state keeps [error] to be shown. */
    fun errorMapper(state: FedCitySelectionState, error: Throwable): FedCitySelectionState =
        state.copy(loading = false, error = error)
}

package unnamed

/**
 * The device's location was found on or off ([isLocationEnabled]); the city screen reads it from its state.
 */
data class LocationEnabledChanged(val isLocationEnabled: Boolean) : CityAction()

package unnamed

/** The city is enabled: VehicleFilterLambda 6's answer to true ([CityDisabled] answers false). */
object CityEnabledAction : CityChangeBase()

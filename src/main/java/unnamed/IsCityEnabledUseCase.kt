package unnamed

/** Whether a city is enabled is asked of [CityInteractor] (requestCity); the sign-in stub names it so. */
typealias IsCityEnabledUseCase = CityInteractor

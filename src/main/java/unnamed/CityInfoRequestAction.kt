package unnamed

/** Asks for the name and the support e-mail of the city [cityId] (EffectDispatcher 27). */
data class CityInfoRequestAction(val cityId: String)

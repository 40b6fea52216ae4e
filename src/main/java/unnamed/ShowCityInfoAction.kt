package unnamed

/** The city [cityId]'s name and support e-mail, for its info screen (EffectDispatcher 27). */
data class ShowCityInfoAction(val cityId: String, val cityTitle: String, val emailSupport: String)

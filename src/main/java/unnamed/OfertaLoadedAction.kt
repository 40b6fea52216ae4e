package unnamed

/** The public offer (oferta) was loaded: [config] is its text as the city's config gives it. */
data class OfertaLoadedAction(val config: String) : Action()

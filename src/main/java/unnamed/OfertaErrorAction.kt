package unnamed

/** Loading the public offer (oferta) failed with [error]. */
data class OfertaErrorAction(val error: Throwable) : Action()

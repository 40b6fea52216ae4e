package unnamed

/** The public offer (oferta) was shown to the user. */
object OfertaShownAction : Action()

package unnamed

/** The public offer (oferta) is to be shown. */
object ShowOfertaAction : Action()

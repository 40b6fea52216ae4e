package unnamed

/** The public offer (oferta) is to be hidden. */
object HideOfertaAction : Action()

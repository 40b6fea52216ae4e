package unnamed

/** Closing the legal entity flow; the legal entity presenter hands it to the inner coordinator. */
object LegalEntityInnerCloseAction : Action2

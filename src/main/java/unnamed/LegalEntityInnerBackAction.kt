package unnamed

/** Back from a screen of the legal entity flow; the legal entity presenter hands it to the inner coordinator. */
object LegalEntityInnerBackAction : Action2

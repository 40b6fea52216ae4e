package unnamed

/** The limits screen asks for the legal entity's driver [legalEntityDriverId] and its limits. */
data class LoadLegalEntityAction(val legalEntityDriverId: String)

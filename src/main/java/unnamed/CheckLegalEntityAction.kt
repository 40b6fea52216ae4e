package unnamed

/** Asks whether the plate [vrp] belongs to a legal entity's vehicles. */
data class CheckLegalEntityAction(val vrp: String)

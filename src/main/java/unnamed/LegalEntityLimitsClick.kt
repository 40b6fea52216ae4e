package unnamed

/** A limits row of the legal entity limits screen was tapped. */
object LegalEntityLimitsClick : LegalEntityLimitsAction()

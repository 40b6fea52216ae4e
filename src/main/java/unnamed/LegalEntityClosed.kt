package unnamed

/** The legal entity screen was closed. */
object LegalEntityClosed

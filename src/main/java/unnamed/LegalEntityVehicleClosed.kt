package unnamed

/** The legal entity vehicle screen was closed. */
object LegalEntityVehicleClosed

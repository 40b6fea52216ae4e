package unnamed

/** What the legal entity vehicle screen reports to its coordinator. */
interface LegalEntityVehicleOutput

package unnamed

import ru.galnelio.domain.entity.account.Vehicle

/** A vehicle of the legal entity [legalEntityName] was chosen on its vehicles screen. */
data class LegalEntityVehicleSelectedAction(val vehicle: Vehicle, val legalEntityName: String)

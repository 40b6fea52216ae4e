/*
 * Data-class action of the EditVehicleAction family carrying a legal entity's vehicles.
 */
package unnamed

import ru.galnelio.domain.entity.legalentity.LegalEntityVehicles

data class InitLegalEntityVehicles(val legalEntityVehicles: LegalEntityVehicles): EditVehicleAction()

/*
 * Account UI action carrying a list of legal entity drivers.
 */
package unnamed

import ru.galnelio.domain.entity.legalentity.LegalEntityDriver

data class UpdateLegalEntityDrivers(val legalEntityDrivers: List<LegalEntityDriver>) : AccountUiAction()

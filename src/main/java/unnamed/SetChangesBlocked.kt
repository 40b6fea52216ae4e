/*
 * Action pairing an optional legal-entity driver with a diff item and a cost state.
 */
package unnamed

import ru.galnelio.domain.entity.legalentity.LegalEntityDriver

data class SetChangesBlocked(val legalEntityDriver: LegalEntityDriver?, val changesBlockedItem: DiffItem, val stateType: CostStateType) : Action()

/*
 * Immutable AccountUiAction carrying a Cost together with a CostParamsUpdateAction.
 */
package unnamed

import ru.galnelio.domain.entity.reservation.Cost

data class CostChangeAction(val cost: Cost, val updateAction: CostParamsUpdateAction) : AccountUiAction()

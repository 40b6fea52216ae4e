package unnamed

import ru.galnelio.domain.entity.abonement.Cost

/** The abonement payment screen's action: the cost of the chosen abonement was received. */
data class CostState(@JvmField val cost: Cost) : ActionInput()

package unnamed

/** What to ask the cost of an abonement for: the abonement, the payment method and its provider (if any). */
data class AbonementCostParams(val abonementId: Int, val method: String, val provider: String?)

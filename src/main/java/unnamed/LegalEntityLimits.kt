package unnamed

/**
 * One row of the legal entity's limits list ([LegalEntityLimitsState.content]): the items that the
 * limits screen hands to its [BankCardsAdapter].
 */
typealias LegalEntityLimits = DiffItem

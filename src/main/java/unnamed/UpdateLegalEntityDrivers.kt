package unnamed

/**
 * Replaces the shown legal-entity driver list with the given one.
 */
data class UpdateLegalEntityDrivers(val legalEntityDrivers: List<LegalDriver>) : AccountUiAction()

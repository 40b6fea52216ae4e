package unnamed

/**
 * Carries only the abonement parameters for payment.
 */
data class PayAbonementWithInternalAction(
    val params: PayAbonementParams,
) : Action4()

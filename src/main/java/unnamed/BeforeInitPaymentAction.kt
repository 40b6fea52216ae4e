/*
 * An action carrying an InputParamsWrapper, whose toString names it
 * BeforeInitPaymentForReservationAction.
 */
package unnamed

data class BeforeInitPaymentAction(
    val inputParamsWrapper: InputParamsWrapper
) : Action() {
    override fun toString(): String =
        "BeforeInitPaymentForReservationAction(inputParamsWrapper=$inputParamsWrapper)"
}

/*
 * Wraps AbonementPayParams in an Action4 subtype that is compared by value as a data class.
 */
package unnamed

data class PayAbonementWithInternalAction(
    val params: AbonementPayParams,
) : Action4()

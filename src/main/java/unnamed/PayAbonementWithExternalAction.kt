/*
 * Action carrying the abonement payment parameters as its only data.
 */
package unnamed

data class PayAbonementWithExternalAction(
    val params: AbonementPayParams,
) : Action4()

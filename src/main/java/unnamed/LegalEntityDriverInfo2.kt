/*
 * Input pin action carrying a legal entity driver id, a position, a size and an optional label.
 */
package unnamed

class LegalEntityDriverInfo2(
    val legalEntityDriverId: String,
    val position: Int,
    val size: Int,
    val label: String?,
) : InputPinAction()

/*
 * GrantPayAction carrying a screen state; toString names it SetStateScreenGrantPay, without Event.
 */
package unnamed

data class SetStateScreenGrantPayEvent(
    val stateScreenGrantPay: GrantPayScreenState
) : GrantPayAction() {
    override fun toString(): String = "SetStateScreenGrantPay(stateScreenGrantPay=$stateScreenGrantPay)"
}

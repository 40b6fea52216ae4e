/*
 * State holding the view models listed while payment accounts are selected.
 */
package unnamed

data class SelectingPaymentAccountsState(
    val viewModels: List<*>,
) : EventQueue()

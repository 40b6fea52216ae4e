/*
 * Carries a refill amount, a balance and untyped parameters as an action.
 */
package unnamed

import java.util.HashMap

data class RefillAction(
        val amount: Int,
        val balance: Int,
        val params: HashMap<Any?, Any?>
) : BaseAction()

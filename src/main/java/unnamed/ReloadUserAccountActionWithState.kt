/*
 * Action carrying an optional payment-method set, an amount and the originating PaymentAction,
 * compared by value over all three fields.
 */
package unnamed

import ru.galnelio.domain.entity.paymethods.PayMethodsSet

class ReloadUserAccountActionWithState(
  val payMethodsSet: PayMethodsSet?,
  val amount: Int,
  val originAction: PaymentAction,
) : Action4() {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ReloadUserAccountActionWithState) return false

    if (payMethodsSet != other.payMethodsSet) return false
    if (amount != other.amount) return false
    if (originAction != other.originAction) return false

    return true
  }

  override fun hashCode(): Int {
    // A null payMethodsSet hashes as 0, so null with amount 10 starts at 31*0+10 = 10 before
    // originAction is mixed in; equals treats two nulls as equal.
    var result = payMethodsSet?.hashCode() ?: 0
    result = 31 * result + amount
    result = 31 * result + originAction.hashCode()
    return result
  }

  override fun toString(): String {
    return "ReloadUserAccountActionWithState(payMethodsSet=$payMethodsSet, amount=$amount, originAction=$originAction)"
  }
}

/*
 * Action input that carries a subscription id and a chosen payment method; it is compared and
 * hashed by both values.
 */
package unnamed

import ru.galnelio.domain.entity.paymethods.PayMethodWrapper

class CostChangeAction2(
    @JvmField val abonementId: Int,
    @JvmField val payMethodWrapper: PayMethodWrapper
) : ActionInput() {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CostChangeAction2) {
            return false
        }
        // The id is compared first because comparing ints is cheaper than calling the wrapper's
        // equals.
        if (abonementId != other.abonementId) {
            return false
        }
        if (payMethodWrapper != other.payMethodWrapper) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Hash with a multiplier of 31: an abonementId of 2 and a wrapper hash of 5 give 2*31+5 =
        // 67, and overflow wraps as normal Int arithmetic.
        return (abonementId * 31) + payMethodWrapper.hashCode()
    }

    override fun toString(): String {
        return "CostChangeAction(abonementId=" + abonementId + ", payMethodWrapper=" + payMethodWrapper + ")"
    }
}

/*
 * Represents a pay-method change carrying the available pay-method set and the Google Pay flag,
 * with equality that compares the set by reference rather than through its own equals.
 */
package unnamed

import ru.galnelio.domain.entity.paymethods.PayMethodsSet

data class ChangePaymentMethod2(
    val payMethodsSet: PayMethodsSet,
    val isGooglePayAvailable: Boolean
): GrantPayAction() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is ChangePaymentMethod2 &&
                this.payMethodsSet === other.payMethodsSet &&
                this.isGooglePayAvailable == other.isGooglePayAvailable
    }

    /**
     * Example: a set hashing to 10 with the flag on gives 31 * 10 + 1 = 311.
     */
    override fun hashCode() = 31 * payMethodsSet.hashCode() + if (isGooglePayAvailable) 1 else 0

    override fun toString(): String {
        return "ChangePaymentMethod(payMethodsSet=$payMethodsSet, isGooglePayAvailable=$isGooglePayAvailable)"
    }
}

/*
 * A BasePhotoAction holding a pay methods set and a Google Pay flag.
 */
package unnamed

import ru.galnelio.domain.entity.paymethods.PayMethodsSet

class ChangePaymentMethod(
    val payMethodsSet: PayMethodsSet,
    val isGooglePayAvailable: Boolean
) : BasePhotoAction() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChangePaymentMethod) return false

        // The set is compared by reference, so two distinct sets with equal content make the
        // actions unequal.
        if (this.payMethodsSet !== other.payMethodsSet) return false
        if (this.isGooglePayAvailable != other.isGooglePayAvailable) return false

        return true
    }

    /**
     * For example, a set hash of 4 with the flag true gives 4 * 31 + 1 = 125.
     */
    override fun hashCode(): Int = this.payMethodsSet.hashCode() * 31 + if (this.isGooglePayAvailable) 1 else 0

    override fun toString() = "ChangePaymentMethod(payMethodsSet=${this.payMethodsSet}, isGooglePayAvailable=${this.isGooglePayAvailable})"
}

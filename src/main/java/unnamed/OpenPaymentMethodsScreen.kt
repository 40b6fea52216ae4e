/*
 * Action that opens the payment methods screen with a method set and a Google Pay availability
 * flag, with hand-written equality, hash and text.
 */
package unnamed

import ru.galnelio.domain.entity.paymethods.PayMethodsSet

class OpenPaymentMethodsScreen(
	val payMethodsSet: PayMethodsSet,
	val isGooglePayAvailable: Boolean
) : BaseAction() {
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is OpenPaymentMethodsScreen) return false

		// The set is compared by reference, so two distinct sets with equal contents make the
		// actions unequal.
		if (payMethodsSet !== other.payMethodsSet) return false
		if (isGooglePayAvailable != other.isGooglePayAvailable) return false

		return true
	}

	override fun hashCode(): Int {
		var result = payMethodsSet.hashCode()
		result = 31 * result + if (isGooglePayAvailable) 1 else 0
		return result
	}

	override fun toString(): String {
		return "OpenPaymentMethodsScreen(payMethodsSet=$payMethodsSet, isGooglePayAvailable=$isGooglePayAvailable)"
	}
}

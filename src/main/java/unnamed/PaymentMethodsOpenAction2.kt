/*
 * Action that carries a set of payment methods and a flag for Google Pay availability, with its
 * own equality, hash and text form.
 */
package unnamed

import ru.galnelio.domain.entity.paymethods.PayMethodsSet

public class `PaymentMethodsOpenAction2`(public val payMethodsSet: PayMethodsSet, public val isGooglePayAvailable: Boolean) : ActionHandler2() {

  public override fun equals(other: Any?): Boolean {
      if (this === other) return true

      if (other !is PaymentMethodsOpenAction2) return false

      val that = (other as PaymentMethodsOpenAction2)
      if (payMethodsSet !== that.payMethodsSet) return false
      if (isGooglePayAvailable != that.isGooglePayAvailable) return false

      return true
  }

  /**
   * Mixes the fields as the set's hash times 31 plus 1 when the flag is set, else 0; for example,
   * hash 10 with the flag true gives 311.
   */
  public override fun hashCode(): Int = payMethodsSet.hashCode().times(31)
      .plus(if (isGooglePayAvailable) 1 else 0)

  public override fun toString(): String = "PaymentMethodsOpenAction(payMethodsSet=${payMethodsSet}, isGooglePayAvailable=${isGooglePayAvailable})"
}

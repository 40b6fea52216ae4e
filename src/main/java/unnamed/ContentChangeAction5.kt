/*
 * Payment method type that carries a list of nullable abonement requests together with an
 * enough-money state.
 */
package unnamed

import ru.galnelio.domain.entity.payment.EnoughMoneyState

internal data class ContentChangeAction5(val content: List<PaymentAbonementRequest?>, val enoughMoneyState: EnoughMoneyState) : PaymentMethodType() {

  override fun toString(): String =
      "ContentChangeAction(content=$content, enoughMoneyState=$enoughMoneyState)"
}

/*
 * Picks the payment method for a pay type. Parking-account payments use the config's abonement
 * account method, and every other type reuses the state's wrapper.
 */
package unnamed

import ru.galnelio.domain.entity.config.PayMethodInfo
import ru.galnelio.domain.entity.payment.PayType
import ru.galnelio.domain.entity.paymethods.PayMethodWrapper

class PayMethodsMapper(private val state: PaymentAbonementState) : Function1<PayType, CalcPaymentMethodType> {

  override operator fun invoke(payType: PayType): CalcPaymentMethodType =
      CalcPaymentMethodType(
        if (payType == PayType.PARKING_ACCOUNT)
          PayMethodWrapper(
            state.config.payMethods.abonement.firstOrNull { it.method === PayMethodInfo.PaymentMethod.ACCOUNT },
            null
          )
        else
          state.payMethodWrapper
      )
}

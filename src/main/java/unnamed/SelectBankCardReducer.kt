/*
 * Turns a commercial-parking cost into a bank-card payment row. It works out the commission
 * percent, formats the alert text with it and builds a fixed bank-card method. That method is
 * mapped to a view model for the icon and name, then saved, after which PaymentMethodSetAction is
 * emitted. The result is an Observable that delivers the action on the Android main thread once
 * the save completes.
 */
package unnamed

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

import ru.galnelio.coreui.viewmodel.PaymentMethodToViewModelMapper
import ru.galnelio.domain.entity.config.PayMethodInfo
import ru.galnelio.domain.entity.paymethods.PayMethodWrapper
import ru.galnelio.domain.usecase.paymentmethods.SaveSelectedPaymentMethodUseCase

class SelectBankCardReducer(
  private val mapper: PaymentMethodToViewModelMapper,
  private val saveSelectedPaymentMethodUseCase: SaveSelectedPaymentMethodUseCase,
  private val resourceManager: ResourceManager
) : Lambda<Any>(2), Function2<PaymentComParkingState, CostErrorBaseAction, Any> {

  override fun invoke(
    state: PaymentComParkingState,
    action: CostErrorBaseAction
  ): Any {
    // Only CostSetAction2 (the commercial parking's cost) is expected here; any other action
    // fails this cast with ClassCastException.
    val loadedAction = action as CostSetAction2
    val cost = loadedAction.cost
    val commission = cost?.commission
    val sumToPay = cost?.sumToPay
    // The percent is commission over sumToPay, truncated: commission 7 and sumToPay 200 give 3.5,
    // stored as 3. A null cost, or a zero or negative value, gives 0, which also avoids dividing
    // by zero.
    val commissionPercent: Int =
      if (commission != null && commission > 0 && sumToPay != null && sumToPay > 0) {
        (commission / sumToPay.toFloat() * 100).toInt()
      } else {
        0
      }

    // The string resource needs a placeholder that accepts the percent as a String.
    val alertText = String.format(
      resourceManager.getString(ComParkingStringRes.paymentcomparking_paymentcomparking_without_bind),
      commissionPercent.toString()
    )

    val usedPaymentMethodWrapper =
      PayMethodWrapper(PayMethodInfo().also {
        it.commission = ""
        it.methodName = resourceManager.getString(PaymentStringResources.title_bank_card)
        it.method = PayMethodInfo.PaymentMethod.BANK_CARD
        it.providerName = "vtb_hardcode"
      }, null)

    // The plain (no frame) icon, as the other payment method rows; the alert text states the percent.
    val paymentViewModel = mapper.toViewModel(
      payMethodWrapper = usedPaymentMethodWrapper,
      isRect = false,
      config = state.config
    )

    val paymentMethodItem = PaymentMethodItem(
      methodName = paymentViewModel.methodName,
      description = alertText,
      iconRes = paymentViewModel.logoId,
      margins = Margins(left = 16, right = 16, bottom = 32),
      flags = 0
    )

    val newAction = PaymentMethodSetAction(paymentMethodItem)

    // An error from the save reaches the subscriber instead of the action.
    return saveSelectedPaymentMethodUseCase.savePayMethod(usedPaymentMethodWrapper)
      .andThen(Observable.just(newAction))
      .observeOn(AndroidSchedulers.mainThread())
  }
}

/*
 * Picks the payment method to show for a payment account. It uses the account's own method if it
 * is listed, otherwise the Google Pay entry when Google Pay reports READY, otherwise a no-methods
 * item. It is a function object that takes a triple of account id, the user's methods and config.
 * It returns a SelectedPayMethod that also carries the pay methods set and the current value of
 * the shared googlePayRequested flag.
 */
package unnamed

import kotlin.jvm.internal.Ref
import ru.galnelio.coreui.viewmodel.PaymentMethodToViewModelMapper
import ru.galnelio.domain.entity.config.Config
import ru.galnelio.domain.entity.config.PayMethodInfo
import ru.galnelio.domain.entity.googlepay.StatusGooglePay
import ru.galnelio.domain.entity.paymethods.PayMethodWrapper
import ru.galnelio.domain.entity.paymethods.PayMethodsSet

/**
 * Выбираем информацию о методе оплаты, имеющуюся у пользователя
 */
class PayMethodSelector(
        val googlePayRequested: Ref.BooleanRef,
        val paymentMethodMapper: PaymentMethodToViewModelMapper,
        val payMethodsSet: PayMethodsSet,
        val googlePayStatusSource: GooglePayStatusProvider,
) : (Triple<String, List<PayMethodWrapper>, Config>) -> SelectedPayMethod {

    override fun invoke(
            data: Triple<String, List<PayMethodWrapper>, Config>,
    ): SelectedPayMethod {
        val (paymentAccountId, userPayMethods, config) = data

       
        // Matches by id; with duplicate ids the first wins, and an empty list gives null.
        val userPayMethodWrapper =
                userPayMethods.firstOrNull { it.id == paymentAccountId }

       
        var body: IdentifiableItem
        val userPayMethodsFinal: PayMethodWrapper?
        if (userPayMethodWrapper != null) {
            
            val viewModel = paymentMethodMapper.toViewModel(userPayMethodWrapper, false, config)
            userPayMethodsFinal = userPayMethodWrapper
            body = PaymentMethodItem(
                    name = viewModel.methodName,
                    info = viewModel.methodCommission,
                    logoResourceId = viewModel.logoId,
            )
        } else {
            
            // This fallback runs only when no method matched the account id. The status is read on
            // each call, so the same input can give different results.
            if (googlePayStatusSource.currentStatus() == StatusGooglePay.READY) {
                val applePayMethodWrapper =
                        userPayMethods.firstOrNull { it.payMethodInfo?.method == PayMethodInfo.PaymentMethod.GOOGLE_PAY }

       
                if (applePayMethodWrapper != null) {
                    val viewModel = paymentMethodMapper.toViewModel(applePayMethodWrapper, false, config)
                    userPayMethodsFinal = applePayMethodWrapper
                    body = PaymentMethodItem(
                            name = viewModel.methodName,
                            info = viewModel.methodCommission,
                            logoResourceId = viewModel.logoId,

                            )
                } else {
                    userPayMethodsFinal = null
                    body = NoPaymentMethodsItem()
                }
            } else {
                userPayMethodsFinal = null
                body = NoPaymentMethodsItem()
            }
        }

        // Read from the shared BooleanRef on each call, so a change made by its owner after
        // construction is seen here.
        val googlePayMethod = googlePayRequested.element

       
        // userPayMethod is null exactly when body is a NoPaymentMethodsItem.
        return SelectedPayMethod(payMethod = body, userPayMethod = userPayMethodsFinal, payMethodsSet, googlePayMethod)
    }
}

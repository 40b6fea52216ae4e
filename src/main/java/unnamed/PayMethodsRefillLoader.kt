/*
 * Builds, on each call, an Rx stream that loads the refill payment methods once the Google Pay
 * status is known and yields the first selection as a SelectedPaymentMethodsAction. The status
 * passes through GooglePayReadyMapper and then LoadPayMethodsLambda, which share one BooleanRef.
 * The result is scheduled with UiSchedulers onto the main thread.
 */
package unnamed

import kotlin.jvm.internal.Ref
import ru.galnelio.coreui.viewmodel.PaymentMethodToViewModelMapper
import ru.galnelio.domain.entity.paymethods.PayMethodsSet
import ru.galnelio.domain.usecase.config.GetConfigLocalUseCase
import ru.galnelio.domain.usecase.paymentmethods.GetPayMethodWrappersLocalUseCase
import ru.galnelio.domain.usecase.selectedrefillmethod.GetSelectedPayMethodWrapperUseCase

/**
 * Needed for the casts of the mapper and the lambda to (Any?) -> Any?.
 */
@Suppress("UNCHECKED_CAST")
class PayMethodsRefillLoader(
    private val paymentMethodToViewModelMapper: PaymentMethodToViewModelMapper,
    private val getSelectedPayMethodWrapperUseCase: GetSelectedPayMethodWrapperUseCase,
    private val getPayMethodWrappersLocalUseCase: GetPayMethodWrappersLocalUseCase,
    private val googlePay: GooglePayStatusProvider,
    private val getConfigLocalUseCase: GetConfigLocalUseCase
) : () -> Any {
    override fun invoke(): Any {
        val payMethodsSet = PayMethodsSet.PayMethodsRefill
        // A new flag is made per invoke, so separate loads never share it.
        val isSubscriberLoaded = Ref.BooleanRef()

        // If the provider already has a status, it is read through GooglePayStatusEmitter.
        // Otherwise the getGooglePayStatus Single is turned into an Observable.
        val statusSource = if (googlePay.hasStatus()) {
            val emitter = GooglePayStatusEmitter(googlePay, 4)
            CreateObservable(emitter, 2)
        } else {
            googlePay.getGooglePayStatus().toObservable()
        }
        val readySource = TransformedStream(
            statusSource,
            FunctionAdapter(9, GooglePayReadyMapper(isSubscriberLoaded, payMethodsSet) as (Any?) -> Any?),
            1
        )
        val loadPayMethods = LoadPayMethodsLambda(
            isSubscriberLoaded,
            paymentMethodToViewModelMapper,
            payMethodsSet,
            googlePay,
            getConfigLocalUseCase,
            getPayMethodWrappersLocalUseCase,
            getSelectedPayMethodWrapperUseCase
        )
        val firstPayMethods = readySource
            .flatMapWith(FunctionAdapter(10, loadPayMethods as (Any?) -> Any?))
            .takeFirst()
            // The refill store takes the default method as a SelectedPaymentMethodsAction; the
            // shared readiness flag is Google Pay's availability.
            .map {
                val selection = it as PaymentSelectionState
                SelectedPaymentMethodsAction(selection.viewModel, selection.payMethodWrapper, selection.payMethodsSet, selection.isChangedPayMethod)
            }
        return UiSchedulers.applyComputationOnUi(firstPayMethods, UiSchedulers.mainThread())
    }
}

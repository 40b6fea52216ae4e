/*
 * Builds a single that yields the chosen pay-method wrapper for one pay-methods set. It gets the
 * Google Pay status and maps it with a shared readiness flag. It then flat-maps into loading the
 * methods, keeps the first result and passes it on only when a wrapper is chosen. The result is
 * scheduled through Schedulers2 with the main thread.
 */
package unnamed

import ru.galnelio.coreui.viewmodel.PaymentMethodToViewModelMapper
import ru.galnelio.domain.entity.paymethods.PayMethodsSet
import ru.galnelio.domain.usecase.config.GetConfigLocalUseCase
import ru.galnelio.domain.usecase.paymentmethods.GetPayMethodWrappersLocalUseCase
import ru.galnelio.domain.usecase.selectedrefillmethod.GetSelectedPayMethodWrapperUseCase
import kotlin.jvm.internal.Ref

@Suppress("UNCHECKED_CAST")
class PayMethodsLoader(
    private val paymentMapper: PaymentMethodToViewModelMapper,
    private val selectedPayMethodUseCase: GetSelectedPayMethodWrapperUseCase,
    private val payMethodWrappersUseCase: GetPayMethodWrappersLocalUseCase,
    private val paymentFlow: GooglePayStatusProvider,
    private val configUseCase: GetConfigLocalUseCase,
    /** The set whose saved choice and methods are read (the fine detail's is PayMethodsFine). */
    private val payMethodsSet: PayMethodsSet = PayMethodsSet.PayMethodsReservation
) : Function0<Any?> {

    override fun invoke(): Any? {
        // The same ref goes to both the status mapper and the loading lambda, so they share one
        // flag.
        val ready = Ref.BooleanRef()
        // When the provider already holds a status, it is emitted through an emitter; otherwise
        // the status is fetched and turned into an observable.
        val status = if (paymentFlow.hasStatus()) {
            EmitterObservable(GooglePayStatusEmitter(paymentFlow, 6), 2)
        } else {
            paymentFlow.getGooglePayStatus().toObservable()
        }
        val x = ObservableMapper(status, Function1Adapter(2,
                PayMethodsStatusMapper(ready, payMethodsSet) as (Any?) -> Any?
        ), 1)

        // If the chosen wrapper is null, the filter drops the item and the stream yields nothing.
        val mapped = x.flatMapWith(FunctionAdapter(3,
           LoadPayMethodsLambda(ready, paymentMapper, payMethodsSet, paymentFlow, configUseCase, payMethodWrappersUseCase, selectedPayMethodUseCase) as (Any?) -> Any?
        )).takeFirst()
            // The stores of these screens (grant pay, completed reservation) take the chosen
            // wrapper; without one there is nothing to choose.
            .filter { (it as PaymentSelectionState).payMethodWrapper != null }
            .map { (it as PaymentSelectionState).payMethodWrapper!! }
        return Schedulers2.applyComputationOnUiSingle(mapped, Schedulers2.mainThread())
    }
}

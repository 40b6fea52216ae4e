/*
 * Builds a stream of payment-method state for the reservation set. It starts from the Google Pay
 * status, maps it with PayMethodsStatusMapper and flat-maps it into LoadPayMethodsLambda. The
 * mapper and the loader get the same BooleanRef and the same set, so any change one makes to the
 * flag is visible to the other. Only the first result passes takeFirst; it is wrapped as a
 * PaymentMethodChangeAction when it carries a method, and it is then handed to the main-thread
 * scheduler.
 */
package unnamed

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import ru.galnelio.coreui.viewmodel.PaymentMethodToViewModelMapper
import ru.galnelio.domain.entity.paymethods.PayMethodsSet
import ru.galnelio.domain.usecase.config.GetConfigLocalUseCase
import ru.galnelio.domain.usecase.paymentmethods.GetPayMethodWrappersLocalUseCase
import ru.galnelio.domain.usecase.selectedrefillmethod.GetSelectedPayMethodWrapperUseCase

@Suppress("UNCHECKED_CAST")
class PaymentMethodsLoader(
    @JvmField val mapper: PaymentMethodToViewModelMapper,
    @JvmField val selectedPayMethodWrapperUseCase: GetSelectedPayMethodWrapperUseCase,
    @JvmField val payMethodWrappersUseCase: GetPayMethodWrappersLocalUseCase,
    @JvmField val paymentSource: GooglePayStatusProvider,
    @JvmField val configUseCase: GetConfigLocalUseCase
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {

        val payMethodsSet: PayMethodsSet = PayMethodsSet.PayMethodsReservation
        // Starts false; this one instance is shared by both steps below.
        val isNeedStartSyncToBackend = Ref.BooleanRef()
        // When the provider already has a status it is emitted through GooglePayStatusEmitter;
        // otherwise the provider's getGooglePayStatus result is turned into an observable.
        val googlePayStatus: Observable<*> = if (paymentSource.hasStatus()) {
            CreateObservable(GooglePayStatusEmitter(paymentSource, 5), 2)
        } else {
            paymentSource.getGooglePayStatus().toObservable()
        }
        val mappedStatus: Observable<*> = MappingObservable(
            googlePayStatus,
            FunctionAdapter(23, PayMethodsStatusMapper(isNeedStartSyncToBackend, payMethodsSet) as (Any?) -> Any?),
            1
        )
        val paymentMethods = mappedStatus.flatMap(
            FunctionAdapter(
                24,
                LoadPayMethodsLambda(
                    isNeedStartSyncToBackend,
                    mapper,
                    payMethodsSet,
                    paymentSource,
                    configUseCase,
                    payMethodWrappersUseCase,
                    selectedPayMethodWrapperUseCase
                ) as (Any?) -> Any?
            ) as io.reactivex.functions.Function<Any?, io.reactivex.ObservableSource<Any?>>
        ).takeFirst()
            // The renewal and abonement payment stores take the chosen method as a
            // PaymentMethodChangeAction; without one the selection itself comes, for the renewal's "no methods" row.
            .map { (it as PaymentSelectionState).payMethodWrapper?.let(::PaymentMethodChangeAction) ?: it }
        // Only this final stream is passed to the main-thread scheduler; earlier steps are not
        // moved here.
        return RxExtensions.observeOnScheduler(paymentMethods, UiSchedulers.mainThread())
    }
}

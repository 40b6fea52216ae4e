/*
 * Builds a one-shot stream of pay methods. It first picks a Google Pay status source and maps each
 * status through PayMethodsStatusMapper. It then switches to the source that
 * PayMethodsSourceMapper builds. It takes the first result and applies applyIoOnUiSingle with the
 * main-thread scheduler.
 */
package unnamed

import kotlin.jvm.internal.Ref
import ru.galnelio.coreui.viewmodel.PaymentMethodToViewModelMapper
import ru.galnelio.domain.entity.paymethods.PayMethodsSet
import ru.galnelio.domain.usecase.config.GetConfigLocalUseCase
import ru.galnelio.domain.usecase.paymentmethods.GetPayMethodWrappersLocalUseCase
import ru.galnelio.domain.usecase.selectedrefillmethod.GetSelectedPayMethodWrapperUseCase

class PayMethodsLoader2(
        private val mapper: PaymentMethodToViewModelMapper,
        private val getSelectedPayMethodWrapperUseCase: GetSelectedPayMethodWrapperUseCase,
        private val getPayMethodWrappersLocalUseCase: GetPayMethodWrappersLocalUseCase,
        private val googlePayStatusProvider: GooglePayStatusProvider,
        private val getConfigLocalUseCase: GetConfigLocalUseCase,
): Function0<Any> {

    override fun invoke(): Any {
        val defaultPayMethods = PayMethodsSet.PayMethodsBenefit
        // A new ref on each call keeps separate loads from sharing readiness; both mappers get
        // this same instance.
        val isGooglePayReady = Ref.BooleanRef()
        // If the provider already holds a status, it is emitted through an EmitterObservable;
        // otherwise the provider's observeStatus stream is converted to an Observable.
        val googlePayStatusSource = if (googlePayStatusProvider.hasStatus()) {
            EmitterObservable(GooglePayStatusEmitter(googlePayStatusProvider, 0), 2)
        } else {
            googlePayStatusProvider
                    .observeStatus()
                    .toObservable()
        }.map(FunctionAdapter(29, PayMethodsStatusMapper(isGooglePayReady, defaultPayMethods) as (Any?) -> Any?))

        val sourceMapper = PayMethodsSourceMapper(
            isGooglePayReady,
            mapper,
            defaultPayMethods,
            googlePayStatusProvider,
            getConfigLocalUseCase,
            getPayMethodWrappersLocalUseCase,
            getSelectedPayMethodWrapperUseCase
        )
        // switchMap drops the inner source of an earlier status when a new one arrives, and
        // take(1) ends the chain after the first item.
        return googlePayStatusSource
                .switchMap(SwitchMapper(0, sourceMapper as (Any?) -> Any?))
                .take(1)
                .applyIoOnUiSingle(Schedulers2.mainThread())
    }
}

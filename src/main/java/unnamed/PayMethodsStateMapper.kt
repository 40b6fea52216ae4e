/*
 * Builds the payment-methods result source by zipping three inputs: the selected pay method, the
 * wrappers for the given PaymentPair, and the local config. The combined value goes to
 * PayMethodsResultMapper. googlePayAvailable is a shared Ref.BooleanRef, so a write from either
 * side is seen by the other.
 */
package unnamed

import kotlin.jvm.internal.Ref

import ru.galnelio.coreui.viewmodel.PaymentMethodToViewModelMapper
import ru.galnelio.domain.entity.paymethods.PayMethodsSet
import ru.galnelio.domain.usecase.config.GetConfigLocalUseCase
import ru.galnelio.domain.usecase.paymentmethods.GetPayMethodWrappersLocalUseCase
import ru.galnelio.domain.usecase.selectedrefillmethod.GetSelectedPayMethodWrapperUseCase

class PayMethodsStateMapper(
    val googlePayAvailable: Ref.BooleanRef,
    val paymentMethodMapper: PaymentMethodToViewModelMapper,
    val payMethodsSet: PayMethodsSet,
    val sink: GooglePayHelper,
    val configUseCase: GetConfigLocalUseCase,
    val payMethodWrappersUseCase: GetPayMethodWrappersLocalUseCase,
    val selectedPayMethodWrapperUseCase: GetSelectedPayMethodWrapperUseCase
) : (PaymentPair) -> Any {

    override fun invoke(params: PaymentPair): Any {
        val payMethodWrappers = payMethodWrappersUseCase.getPayMethodWrappers(params)
        // The selected method passes through FilterSource and then MapSource, using the
        // PayMethodStreamLambdas selection lambdas.
        val selectedPayMethod = MapSource(
            FilterSource(
                selectedPayMethodWrapperUseCase.getSelectedPayMethod(payMethodsSet),
                PredicateWrapper(13, PayMethodStreamLambdas.selectedFilter),
                0
            ),
            FunctionWrapper(25, PayMethodStreamLambdas.selectedMapper),
            1
        )
        val configMapped = MapSource(
            FilterSource(
                configUseCase.getConfigLocal(),
                PredicateWrapper(14, PayMethodStreamLambdas.configFilter),
                0
            ),
            FunctionWrapper(26, PayMethodStreamLambdas.configMapper),
            1
        )
        val fallback = FallbackFunction(FallbackLambdas.fallbackMapper, 29)
        // Only the config source is wrapped in FallbackSource, with FallbackValues.DEFAULT and
        // fallbackMapper; the other two inputs have no such wrapper.
        val config = FallbackSource(configMapped, FallbackValues.DEFAULT, fallback, 0)
        // combineResults receives the three inputs in this argument order, so reordering them
        // changes what it gets.
        val combined = Single.zip(
            selectedPayMethod,
            payMethodWrappers,
            config,
            Function3Wrapper(ZipLambdas.combineResults, 6)
        )
        return MapSource(
            combined,
            FunctionWrapper(
                27,
                PayMethodsResultMapper(googlePayAvailable, paymentMethodMapper, payMethodsSet, sink)
            ),
            1
        )
    }
}

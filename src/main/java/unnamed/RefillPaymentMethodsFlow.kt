/*
 * Turns a PayMethodsUpdate into a stream that zips three sources and maps each zipped result
 * through PayMethodSelectionMapper. The sources are the selected-method chain, the local wrappers
 * for that update, and a chain built from the local config. The config chain is wrapped in a
 * FallbackOperator with default callbacks. The shared flag and the mappers are passed straight
 * through to PayMethodSelectionMapper.
 */
package unnamed

import kotlin.jvm.internal.Ref
import ru.galnelio.coreui.viewmodel.PaymentMethodToViewModelMapper
import ru.galnelio.domain.entity.paymethods.PayMethodsSet
import ru.galnelio.domain.usecase.config.GetConfigLocalUseCase
import ru.galnelio.domain.usecase.paymentmethods.GetPayMethodWrappersLocalUseCase
import ru.galnelio.domain.usecase.selectedrefillmethod.GetSelectedPayMethodWrapperUseCase

class RefillPaymentMethodsFlow(
    val flag: Ref.BooleanRef,
    val mapper: PaymentMethodToViewModelMapper,
    val entityMapper: PayMethodsSet,
    val gpayStatusProvider: GooglePayStatusProvider,
    val configUseCase: GetConfigLocalUseCase,
    val wrappersUseCase: GetPayMethodWrappersLocalUseCase,
    val selectedUseCase: GetSelectedPayMethodWrapperUseCase
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        val wrappersObs = wrappersUseCase.getPayMethodWrappers(p1 as PayMethodsUpdate)
        // The selected method is flat-mapped and then switch-mapped through ResultMapper10 cases
        // 24 and 25 before zipping.
        val selectedObs = SwitchMapOperator(
            FlatMapOperator(selectedUseCase.getSelectedPayMethod(entityMapper), BasicFlatMap(28, ResultMapper10.CASE_24), 0),
            BasicMap(14, ResultMapper10.CASE_25), 1
        )
        val gpayObs = FallbackOperator(
            SwitchMapOperator(
                FlatMapOperator(configUseCase.getConfigLocal(), BasicFlatMap(29, ResultMapper10.CASE_22), 0),
                BasicMap(15, ResultMapper10.CASE_23), 1
            ),
            StreamCallbacks.DEFAULT, FallbackAdapter(FallbackLambda.DEFAULT, 10), 0
        )
        // ZipperAdapter combines one value from each of the three streams, and that result is
        // switch-mapped into the selection mapper.
        return SwitchMapOperator(
            Observable.zip(selectedObs, wrappersObs, gpayObs, ZipperAdapter(ZipperLambda.ZIPPER, 2)),
            BasicMap(16, PayMethodSelectionMapper(flag, mapper, entityMapper, gpayStatusProvider)), 1
        )
    }
}

package unnamed

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

import ru.galnelio.coreui.viewmodel.PaymentMethodToViewModelMapper
import ru.galnelio.domain.entity.paymethods.PayMethodsSet
import ru.galnelio.domain.usecase.config.GetConfigLocalUseCase
import ru.galnelio.domain.usecase.paymentmethods.GetPayMethodWrappersLocalUseCase
import ru.galnelio.domain.usecase.selectedrefillmethod.GetSelectedPayMethodWrapperUseCase

/**
 * The pay methods' selection for a [PayMethodsUpdate]: the saved method id, the wrappers offered for
 * the update and the config, combined into a [PaymentSelectionState] ([PayMethodSelectionMapper2]).
 * The loaders of the payment screens (PayMethodsLoader, PaymentMethodsLoader, PayMethodsRefillLoader,
 * ...) flat-map the Google Pay status into it and map its state to what their store reads.
 */
@Suppress("UNCHECKED_CAST")
class LoadPayMethodsLambda(
    private val changedFlag: Ref.BooleanRef,
    private val viewModelMapper: PaymentMethodToViewModelMapper,
    private val payMethodsSet: PayMethodsSet,
    private val callback: GooglePayStatusProvider,
    private val configUseCase: GetConfigLocalUseCase,
    private val payMethodWrappersUseCase: GetPayMethodWrappersLocalUseCase,
    private val selectedPayMethodUseCase: GetSelectedPayMethodWrapperUseCase
) : Lambda<TransformSource>(1), Function1<PayMethodsUpdate, TransformSource> {

    override fun invoke(params: PayMethodsUpdate): TransformSource {
        // Emits the current wrappers for the update; combined below, it must emit once before any
        // result appears.
        val payMethods = payMethodWrappersUseCase.getPayMethodWrappers(params)

        // Flag 0 filters and flag 1 maps: absent selections are dropped before extraction.
        val selectedMethod = TransformSource(
            FilteredObservable(
                selectedPayMethodUseCase.getSelectedPayMethod(payMethodsSet),
                PredicateAdapter(7, ReactiveLambda.presenceFilter),
                0
            ),
            FunctionAdapter(11, ReactiveLambda.stringExtractor as (Any?) -> Any?),
            1
        )

        val config = TransformSource(
            FilteredObservable(
                configUseCase.getConfigLocal(),
                PredicateAdapter(8, ReactiveLambda.presenceFilter),
                0
            ),
            FunctionAdapter(12, ReactiveLambda.configExtractor as (Any?) -> Any?),
            1
        )
        // The config joins the combine as it is: the handler it once passed through (a peek
        // with an undeclared handler) could not be told.
        val configUpdate = config

        // combineLatest3 waits until all three sources have emitted, then re-emits whenever any of
        // them changes.
        return TransformSource(
            io.reactivex.Observable.combineLatest(
                selectedMethod,
                payMethods,
                configUpdate,
                TripleCombiner(CombineLambdas.combiner, 5)
            ),
            FunctionAdapter(13, PayMethodSelectionMapper2(changedFlag, viewModelMapper, payMethodsSet, callback) as (Any?) -> Any?),
            1
        )
    }
}

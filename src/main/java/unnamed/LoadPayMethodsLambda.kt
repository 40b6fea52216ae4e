package unnamed

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

import ru.galnelio.coreui.viewmodel.PaymentMethodToViewModelMapper
import ru.galnelio.domain.entity.paymethods.PayMethodsSet
import ru.galnelio.domain.usecase.config.GetConfigLocalUseCase
import ru.galnelio.domain.usecase.paymentmethods.GetPayMethodWrappersLocalUseCase
import ru.galnelio.domain.usecase.selectedrefillmethod.GetSelectedPayMethodWrapperUseCase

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
            FilterSource(
                selectedPayMethodUseCase.getSelectedPayMethod(payMethodsSet),
                PredicateAdapter(7, PayMethodLambdas.filterSelected),
                0
            ),
            FunctionAdapter(11, PayMethodLambdas.mapSelected),
            1
        )

        val config = TransformSource(
            FilterSource(
                configUseCase.getConfigLocal(),
                PredicateAdapter(8, PayMethodLambdas.filterConfig),
                0
            ),
            FunctionAdapter(12, PayMethodLambdas.mapConfig),
            1
        )
        // Each config value also goes to a side-effect handler before joining the combine.
        val configUpdate = PeekSource(
            config,
            InternalFunctions.defaultHandler,
            ConsumerAdapter(ConfigStepLambdas.configHandler, 27),
            0
        )

        // combineLatest3 waits until all three sources have emitted, then re-emits whenever any of
        // them changes.
        return TransformSource(
            RxObservable.combineLatest(
                selectedMethod,
                payMethods,
                configUpdate,
                Function3Adapter(CombineLambdas.combinePayMethods, 5)
            ),
            FunctionAdapter(13, PayMethodsResultMapper(changedFlag, viewModelMapper, payMethodsSet, callback)),
            1
        )
    }
}

/*
 * Each invocation builds a fresh stream of payment method view data for the abonement pay-method
 * set. The stream combines the Google Pay status with values derived from the local config. Each
 * latest pair is mapped through GooglePayStatusMapper, which also receives the pay-method use
 * cases and the view-model mapper. The result passes through takeFirst and is observed on the
 * main-thread scheduler.
 */
package unnamed

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

import ru.galnelio.coreui.viewmodel.PaymentMethodToViewModelMapper
import ru.galnelio.domain.entity.paymethods.PayMethodsSet
import ru.galnelio.domain.usecase.config.GetConfigLocalUseCase
import ru.galnelio.domain.usecase.paymentmethods.GetPayMethodWrappersLocalUseCase
import ru.galnelio.domain.usecase.selectedrefillmethod.GetSelectedPayMethodWrapperUseCase

class PaymentMethodsLoaderLambda(
    private val paymentMethodToViewModelMapper: PaymentMethodToViewModelMapper,
    private val getSelectedPayMethodWrapperUseCase: GetSelectedPayMethodWrapperUseCase,
    private val getPayMethodWrappersUseCase: GetPayMethodWrappersLocalUseCase,
    private val paymentSource: GooglePayStatusProvider,
    private val getConfigUseCase: GetConfigLocalUseCase
) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        val filter = PayMethodsSet.PayMethodsAbonement
        // Mutable boolean holder passed into GooglePayStatusMapper, shared across its calls within
        // this one stream.
        val isGooglePayEnabled = Ref.BooleanRef()
        val paymentSource = paymentSource
        // With a status already present, a deferred emitter over the provider is used; otherwise
        // the provider's observed status is converted to a stream.
        val paymentStatusFlowable: Observable<*> = if (paymentSource.hasStatus()) DeferredStream(GooglePayStatusEmitter(paymentSource, 1), 2) else paymentSource.observeStatus().asStream()
        val config = getConfigUseCase.getConfigLocal()
        val configMapper = FunctionAdapter(1, ActionMapperLambda.MAPPER_12)
        // The config passes a filter stage and then a mapper stage before it is combined.
        val configStream = FilteredObservable(config, configMapper, 0)
        val configFilter = MapperAdapter(18, ActionMapperLambda.MAPPER_13)
        val filteredConfig = ObservableMapper(configStream, configFilter, 1)
        val configCombiner = ActionHandler4.variantR
        val combinerAdapter = CombinerAdapter(configCombiner, 5)
        // Combines the mapped config with FlowableChecks.instance through variantR.
        val combinedSource = CombineSource(filteredConfig, FlowableChecks.instance, combinerAdapter, 0)
        val statusCombinerFunction = ActionHandler4.variantQ
        val statusCombiner = CombinerAdapter(statusCombinerFunction, 6)
        // combineLatest emits only after both sources have emitted at least once, then again on
        // every new value from either side.
        val combined = Observable.combineLatest(paymentStatusFlowable, combinedSource, statusCombiner)
        val statusMapper = GooglePayStatusMapper(isGooglePayEnabled, filter, getPayMethodWrappersUseCase, getSelectedPayMethodWrapperUseCase, paymentSource, paymentMethodToViewModelMapper)
        val result = combined.mapWith(MapperAdapter(19, statusMapper)).takeFirst()
        val mainScheduler = Schedulers2.mainThread()
        // Subscribers receive results on the main-thread scheduler.
        return RxExtensions.observeOnScheduler(result, mainScheduler)
    }
}

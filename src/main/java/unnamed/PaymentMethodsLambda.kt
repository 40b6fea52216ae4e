/*
 * Builds one stream of payment view models from a pay-methods update and three sources: the
 * pay-method wrappers for that update, the selected pay method for the set, and the local config.
 * The selected method and the config each pass through a predicate stage and a mapping stage
 * before they are joined, and the config stream also runs a side-effect consumer on its items.
 * combineLatest joins the three, and PaymentViewModelBuilder maps each combined value to the
 * output.
 */
package unnamed

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import ru.galnelio.coreui.viewmodel.PaymentMethodToViewModelMapper
import ru.galnelio.domain.entity.paymethods.PayMethodsSet
import ru.galnelio.domain.usecase.config.GetConfigLocalUseCase
import ru.galnelio.domain.usecase.paymentmethods.GetPayMethodWrappersLocalUseCase
import ru.galnelio.domain.usecase.selectedrefillmethod.GetSelectedPayMethodWrapperUseCase

/**
 * Combines the pay methods, the selected pay method and the config into one stream of view models.
 */
class PaymentMethodsLambda(
    needsPinCheck: Ref.BooleanRef,
    paymentMethodToViewModelMapper: PaymentMethodToViewModelMapper,
    payMethodsSet: PayMethodsSet,
    googlePayStatusProvider: GooglePayStatusProvider,
    getConfigLocalUseCase: GetConfigLocalUseCase,
    getPayMethodWrappersLocalUseCase: GetPayMethodWrappersLocalUseCase,
    getSelectedPayMethodWrapperUseCase: GetSelectedPayMethodWrapperUseCase,
) : Lambda<Observable<*>>(1), Function1<Any?, Observable<*>> {
    /**
     * needsPinCheck is a shared Ref.BooleanRef, so the builder sees writes made to it elsewhere
     * after this lambda was created.
     */
    val needsPinCheck: Ref.BooleanRef = needsPinCheck
    val viewModelMapper: PaymentMethodToViewModelMapper = paymentMethodToViewModelMapper
    val payMethodsSet: PayMethodsSet = payMethodsSet
    val googlePayStatusProvider: GooglePayStatusProvider = googlePayStatusProvider
    val getConfigLocalUseCase: GetConfigLocalUseCase = getConfigLocalUseCase
    val getPayMethodWrappersLocalUseCase: GetPayMethodWrappersLocalUseCase = getPayMethodWrappersLocalUseCase
    val getSelectedPayMethodWrapperUseCase: GetSelectedPayMethodWrapperUseCase = getSelectedPayMethodWrapperUseCase

    override fun invoke(payMethodsUpdate: Any?): Observable<*> {
        // The argument must be a PayMethodsUpdate. Anything else, including null, makes this cast
        // throw before any stream is built.
        val params = payMethodsUpdate as PayMethodsUpdate
        val payMethods = getPayMethodWrappersLocalUseCase
            .getPayMethodWrappers(params)
        val selectedPayMethod = getSelectedPayMethodWrapperUseCase
            .getSelectedPayMethod(payMethodsSet)
        val card = MappingStream(
            TransformStream(selectedPayMethod, PredicateAdapter(29, PaymentLambdas.selectedMethodCheck), 0),
            PaymentFunctionAdapter(6, PaymentLambdas.selectedMethodTransform),
            1
        )
        val configLocal = getConfigLocalUseCase
            .getConfigLocal()
        val config = MappingStream(
            TransformStream(configLocal, ConfigPredicateAdapter(0, PaymentLambdas.configCheck), 0),
            PaymentFunctionAdapter(7, PaymentLambdas.configTransform),
            1
        )
        val configWithSideEffect = SideEffectStream(
            config,
            StreamActions.DEFAULT_ACTION,
            ConsumerAdapter(ConfigLambdas.configSideEffect, 25),
            0
        )
        // combineLatest emits nothing until each of the three sources has emitted at least once.
        // After that it emits again on every new item from any source, using the latest items of
        // the others, so a selected method or config held back by its predicate stage delays the
        // whole output.
        val combined = Observable.combineLatest(
            card, payMethods, configWithSideEffect,
            CombinerAdapter(CombinerLambdas.combinePayMethods, 4),
        )

        val builder = PaymentViewModelBuilder(needsPinCheck, viewModelMapper, payMethodsSet, googlePayStatusProvider)
        return MappingStream(combined, PaymentFunctionAdapter(8, builder), 1)
    }
}

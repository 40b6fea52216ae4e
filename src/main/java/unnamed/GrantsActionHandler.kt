/*
 * Turns grant-screen actions into observables, or, as kind 0, restarts the grant paginator. For a
 * VrpRequest it asks the paginator for actual grants, maps the loaded results into list form and
 * flat-maps them through ActionResultMapper for the triggering action. The resulting stream
 * carries a kind-0 handler of this class as its hook. Failures become a single ErrorAction9, and
 * any other action a single PaymentResults.
 */
package unnamed

import io.reactivex.disposables.Disposable

import kotlin.jvm.internal.Lambda

import ru.galnelio.domain.entity.grant.GrantStatus
import ru.galnelio.domain.usecase.grant.GetGrantsUseCase

class GrantsActionHandler(val useCase : GetGrantsUseCase, val kind : Int) : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(p1:Any?) = when (kind) {
        // Runs when the grants stream is subscribed to
        0 -> {p1 as Disposable
            // The grant paginator (the use case's loader) drops what it loaded and starts again.
            useCase.grantPaginator.reload()
            Unit}
        else -> when (val action = p1 as MessageThrowable) {
                is VrpRequest -> {
                    GrantStatusHolder().apply {
                        grantStatus = GrantStatus.ACTUAL
                    }.let{
                        val params = RightValue(it)
                        // The request goes out while the chain is built, before anyone subscribes.
                        val loader = useCase.grantPaginator
                        loader.request(params)
                        val mapped = MappedObservable(loader.results, LambdaAdapter(3, GrantsListMapper), 0)
                        val flattened = FlatMappedObservable(mapped, LambdaAdapter(24, ActionResultMapper(action, 0)), 1)
                        ObservableHooks(flattened, RxCallbacks.EMPTY_ACTION, LambdaAdapter(4, GrantsActionHandler(useCase, 0))) }
                    }
                is FailureMessage -> {Observable.just(ErrorAction9(action.error))}
            else -> Observable.just(PaymentResults)
        }
    }
}

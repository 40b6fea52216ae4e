/*
 * Builds the payment store's side effects for account refills, with the branch picked by variant.
 * Variant 0 fetches the stored account and runs the details sync on it. It drops that sync's
 * emissions and, once it completes, emits the value SwitchCallable builds from the action. Other
 * variants start a refill with the action's parameters and emit the mapped result once. Both
 * branches do their work on the computation scheduler and deliver on the main thread.
 */
package unnamed

import io.reactivex.schedulers.Schedulers
import ru.galnelio.corepayment.RefillAccountFacade
import ru.galnelio.data.repositoryimpl.account.AccountRepositoryImpl

class RefillAccountActionLambda(

    val facade: RefillAccountFacade,

    val variant: Int

) : Function2<Any?, Any?, Observable<*>> {

    // The payment store's state and actions (PaymentState2, ReloadUserAccountWithState): variant 0 reads only the action.
    override fun invoke(state: Any?, action: Any?): Observable<*> {
        return when (variant) {

            0 -> {

                // Any other action type throws ClassCastException here.
                val reloadAction = action as ReloadUserAccountWithState

                val syncUseCase = facade.syncAccountMeUseCase

                // Casts the repository, so another repository implementation throws here.
                // The account's details step (TaggedDispatcher 8, as the foreground sync runs it: the
                // stored account is replaced and its legal entity drivers reloaded).
                val accountDetails = SyncAccountDetailsUseCase(
                    syncUseCase.accountRepository,
                    GetLegalEntityDriverUseCase(syncUseCase.legalEntityDriverViewModel.legalEntityDriverRepository)
                )
                // The it!! throws when the repository emits a null account, which fails the whole
                // effect.
                val account = (syncUseCase.accountRepository as AccountRepositoryImpl).getAccount()
                    .flatMap<Any?> { TaggedDispatcher(accountDetails, 8).apply(it!!) as Observable<Any?> }

                // Only completion or an error of the sync matters from here on; its emitted items
                // are discarded.
                val completable = IgnoreElementsCompletable(

                    account

                )

                val scheduled = completable.subscribeOn(
                    Schedulers.computation()
                ).observeOn(
                    RxSchedulers.mainThread()
                )

                val callable = SwitchCallable(

                    action, 6
                )

                CompletableSingle(

                    scheduled,

                    callable,

                    null,

                    0,

                ).toObservable()

            }

            else -> {

                // Throws ClassCastException unless the action is a StartRefillAction.
                val single = facade.refill(

                    (action as StartRefillAction).refillParams
                )

                    .observeOn(RxSchedulers.mainThread())

                    .subscribeOn(Schedulers.computation())

                MappedSingle(single,

                    MappingFunction(7, RefillResultMapper), 1)

                    .toObservable()
                    .takeFirst()

            }
        }
    }
}

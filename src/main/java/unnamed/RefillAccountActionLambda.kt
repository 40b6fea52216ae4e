package unnamed

import io.reactivex.schedulers.Schedulers
import ru.galnelio.corepayment.RefillAccountFacade
import ru.galnelio.data.repositoryimpl.account.AccountRepositoryImpl

class RefillAccountActionLambda(

    val facade: RefillAccountFacade,

    val variant: Int

) : Function2<RefillState, ParkingPaymentAction, RxObservable<*>> {

    override fun invoke(state: RefillState, action: ParkingPaymentAction): RxObservable<*> {
        // Variant 0 reloads the account; any other variant starts a refill.
        return when (variant) {

            0 -> {

                val reloadAction = action as ReloadUserAccountWithState

                val syncUseCase = facade.syncAccountMeUseCase

                // Casts the repository, so another repository implementation throws here.
                val account = (syncUseCase.accountRepository as AccountRepositoryImpl).getAccount().map( StoreSource(syncUseCase, 8))

                val completable = ObservableCompletable(

                    account

                )

                // Loads the account on the computation pool and delivers on the main thread.
                val scheduled = completable.subscribeOn(
                    Schedulers.computation()
                ).observeOn(
                    RxSchedulers.mainThread()
                )

                val callable = SwitchCallable(

                    action, 6
                )

                BannerState(

                    scheduled,

                    callable,

                    null,

                    0,

                ).toObservable()

            }

            else -> {

                val single = facade.refill(

                    (action as StartRefillAction).refillParams
                )

                    .observeOn(Schedulers.computation())

                    .subscribeOn(RxSchedulers.mainThread())

                MappedSingle(single,

                    MappingFunction(7, RefillResultMapper), 1)

                    .toObservable()
                    .takeFirst()

            }
        }
    }
}

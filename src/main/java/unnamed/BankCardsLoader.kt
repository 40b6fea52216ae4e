/*
 * Loads bank cards, and the integer mode picks how they are emitted. Both branches build the same
 * card stream: remote results from the repository API, then the local Realm list. If the remote
 * part fails, the stream falls back to the local list alone. Mode 0 filters and maps every
 * emission into actions on the main thread. Any other mode takes only the first emission as a
 * Single, observes it on the main thread and maps it to a return action.
 */
package unnamed

import ru.galnelio.data.model.bankcard.BankCardRealm
import ru.galnelio.domain.usecase.bankcard.GetBankCardsUseCase

class BankCardsLoader(
    val getBankCardsUseCase: GetBankCardsUseCase,
    val mode: Int
) : Function2<Any, Any, Any> {

    override operator fun invoke(p1: Any, p2: Any): Any {
        // Only 0 selects the streaming branch; every other mode value takes the single-result
        // branch.
        return when (mode) {
            0 -> {
                val repo = getBankCardsUseCase.bankCardRepository as BankCardRepositoryImpl
                val mapper = repo.mapper
                val localList = repo.localStorage.getLocalList(BankCardRealm::class.java, null, mapper)
                val remoteList = repo.api().flatMap { UseCaseFunction(getBankCardsUseCase, 3)(it) as io.reactivex.Observable<*> }
                // concat subscribes to localList only after remoteList completes.
                // onErrorResumeNext replaces the whole stream with localList, so items the remote
                // part already emitted are not undone.
                val cards = io.reactivex.Observable.concat<Any?>(remoteList, localList)
                    .onErrorResumeNext(localList)
                val filtered = FilterStream(cards, PredicateAdapter(19, BankCardLambdas.filterCards), 0)
                val mapped = MapStream(filtered, FunctionAdapter(2, BankCardLambdas.mapCards), 1)
                val result = MapStream(mapped, FunctionAdapter(3, BankCardLambdas.toAction), 1)
                SchedulerUtils.onMainThread("mainThread()", result)
            }
            else -> {
                val repo = getBankCardsUseCase.bankCardRepository as BankCardRepositoryImpl
                val mapper = repo.mapper
                val localList = repo.localStorage.getLocalList(BankCardRealm::class.java, null, mapper)
                val remoteList = repo.api().flatMap { UseCaseFunction(getBankCardsUseCase, 3)(it) as io.reactivex.Observable<*> }
                val cards = io.reactivex.Observable.concat<Any?>(remoteList, localList)
                    .onErrorResumeNext(localList)
                // Only the first emitted list is used; later emissions, such as the local list
                // after a remote one, are ignored.
                val first = SingleOrError(FirstElementStream(cards, 0))
                val mainThread = MainThreadSchedulers.mainThread()
                val observed = RxExtensions.observeOn(first, mainThread)
                MapSingle(observed, SingleFunctionAdapter(17, PaymentCardLambdas.toReturnAction), 1)
            }
        }
    }
}

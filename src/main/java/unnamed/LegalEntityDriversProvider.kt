/*
 * Supplies an Observable of the stored account's legal-entity drivers, delivered on the main
 * thread. load first narrows the account stream to accounts that are present, then chains each one
 * into AccountLegalEntityDriversMapper. With switchId 0 that result is passed on as it is; any
 * other value keeps only the driver list and turns it into row view models.
 */
package unnamed

import kotlin.jvm.internal.Ref
import ru.galnelio.domain.entity.legalentity.LegalEntityDriver
import ru.galnelio.domain.usecase.account.GetAccountLocalUseCase
import ru.galnelio.domain.usecase.legalentity.GetLegalEntityDriversByIdsLocalUseCase

internal class LegalEntityDriversProvider(
    private val accountUseCase: GetAccountLocalUseCase,
    private val legalEntityDriversUseCase: GetLegalEntityDriversByIdsLocalUseCase,
    private val switchId: Int,
) : Function0<Observable<*>> {

    fun load(): Observable<*> {
        // The stored account comes as an optional value: its account, once there is one.
        @Suppress("UNCHECKED_CAST")
        val account = (accountUseCase.buildUseCaseObservable() as Observable<Any>)
            .filter(MappingLambda.accountFilter).map(MappingLambda.accountMapper)
        // switchId picks both the mapper variant, 0 or 1, and whether its output is mapped
        // further.
        when (switchId) {
            0 -> {
                val drivers = ChainedStream(account,
                    FunctionAdapter(18, AccountLegalEntityDriversMapper(legalEntityDriversUseCase, 0)), 1)
                return RxSchedulers.observeOnMain("mainThread()", drivers)
            }

            else -> {
                // The account's vehicles and drivers (AccountBoundFunction 29): the drivers' organisations as the rows' view
                // models (DriversToUiMapper, without phones), all in one ViewModelList2.
                val drivers = ChainedStream(account,
                    FunctionAdapter(20, AccountLegalEntityDriversMapper(legalEntityDriversUseCase, 1)), 1)
                    .map { pair ->
                        @Suppress("UNCHECKED_CAST")
                        DriversToUiMapper(Ref.BooleanRef()).invoke((pair as Pair<*, *>).second as List<LegalEntityDriver>)
                    }
                // Each emission gets a fresh BooleanRef, so no flag carries over between driver
                // lists. Each emission must be a Pair whose second element is the driver list.
                return RxSchedulers.observeOnMain("mainThread()", drivers)
            }
        }
    }

    /**
     * Returns load() for every switchId; the branching happens inside load.
     */
    override fun invoke(): Observable<*> {
        return when (switchId) {
            0 -> load()
            else -> load()
        }
    }
}

/*
 * Turns an Account into an Observable that looks up the account's legal-entity drivers by the ids
 * it carries, skipping null ids. kind picks the shape: kind 0 maps the lookup through
 * DriversListMapper, or emits an empty list without querying when the account has no driver info;
 * any other kind always queries, even with an empty id list, and chains the result with a function
 * bound to the account. invoke only casts its argument to Account and delegates, so other input
 * throws ClassCastException.
 */
package unnamed

import kotlin.jvm.internal.Lambda

import ru.galnelio.domain.entity.account.Account
import ru.galnelio.domain.usecase.legalentity.GetLegalEntityDriversByIdsLocalUseCase

class AccountLegalEntityDriversMapper(
    @JvmField val useCase: GetLegalEntityDriversByIdsLocalUseCase,
    @JvmField val kind: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    fun loadDrivers(account: Account): Observable<*> {
        when (kind) {
            0 -> {
                if (account.legalEntityDriversInfo != null) {
                    if (account.legalEntityDriversInfo.isNotEmpty()) {
                        val driverIds = account.legalEntityDriversInfo.map { it.legalEntityDriverId }.filterNotNull()
                        val drivers = useCase.buildUseCaseObservable(driverIds)
                        return MappedStream(drivers, FunctionAdapter(15, DriversListMapper.INSTANCE), 0)
                    }
                }
                // Reached for both a null and an empty driver list.
                return Observable.just(ArrayList<Any>())
            }
            else -> {
                val driverIds = ArrayList<String>()
                if (account.legalEntityDriversInfo != null) {
                    for ((driverId) in account.legalEntityDriversInfo) {
                        if (driverId != null) {
                            driverIds.add(driverId)
                        }
                    }
                }
                val drivers = useCase.buildUseCaseObservable(driverIds)
                val accountFunction = AccountBoundFunction(account, 29)
                return ChainedStream(drivers, FunctionWrapper(22, accountFunction), 1)
            }
        }
    }

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> return loadDrivers(p1 as Account)
            else -> return loadDrivers(p1 as Account)
        }
    }
}

/*
 * Turns an optional account into an observable of its legal-entity drivers. With no account, or an
 * account whose drivers info is null, it returns a CreateObservable over a ServiceAdapter.
 * Otherwise it asks the use case for drivers by ID and maps the resulting list with
 * DriverListMapper, which also gets whether the account has several phones.
 */
package unnamed

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import ru.galnelio.domain.entity.account.Account
import ru.galnelio.domain.usecase.legalentity.GetLegalEntityDriversByIdsLocalUseCase

class AccountLegalEntityDriversMapper2(
    @JvmField val legalEntityDriversUseCase: GetLegalEntityDriversByIdsLocalUseCase
) : Lambda<Observable<*>>(1), Function1<OptionalValue<*>, Observable<*>> {
    override fun invoke(optionalAccount: OptionalValue<*>): Observable<*> {
        if (!optionalAccount.isPresent()) {
            return CreateObservable(ServiceAdapter(29), 2)
        } else {
            val account = optionalAccount.get() as Account
            val legalEntityDriversInfo = account.legalEntityDriversInfo
            return if (legalEntityDriversInfo != null) {
                val isMultiPhoneAccount = Ref.BooleanRef()
                // Two or more phones make the flag true; one or none leave it false.
                isMultiPhoneAccount.element = account.getPhones().size > 1
                // Entries with a null driver ID are dropped before the lookup, so an info list
                // with only null IDs asks for an empty ID list.
                MappingObservable(
                    legalEntityDriversUseCase.buildUseCaseObservable(
                        legalEntityDriversInfo.map { it.legalEntityDriverId }.filterNotNull()
                    ),
                    @Suppress("UNCHECKED_CAST")
                    FunctionWrapper(21, DriverListMapper(isMultiPhoneAccount) as (Any?) -> Any?),
                    1
                )
            } else {
                CreateObservable(ServiceAdapter(28), 2)
            }
        }
    }
}

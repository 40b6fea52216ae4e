/*
 * Turns an optional account into an observable: an absent account or a missing legal-entity driver
 * list yields a fallback source, otherwise the drivers are loaded by their non-null ids and mapped
 * for display.
 */
package unnamed

import kotlin.jvm.internal.Ref
import ru.galnelio.domain.entity.account.Account
import ru.galnelio.domain.usecase.legalentity.GetLegalEntityDriversByIdsLocalUseCase

class LegalEntityDriversMapper(
    val useCase: GetLegalEntityDriversByIdsLocalUseCase
) : (OptionalValue<Account>) -> Observable<*> {
    override fun invoke(t: OptionalValue<Account>): Observable<*> {
        if (!t.isPresent()) {
            return CallableSource(FallbackSupplier(27), 2)
        }
        val account = t.get()
        val legalEntityDrivers = account.legalEntityDriversInfo
        if (legalEntityDrivers == null) {
            return CallableSource(FallbackSupplier(26), 2)
        }
        // Boxed flag handed to the mapper; it is true only when the account has two or more
        // phones.
        val hasSeveralPhones = Ref.BooleanRef()
        if (account.phones.size > 1) {
            hasSeveralPhones.element = true
        }
        return MappedSource(
            useCase.buildUseCaseObservable(
                legalEntityDrivers.map { it.legalEntityDriverId }.filterNotNull()
            ),
            FunctionAdapter(19, DriversToUiMapper(hasSeveralPhones) as (Any?) -> Any?),
            1
        )
    }
}

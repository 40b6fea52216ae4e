package unnamed

import io.reactivex.Observable
import ru.galnelio.domain.entity.account.Account
import ru.galnelio.domain.entity.legalentity.LegalEntityVehicles
import ru.galnelio.domain.usecase.account.GetAccountLocalUseCase

/**
 * Sources of legal entity data read from a captured use case; [kind] picks which: 4 (the edit
 * vehicle screen) the legal entities that the locally stored account drives for, again whenever
 * the account changes, as [LegalEntityVehicles] without vehicles; nothing while the account has
 * none.
 */
class LegalEntityProducer(private val useCase: Any, private val kind: Int) : () -> Any? {

    override fun invoke(): Any? = when (kind) {
        else -> ((useCase as GetAccountLocalUseCase).buildUseCaseObservable() as Observable<Any>)
            .filter { (it as OptionalValue<*>).isPresent() }
            .map { optional ->
                val account = (optional as OptionalValue<*>).get() as Account
                val legalEntities = account.legalEntityDriversInfo.orEmpty().mapNotNull { it.legalEntity }
                LegalEntityVehicles(null, legalEntities)
            }
            .filter { !(it.legalEntities.isNullOrEmpty()) }
    }
}

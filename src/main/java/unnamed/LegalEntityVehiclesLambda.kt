package unnamed

import ru.galnelio.data.repositoryimpl.legalentity.LegalEntityRepositoryImpl
import ru.galnelio.domain.entity.legalentity.LegalEntityVehicles

/**
 * The answer of the legal entity vehicles request for [vrp] ([kind] 9, MultiActionLambda 20): a
 * found list is kept in [repository]'s cache under the plate and goes on; no vehicle gives an
 * empty optional, so nothing goes on.
 */
class LegalEntityVehiclesLambda(
    val kind: Int,
    val vrp: String,
    val repository: LegalEntityRepositoryImpl
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        val vehicles = (p1 as OptionalValue<*>).value as LegalEntityVehicles?
        if (vehicles == null || vehicles.vehicles.isNullOrEmpty()) return OptionalValue<LegalEntityVehicles>(null)
        repository.legalEntityVehiclesCache.put(vrp, vehicles)
        return OptionalValue(vehicles)
    }
}

package unnamed

import io.reactivex.Observable
import ru.galnelio.data.repositoryimpl.legalentity.LegalEntityRepositoryImpl
import ru.galnelio.domain.usecase.legalentity.GetLegalEntityByVrpUseCase

/**
 * Effects of the edit-vehicle screen that load legal-entity data; [kind] selects the one that runs.
 * Kind 1: the legal entities that own the typed plate (CheckVehicle): the vehicles kept for that
 * plate when it was asked before ([first], the cache use case), else the server's answer
 * ([second], which keeps it for the next time); nothing when the plate is no legal entity's.
 */
class LegalEntityLoader(
    private val first: Any?,
    private val second: Any?,
    private val kind: Int,
) : (Any?, Any?) -> Any? {

    override fun invoke(state: Any?, action: Any?): Any? = when (kind) {
        1 -> {
            val vrp = (action as CheckVehicle).vrp
            val byVrp = second as GetLegalEntityByVrpUseCase
            // Both use cases read the one legal-entity repository; its cache is looked up first.
            val repository = byVrp.legalEntRepository as LegalEntityRepositoryImpl
            val cached = EmitterSingle(TaskDispatcher(repository, vrp, 16), 0).toObservable()
            @Suppress("UNCHECKED_CAST")
            cached.flatMap { MultiActionLambda(byVrp, CheckLegalEntityAction(vrp), 20).invoke(it) as Observable<Any> }
                .map<Any> { InitLegalEntityVehicles(it as ru.galnelio.domain.entity.legalentity.LegalEntityVehicles) }
        }
        else -> throw IllegalArgumentException("LegalEntityLoader: no effect of kind $kind")
    }
}

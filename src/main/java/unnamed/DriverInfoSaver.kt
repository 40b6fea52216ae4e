package unnamed

import io.reactivex.Completable
import ru.galnelio.data.model.legalentity.LegalEntityDriverRealm
import ru.galnelio.data.repositoryimpl.legalentity.LegalEntityDriverRepositoryImpl

/**
 * Once the account's drivers ([ids]) are loaded (and stored as they came), removes the stored
 * drivers that are not the account's any more.
 */
class DriverInfoSaver(
    val useCase: GetLegalEntityDriverUseCase,
    val ids: List<Any?>,
    val kind: Int
) : (Any?) -> Any? {
    override fun invoke(loaded: Any?): Completable {
        val repository = useCase.legalEntityDriverRepository as LegalEntityDriverRepositoryImpl
        return repository.entityProviderWrapper.deleteLocal(LegalEntityDriverRealm::class.java, RealmIdFilter(ids, 8))
    }
}

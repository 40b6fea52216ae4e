package unnamed

import io.realm.RealmQuery
import ru.galnelio.data.mapper.category.CategoriesToJsonMapper
import ru.galnelio.data.mapper.category.CategoryCheckedToCategoryMapper
import ru.galnelio.data.mapper.category.CategoryCommonToCategoryMapper
import ru.galnelio.data.model.category.CategoryCheckedRealm
import ru.galnelio.data.model.category.CategoryRealm
import ru.galnelio.data.repositoryimpl.category.CategoryLocalDataStore

/**
 * The categories of the map objects and which of them the user shows: loaded through
 * [entityProviderWrapper] and kept in Realm ([CategoryLocalDataStore] for the categories,
 * `CategoryCheckedRealm` rows of the authorized city for the checked ones) in [localService].
 */
class CategoryRepositoryImpl(
    val categoriesToJsonMapper: CategoriesToJsonMapper,
    val categoryCheckedToCategoryMapper: CategoryCheckedToCategoryMapper,
    val categoryCommonToCategoryMapper: CategoryCommonToCategoryMapper,
    val entityProviderWrapper: EntityProviderWrapper,
    val categoryLocalDataStore: CategoryLocalDataStore,
    val appVersionRepository: AppVersionRepository,
    val cityLocalRepository: CityLocalRepository,
    val systemLocaleRepository: SystemLocaleRepository,
    val localService: LocalService
) : CategoryRepository {

    /** [entityProviderWrapper] under the names that the category readers use. */
    @JvmField
    val entityProvider: EntityProviderWrapper = entityProviderWrapper
    @JvmField
    val localStore: EntityProviderWrapper = entityProviderWrapper

    /** [localService] (the app's [RealmProvider]) under the names that the category writers use. */
    val realmProvider: LocalService
        get() = localService
    val realmStorage: LocalService
        get() = localService

    /** The id of the authorized city, whose checked categories are read. */
    val authorizedCityId: String
        get() = cityLocalRepository.authorizedCityId.orEmpty()

    override fun deleteAllFromRealm(cityId: String): Completable {
        val ofCity = { query: RealmQuery<*> -> query.equalTo("cityId", cityId) }
        return entityProviderWrapper.deleteLocal(CategoryRealm::class.java, ofCity)
            .andThen(entityProviderWrapper.deleteLocal(CategoryCheckedRealm::class.java, ofCity))
    }
}

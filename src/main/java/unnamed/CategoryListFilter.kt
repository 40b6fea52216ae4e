package unnamed

import io.realm.RealmQuery
import ru.galnelio.domain.entity.category.MapObjectCategory

/**
 * The stored categories of the authorized city of [repository] that are not in [categories]
 * (category ids or [MapObjectCategory]s); [categories] must not be empty.
 */
class CategoryListFilter(
    val repository: CategoryRepositoryImpl,
    val categories: List<*>,
    val kind: Int
) : Mapper2<RealmQuery<*>, RealmQuery<*>> {
    override fun apply(query: RealmQuery<*>): RealmQuery<*> {
        val ids = categories.map { if (it is MapObjectCategory) it.id else (it as Number).toInt() }
        return query.equalTo("cityId", repository.authorizedCityId).not().`in`("id", ids.toTypedArray())
    }
}

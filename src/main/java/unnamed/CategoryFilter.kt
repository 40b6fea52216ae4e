package unnamed

import io.realm.RealmQuery

/** The stored categories of the authorized city of [repository]. */
class CategoryFilter(val repository: CategoryRepositoryImpl, val kind: Int) : Mapper2<RealmQuery<*>, RealmQuery<*>> {
    override fun apply(query: RealmQuery<*>): RealmQuery<*> = query.equalTo("cityId", repository.authorizedCityId)
}

package unnamed

import io.realm.RealmQuery

/**
 * A Realm query filter of the category stores; kind 1 keeps the rows of the authorized city of
 * [repository] (the checked categories).
 */
class CategoryQueryFunction(val repository: CategoryRepositoryImpl, val kind: Int) : (RealmQuery<*>) -> RealmQuery<*> {

    override fun invoke(query: RealmQuery<*>): RealmQuery<*> = when (kind) {
        1 -> query.equalTo("cityId", repository.authorizedCityId)
        else -> query
    }
}

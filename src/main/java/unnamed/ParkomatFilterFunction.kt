package unnamed

import io.realm.RealmQuery

/** A Realm query filter of the stored parkomats of [repository]; kind 0 keeps those of the authorized city. */
class ParkomatFilterFunction(val repository: ParkomatRepositoryImpl, val kind: Int) : (RealmQuery<*>) -> RealmQuery<*> {

    override fun invoke(query: RealmQuery<*>): RealmQuery<*> = when (kind) {
        0 -> query.equalTo("cityId", repository.cityLocalRepository.authorizedCityId)
        else -> query
    }
}

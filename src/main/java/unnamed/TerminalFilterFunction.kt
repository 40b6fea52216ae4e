package unnamed

import io.realm.RealmQuery

/** A Realm query filter of the stored terminals of [repository]; kind 0 keeps those of the authorized city. */
class TerminalFilterFunction(val repository: TerminalRepositoryImpl, val kind: Int) : Mapper2<RealmQuery<*>, RealmQuery<*>> {

    override fun apply(query: RealmQuery<*>): RealmQuery<*> = when (kind) {
        0 -> query.equalTo("cityId", repository.cityLocalRepository.authorizedCityId)
        else -> query
    }
}

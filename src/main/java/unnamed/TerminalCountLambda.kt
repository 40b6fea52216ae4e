package unnamed

import io.realm.RealmQuery

/**
 * The query of the terminals that the search counts: those of the authorized city of [repository]
 * (kind 1, the search's count).
 */
class TerminalCountLambda(val repository: TerminalRepositoryImpl, val kind: Int) : Mapper2<RealmQuery<*>, RealmQuery<*>> {

    override fun apply(param: RealmQuery<*>): RealmQuery<*> =
        param.equalTo("cityId", repository.cityLocalRepository.authorizedCityId)
}

package unnamed

import io.realm.RealmQuery

/**
 * The query of the parkomats that the search counts: those of the authorized city of [repository]
 * (kind 1, the search's count).
 */
class ParkomatCountLambda(val repository: ParkomatRepositoryImpl, val kind: Int) : Mapper2<RealmQuery<*>, RealmQuery<*>> {

    override fun apply(param: RealmQuery<*>): RealmQuery<*> =
        param.equalTo("cityId", repository.cityLocalRepository.authorizedCityId)
}

package unnamed

import io.reactivex.Observable
import ru.galnelio.data.repositoryimpl.account.AccountRepositoryImpl
import ru.galnelio.domain.entity.config.city.City
import ru.galnelio.domain.push.PushNotificationDataMapper
import ru.galnelio.domain.usecase.city.SaveLastAuthorizedCityIdUseCase

/**
 * A step that captures two values; [kind] selects the body.
 * 0 (the map's foreground push stream, DispatchLambda 8): a push that came while the app runs is
 * turned into its ExternalData after the signed-in account is loaded again (the push may change the
 * balance or the fines); a push of no known type gives nothing.
 * 25 (the menu's city change, EffectDispatcher): run as an action, it stores the city as the last
 * authorized one.
 */
class PairLambda(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val kind: Int) :
    (Any?) -> Any?, io.reactivex.functions.Action {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val data = (first as PushNotificationDataMapper).mapToExternalData(HashMap(p1 as Map<String, Any?>))
            val accountRepository = (second as AccountSyncHost).accountRepository as AccountRepositoryImpl
            // A failed account load does not hold the push back.
            val sync = accountRepository.loadAccount().ignoreElements().onErrorComplete()
            if (data == null) sync.andThen(Observable.empty<Any>()) else sync.andThen(Observable.just<Any>(data))
        }
        else -> {
            run()
            Unit
        }
    }

    override fun run() {
        (first as SaveLastAuthorizedCityIdUseCase).saveLastAuthorizedCityId((second as City).cityId)
    }
}

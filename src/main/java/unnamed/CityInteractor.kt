/*
 * Builds a city-loading Single whose work is deferred: nothing runs when it is created, and each
 * subscription obtains a fresh SingleSource from a callable built around this interactor and the
 * city id.
 */
package unnamed

import ru.galnelio.domain.usecase.config.GetConfigByIdRemoteUseCase
import ru.galnelio.domain.usecase.settings.CheckNetworkAvailableUseCase
import io.reactivex.Single

class CityInteractor(
    val cityRemoteRepositoryFactory: CityScopedProvider,
    val cityLocalRepository: CityRepository,
    val authRepository: CityStateSource,
    val checkNetworkAvailableUseCase: CheckNetworkAvailableUseCase,
    val getConfigByIdRemoteUseCase: GetConfigByIdRemoteUseCase
) : UseCase() {

    companion object {
        val cache = LinkedHashMap<Any, Any>()
    }

    fun createCityDeferred(cityId: String): Single<*> {
        val callable = TaskCallable(this, cityId)
        @Suppress("UNCHECKED_CAST")
        val single = Single.defer { callable.call() as SingleSource<Any?> }
        return single
    }
}

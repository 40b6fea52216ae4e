package unnamed

import java.util.concurrent.Callable

import ru.galnelio.domain.entity.config.city.City
import ru.galnelio.error.NoNetworkConnectionException

/**
 * The answer of the city check when it failed with [error] (kind 5, CityActionLambda's error
 * branch), decided as [RemoteCityMapper] 9 decides it: offline for lack of network, the city counts
 * as enabled only if the profile holds sign-in data and the last remote city is [cityId] and was
 * enabled (else the error passes on); any other failure answers false.
 */
class CityErrorCallable(
    val error: Throwable,
    val cityInteractor: CityInteractor,
    val isAuthDataInProfile: Boolean?,
    val city: City?,
    val cityId: String?,
    val kind: Int
) : Callable<Any> {

    override fun call(): Any {
        if (error is NoNetworkConnectionException && !cityInteractor.checkNetworkAvailableUseCase.isNetworkAvailable) {
            if (isAuthDataInProfile == true && city != null && city.cityId == cityId && city.enabled) {
                return true
            }
            throw error
        }
        return false
    }
}

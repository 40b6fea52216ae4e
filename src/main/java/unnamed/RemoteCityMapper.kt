package unnamed

import io.reactivex.Single
import ru.galnelio.domain.entity.config.city.City
import ru.galnelio.error.NoNetworkConnectionException

/**
 * Int-selector error function of the city check. Kind 9 (TaskCallable 4): when the check failed for
 * lack of network and the device is indeed offline, the city counts as enabled only if the profile
 * holds sign-in data and the last remote city is [cityId] and was enabled (else the error passes
 * on); any other failure answers false.
 */
class RemoteCityMapper(
    val kind: Int,
    val cityInteractor: CityInteractor,
    val isAuthDataInProfile: Boolean,
    val city: City?,
    val cityId: String
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? = when (kind) {
        else -> {
            val throwable = value as Throwable
            if (throwable is NoNetworkConnectionException &&
                !cityInteractor.checkNetworkAvailableUseCase.isNetworkAvailable
            ) {
                if (isAuthDataInProfile && city != null && city.cityId == cityId && city.enabled) {
                    Single.just(true)
                } else {
                    Single.error<Any>(throwable)
                }
            } else {
                Single.just(false)
            }
        }
    }
}

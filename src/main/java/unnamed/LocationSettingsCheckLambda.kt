/*
 * Maps a location-enabled flag to a stream of LocationStatusChange events. When enabled, it emits
 * AVAILABLE at once. When disabled, it emits NOT_AVAILABLE and merges in a location settings
 * request that runs only after a delay on the computation scheduler.
 */
package unnamed

import com.yandex.mapkit.location.LocationStatus
import io.reactivex.ObservableSource
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import ru.galnelio.domain.usecase.location.RequestLocationSettingsUseCase

class LocationSettingsCheckLambda(
    private val useCase: RequestLocationSettingsUseCase,
    private val variant: Int
) : (Boolean) -> ObservableSource<*> {
    override operator fun invoke(isEnabled: Boolean): ObservableSource<*> {
        return when (variant) {
            // Variant 0 and any other value build the same streams. For false, merge lets
            // NOT_AVAILABLE go out immediately, while the request's output arrives only after the
            // timer.
            0 -> when {
                isEnabled -> Observable.just(LocationStatusChange(LocationStatus.AVAILABLE))

                else ->
                    Observable.merge(
                        Observable.just(LocationStatusChange(LocationStatus.NOT_AVAILABLE)),
                        requestLocationSettingsDelayed()
                    )
            }

            else -> when {
                isEnabled -> Observable.just(LocationStatusChange(LocationStatus.AVAILABLE))

                else ->
                    Observable.merge(
                        Observable.just(LocationStatusChange(LocationStatus.NOT_AVAILABLE)),
                        requestLocationSettingsDelayed()
                    )
            }
        }
    }

    // Location settings request combined with a five-second timer
    private fun requestLocationSettingsDelayed(): Observable<*> {
        // This cast throws ClassCastException unless the use case holds a LocationRepositoryImpl.
        val locationRepository = useCase.locationRepository as LocationRepositoryImpl
        val request = CreateObservable(LocationRepositoryAction(locationRepository, 3), 0)
        val timer = Observable.timer(5L, TimeUnit.SECONDS, Schedulers.computation())
        return StreamAdapter(DelayedSubscription(request, timer, 5), 5).toEventStream()
    }
}
